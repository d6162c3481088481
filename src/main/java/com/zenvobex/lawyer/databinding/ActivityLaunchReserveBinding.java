/*
 * Wraps the activity_launch_reserve layout. It exposes two EditTexts, five LinearLayout rows, two
 * plain Views, the scroll view, the title bar and seven TextViews as typed fields. Unlike the
 * layouts with a picture-file section, every field here is a direct view; there is no nested
 * binding. The inflate overloads inflate detached and pass the root to bind. bind checks eighteen
 * ids in order and either returns a complete instance or throws, naming the first id that is
 * absent.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityLaunchReserveBinding implements ViewBinding {
  /**
   * The layout root; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etAddress;

  /**
   * Typed as LinearLayout, so the layout must place a LinearLayout or a subclass under this id, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout frameAddress;

  @NonNull
  public final LinearLayout frameArea;

  @NonNull
  public final LinearLayout frameDirection;

  @NonNull
  public final LinearLayout frameTime;

  @NonNull
  public final LinearLayout frameWay;

  /**
   * Typed only as View, so any widget under this id satisfies the lookup, but callers get no
   * widget-specific methods through it.
   */
  @NonNull
  public final View lineAddress;

  @NonNull
  public final View lineArea;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWay;

  /**
   * Reached only from bind after all eighteen lookups succeed; each field then keeps that exact
   * view for the binding's lifetime.
   */
  private ActivityLaunchReserveBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull EditText etAddress, @NonNull LinearLayout frameAddress,
      @NonNull LinearLayout frameArea, @NonNull LinearLayout frameDirection,
      @NonNull LinearLayout frameTime, @NonNull LinearLayout frameWay, @NonNull View lineAddress,
      @NonNull View lineArea, @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull TextView tvArea, @NonNull TextView tvConfirm, @NonNull TextView tvDirection,
      @NonNull TextView tvNumber, @NonNull TextView tvTime, @NonNull TextView tvTips,
      @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.editText = editText;
    this.etAddress = etAddress;
    this.frameAddress = frameAddress;
    this.frameArea = frameArea;
    this.frameDirection = frameDirection;
    this.frameTime = frameTime;
    this.frameWay = frameWay;
    this.lineAddress = lineAddress;
    this.lineArea = lineArea;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvConfirm = tvConfirm;
    this.tvDirection = tvDirection;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvWay = tvWay;
  }

  /**
   * Always returns the root passed in by bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root therefore has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent in place of the layout root. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_launch_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, from editText down to tvWay. Changing the order changes
   * which id is reported when several are missing.
   */
  @NonNull
  public static ActivityLaunchReserveBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.frameAddress;
      LinearLayout frameAddress = rootView.findViewById(id);
      if (frameAddress == null) {
        break missingId;
      }

      id = R.id.frameArea;
      LinearLayout frameArea = rootView.findViewById(id);
      if (frameArea == null) {
        break missingId;
      }

      id = R.id.frameDirection;
      LinearLayout frameDirection = rootView.findViewById(id);
      if (frameDirection == null) {
        break missingId;
      }

      id = R.id.frameTime;
      LinearLayout frameTime = rootView.findViewById(id);
      if (frameTime == null) {
        break missingId;
      }

      id = R.id.frameWay;
      LinearLayout frameWay = rootView.findViewById(id);
      if (frameWay == null) {
        break missingId;
      }

      // lineAddress and lineArea use the plain View type, so only their presence is checked, not
      // their widget class.
      id = R.id.lineAddress;
      View lineAddress = rootView.findViewById(id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.lineArea;
      View lineArea = rootView.findViewById(id);
      if (lineArea == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root mandatory; the remaining arguments must follow the
      // constructor's parameter order.
      return new ActivityLaunchReserveBinding((LinearLayout) rootView, editText, etAddress,
          frameAddress, frameArea, frameDirection, frameTime, frameWay, lineAddress, lineArea,
          scrollView, titleBar, tvArea, tvConfirm, tvDirection, tvNumber, tvTime, tvTips, tvWay);
    }
    // Example: if frameTime and tvWay are both absent, id still holds frameTime when the scan
    // breaks at the sixth lookup, so the message names frameTime alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
