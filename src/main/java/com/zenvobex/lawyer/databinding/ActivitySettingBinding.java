/*
 * Builds a typed holder for the settings layout. inflate loads R.layout.activity_setting, adds it
 * to a parent if asked, and hands the root to bind. bind looks up eight child views by id and
 * throws on the first one it cannot find. The constructor is private, so bind is the only way to
 * get an instance, and every returned holder has all its view fields set.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frameAbout;

  @NonNull
  public final FrameLayout frameFeedback;

  @NonNull
  public final FrameLayout frameMobile;

  @NonNull
  public final ImageView ivNewMessage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSignOut;

  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frameAbout, @NonNull FrameLayout frameFeedback,
      @NonNull FrameLayout frameMobile, @NonNull ImageView ivNewMessage,
      @NonNull TitleBar titleBar, @NonNull TextView tvLogout, @NonNull TextView tvMobile,
      @NonNull TextView tvSignOut) {
    this.rootView = rootView;
    this.frameAbout = frameAbout;
    this.frameFeedback = frameFeedback;
    this.frameMobile = frameMobile;
    this.ivNewMessage = ivNewMessage;
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
    this.tvMobile = tvMobile;
    this.tvSignOut = tvSignOut;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere,
    // so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, and
    // bind needs that root for its cast. Passing parent still lets the inflater build layout
    // params from it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each id is stored before its lookup, and a null result breaks out of this block to the
    // throw. Only the first missing view in this order is reported: if frameFeedback and tvMobile
    // are both absent, only frameFeedback is named.
    missingId: {
      id = R.id.frameAbout;
      FrameLayout frameAbout = rootView.findViewById(id);
      if (frameAbout == null) {
        break missingId;
      }

      id = R.id.frameFeedback;
      FrameLayout frameFeedback = rootView.findViewById(id);
      if (frameFeedback == null) {
        break missingId;
      }

      id = R.id.frameMobile;
      FrameLayout frameMobile = rootView.findViewById(id);
      if (frameMobile == null) {
        break missingId;
      }

      id = R.id.ivNewMessage;
      ImageView ivNewMessage = rootView.findViewById(id);
      if (ivNewMessage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      TextView tvSignOut = rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayoutCompat) rootView, frameAbout, frameFeedback,
          frameMobile, ivNewMessage, titleBar, tvLogout, tvMobile, tvSignOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
