/*
 * Holds typed references to the ten child views of the item_benefit_list layout under a
 * ConstraintLayout root: a plain View, a ConstraintLayout Group and eight TextViews. inflate
 * builds the tree and calls bind. bind resolves the ten IDs in order and constructs the binding
 * only when none is missing.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ItemBenefitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View line;

  /**
   * A ConstraintLayout Group is a layout helper rather than a drawn view. Changing its visibility
   * applies to the views it references, and those are listed in the layout XML, not here.
   */
  @NonNull
  public final Group timeGroup;

  @NonNull
  public final TextView tvBenefitStatus;

  @NonNull
  public final TextView tvBenefitTarget;

  @NonNull
  public final TextView tvBenefitTargetStr;

  @NonNull
  public final TextView tvBenefitTime;

  @NonNull
  public final TextView tvBenefitTimeStr;

  @NonNull
  public final TextView tvBenefitType;

  @NonNull
  public final TextView tvBenefitWay;

  @NonNull
  public final TextView tvBenefitWayStr;

  /**
   * Argument order matches the field order and the single call in bind.
   */
  private ItemBenefitListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull Group timeGroup, @NonNull TextView tvBenefitStatus,
      @NonNull TextView tvBenefitTarget, @NonNull TextView tvBenefitTargetStr,
      @NonNull TextView tvBenefitTime, @NonNull TextView tvBenefitTimeStr,
      @NonNull TextView tvBenefitType, @NonNull TextView tvBenefitWay,
      @NonNull TextView tvBenefitWayStr) {
    this.rootView = rootView;
    this.line = line;
    this.timeGroup = timeGroup;
    this.tvBenefitStatus = tvBenefitStatus;
    this.tvBenefitTarget = tvBenefitTarget;
    this.tvBenefitTargetStr = tvBenefitTargetStr;
    this.tvBenefitTime = tvBenefitTime;
    this.tvBenefitTimeStr = tvBenefitTimeStr;
    this.tvBenefitType = tvBenefitType;
    this.tvBenefitWay = tvBenefitWay;
    this.tvBenefitWayStr = tvBenefitWayStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root are not resolved against a
   * container.
   */
  @NonNull
  public static ItemBenefitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent but
    // leaves the adding to the step below. attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_benefit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from line through timeGroup and the eight TextViews to tvBenefitWayStr; the
    // first null result breaks out of the block with id still set to that view's ID.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.timeGroup;
      Group timeGroup = rootView.findViewById(id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.tvBenefitStatus;
      TextView tvBenefitStatus = rootView.findViewById(id);
      if (tvBenefitStatus == null) {
        break missingId;
      }

      id = R.id.tvBenefitTarget;
      TextView tvBenefitTarget = rootView.findViewById(id);
      if (tvBenefitTarget == null) {
        break missingId;
      }

      id = R.id.tvBenefitTargetStr;
      TextView tvBenefitTargetStr = rootView.findViewById(id);
      if (tvBenefitTargetStr == null) {
        break missingId;
      }

      id = R.id.tvBenefitTime;
      TextView tvBenefitTime = rootView.findViewById(id);
      if (tvBenefitTime == null) {
        break missingId;
      }

      id = R.id.tvBenefitTimeStr;
      TextView tvBenefitTimeStr = rootView.findViewById(id);
      if (tvBenefitTimeStr == null) {
        break missingId;
      }

      id = R.id.tvBenefitType;
      TextView tvBenefitType = rootView.findViewById(id);
      if (tvBenefitType == null) {
        break missingId;
      }

      id = R.id.tvBenefitWay;
      TextView tvBenefitWay = rootView.findViewById(id);
      if (tvBenefitWay == null) {
        break missingId;
      }

      id = R.id.tvBenefitWayStr;
      TextView tvBenefitWayStr = rootView.findViewById(id);
      if (tvBenefitWayStr == null) {
        break missingId;
      }

      return new ItemBenefitListBinding((ConstraintLayout) rootView, line, timeGroup,
          tvBenefitStatus, tvBenefitTarget, tvBenefitTargetStr, tvBenefitTime, tvBenefitTimeStr,
          tvBenefitType, tvBenefitWay, tvBenefitWayStr);
    }
    // Example: with line and timeGroup present and tvBenefitStatus absent, id is
    // R.id.tvBenefitStatus here and the thrown message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
