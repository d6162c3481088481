/*
 * Gives typed, ready-found references to the views of the activity_order_result layout so callers
 * avoid repeated lookups. Both inflate methods inflate that layout and pass its root to bind. bind
 * finds each required view by ID in a fixed order and builds the instance through the private
 * constructor. The first ID it cannot find stops the search and throws. All fields are final and
 * set once, so an instance stays tied to the tree it was bound to.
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

public final class ActivityOrderResultBinding implements ViewBinding {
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
  public final TextView tvConfirmTips;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields is
   * null.
   */
  private ActivityOrderResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivResult, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirmTips, @NonNull TextView tvResult,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivResult = ivResult;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvConfirmTips = tvConfirmTips;
    this.tvResult = tvResult;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything; the caller must place getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout parameters and the
    // addView below does the attaching. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path, with id still holding
    // the ID that was being sought.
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

      id = R.id.tvConfirmTips;
      TextView tvConfirmTips = rootView.findViewById(id);
      if (tvConfirmTips == null) {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout; this cast runs
      // only after all seven lookups have found their views.
      return new ActivityOrderResultBinding((ConstraintLayout) rootView, guideline, ivResult,
          titleBar, tvConfirm, tvConfirmTips, tvResult, tvTips);
    }
    // Turns the numeric ID into its resource name for the message. If only tvTips is absent, id is
    // R.id.tvTips when the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
