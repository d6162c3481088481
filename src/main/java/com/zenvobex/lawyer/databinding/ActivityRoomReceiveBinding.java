/*
 * Declares the binding holder for the activity_room_receive layout. Its view fields and its two
 * nullable Integer inputs, status and roomType, mirror the activity_room holder. The abstract
 * setters must store the input and schedule a rebind, while the getters read the protected fields.
 * The static helpers resolve the default binding component when none is given and delegate to
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_room_receive.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvobex.lawyer.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public abstract class ActivityRoomReceiveBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final NERtcVideoView localView;

  @NonNull
  public final NERtcVideoView remoteView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvHandUp;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvSpend;

  @NonNull
  public final TextView tvTop;

  /**
   * Null is permitted. The subclass's binding pass unboxes it to 0, so null acts like status 0
   * there.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * The subclass tests this against 5 and 6. Null unboxes to 0 and matches neither value.
   */
  @Bindable
  protected Integer mRoomType;

  /**
   * Stores views the subclass has already pulled from the inflated layout. Argument order must
   * match the subclass's casts exactly, or a field would hold the wrong view.
   */
  protected ActivityRoomReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, ImageView ivAvatar,
      NERtcVideoView localView, NERtcVideoView remoteView, TextView tvAnswer, TextView tvHandUp,
      TextView tvMute, TextView tvName, TextView tvRemain, TextView tvSpeaker, TextView tvSpend,
      TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivAvatar = ivAvatar;
    this.localView = localView;
    this.remoteView = remoteView;
    this.tvAnswer = tvAnswer;
    this.tvHandUp = tvHandUp;
    this.tvMute = tvMute;
    this.tvName = tvName;
    this.tvRemain = tvRemain;
    this.tvSpeaker = tvSpeaker;
    this.tvSpend = tvSpend;
    this.tvTop = tvTop;
  }

  /**
   * An implementation must store status and request a rebind. Setting mStatus directly would skip
   * the refresh of the views.
   */
  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  /**
   * Same contract as setStatus, applied to mRoomType.
   */
  public abstract void setRoomType(@Nullable Integer roomType);

  @Nullable
  public Integer getRoomType() {
    return mRoomType;
  }

  /**
   * Uses the default component. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRoomReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomReceiveBinding>inflateInternal(inflater, R.layout.activity_room_receive, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller places getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityRoomReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomReceiveBinding>inflateInternal(inflater, R.layout.activity_room_receive, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_room_receive instead of creating a new
   * one.
   */
  public static ActivityRoomReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomReceiveBinding)bind(component, view, R.layout.activity_room_receive);
  }
}
