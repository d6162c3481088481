/*
 * Binds the activity_modify_phone layout: two EditText fields, a TitleBar and three TextViews
 * beneath a LinearLayoutCompat root. inflate produces the view tree, optionally attaches it with
 * addView, and hands it to bind. bind finds the six children in a fixed order and either builds
 * the binding through the private constructor or throws naming the first absent id. Every public
 * field is final and non-null once a binding exists.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to that class; a plain LinearLayout
   * root would fail that cast, since neither class extends the other.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirmModifyMobile;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvMobile;

  private ActivityModifyPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etMobile, @NonNull EditText etVerificationCode, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirmModifyMobile, @NonNull TextView tvGetVerificationCode,
      @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etVerificationCode = etVerificationCode;
    this.titleBar = titleBar;
    this.tvConfirmModifyMobile = tvConfirmModifyMobile;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done by addView, so the view is never
    // added twice, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run etMobile, etVerificationCode, titleBar, tvConfirmModifyMobile,
    // tvGetVerificationCode, tvMobile; for example, if only tvMobile is missing, the first five
    // succeed and the message names tvMobile.
    missingId: {
      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirmModifyMobile;
      TextView tvConfirmModifyMobile = rootView.findViewById(id);
      if (tvConfirmModifyMobile == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      return new ActivityModifyPhoneBinding((LinearLayoutCompat) rootView, etMobile,
          etVerificationCode, titleBar, tvConfirmModifyMobile, tvGetVerificationCode, tvMobile);
    }
    // id still holds the failed lookup; getResourceName gives its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
