/*
 * Binds the activity_order_result_salon layout the same way ActivityOrderResultBinding binds its
 * layout, with six required views and no tvConfirmTips. inflate hands the inflated root to bind,
 * which looks up each ID in turn and throws on the first one not found. Otherwise bind builds an
 * instance whose final fields keep the found views.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityOrderResultSalonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTips;

  /**
   * Reached only from bind once all six views exist, so every field is non-null.
   */
  private ActivityOrderResultSalonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivResult, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvResult, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivResult = ivResult;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvResult = tvResult;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderResultSalonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderResultSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_result_salon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderResultSalonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is updated before each, so only the first missing
    // view is reported. A later missing one shows up only after the earlier one is fixed.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException instead
      // of the missing-ID error.
      return new ActivityOrderResultSalonBinding((ConstraintLayout) rootView, guideline, ivResult,
          titleBar, tvConfirm, tvResult, tvTips);
    }
    // Builds the error text from the resource name of the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
