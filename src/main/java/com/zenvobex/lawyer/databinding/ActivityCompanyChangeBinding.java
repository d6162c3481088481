/*
 * Gives typed access to a view tree inflated from the activity_company_change layout: a
 * LinearLayout root with fourteen children. These include two EditTexts, a DashView, a TitleBar
 * and two plain Views. Both inflate overloads end in bind, which resolves each child id in a fixed
 * order and only then builds the binding through the private constructor. Callers read the public
 * final fields directly and get the root from getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.DashView;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityCompanyChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashView dashView;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ConstraintLayout frameLogin;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCaptcha;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileN;

  /**
   * Typed as plain View, so any view class under this id passes the lookup. The other fields
   * require their declared class.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final TextView viewStepN1;

  @NonNull
  public final TextView viewStepN2;

  /**
   * Only bind calls this, after every argument has been found, so no null check is repeated here.
   */
  private ActivityCompanyChangeBinding(@NonNull LinearLayout rootView, @NonNull DashView dashView,
      @NonNull EditText etCaptcha, @NonNull EditText etMobile,
      @NonNull ConstraintLayout frameLogin, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvCaptcha, @NonNull TextView tvConfirm,
      @NonNull TextView tvMobile, @NonNull TextView tvMobileN, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull TextView viewStepN1, @NonNull TextView viewStepN2) {
    this.rootView = rootView;
    this.dashView = dashView;
    this.etCaptcha = etCaptcha;
    this.etMobile = etMobile;
    this.frameLogin = frameLogin;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCaptcha = tvCaptcha;
    this.tvConfirm = tvConfirm;
    this.tvMobile = tvMobile;
    this.tvMobileN = tvMobileN;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewStepN1 = viewStepN1;
    this.viewStepN2 = viewStepN2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root rather than the parent. A
    // non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_company_change, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyChangeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Breaking out of this labelled block skips the return inside it. Control then falls through
    // to the exception below with id still set to the lookup that failed.
    missingId: {
      id = R.id.dashView;
      // findViewById's generic result is cast to DashView, so a view of another class under this
      // id throws ClassCastException instead of being reported as missing.
      DashView dashView = rootView.findViewById(id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.etCaptcha;
      EditText etCaptcha = rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.frameLogin;
      ConstraintLayout frameLogin = rootView.findViewById(id);
      if (frameLogin == null) {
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

      id = R.id.tvCaptcha;
      TextView tvCaptcha = rootView.findViewById(id);
      if (tvCaptcha == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileN;
      TextView tvMobileN = rootView.findViewById(id);
      if (tvMobileN == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewStepN1;
      TextView viewStepN1 = rootView.findViewById(id);
      if (viewStepN1 == null) {
        break missingId;
      }

      id = R.id.viewStepN2;
      TextView viewStepN2 = rootView.findViewById(id);
      if (viewStepN2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast, not looked up, so a
      // root that is not a LinearLayout throws ClassCastException.
      return new ActivityCompanyChangeBinding((LinearLayout) rootView, dashView, etCaptcha,
          etMobile, frameLogin, scrollView, titleBar, tvCaptcha, tvConfirm, tvMobile, tvMobileN,
          viewLine1, viewLine2, viewStepN1, viewStepN2);
    }
    // For example, with everything up to viewLine1 present but viewLine2 absent, id holds the
    // viewLine2 id here and the message ends in id/viewLine2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
