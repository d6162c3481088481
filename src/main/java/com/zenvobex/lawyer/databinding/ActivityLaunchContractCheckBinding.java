/*
 * Binds the activity_launch_contract_check layout, rooted at a LinearLayout, to typed fields for
 * an EditText, four LinearLayout containers, an ImageView, a NestedScrollView, a TitleBar and
 * seven TextViews. One child, frameFile, is found as a plain View and wrapped in its own
 * LayoutPictureFileBinding, so callers reach its contents through that nested binding. Both
 * inflate overloads end in bind, which checks sixteen IDs in a fixed order and throws on the first
 * absent one, so a returned instance has every field non-null.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityLaunchContractCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout frameBuy;

  /**
   * A nested binding rather than a view, built from the view found under R.id.frameFile; its own
   * fields give access to the children of that sub-layout.
   */
  @NonNull
  public final LayoutPictureFileBinding frameFile;

  @NonNull
  public final LinearLayout framePrice;

  @NonNull
  public final LinearLayout frameRole;

  @NonNull
  public final LinearLayout frameUrgent;

  @NonNull
  public final ImageView ivUrgent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmUrgent;

  @NonNull
  public final TextView tvContractN;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvUploadN;

  /**
   * Receives every child already resolved and non-null. Only bind calls it, so the sixteen fields
   * are assigned exactly once and never change.
   */
  private ActivityLaunchContractCheckBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull LinearLayout frameBuy,
      @NonNull LayoutPictureFileBinding frameFile, @NonNull LinearLayout framePrice,
      @NonNull LinearLayout frameRole, @NonNull LinearLayout frameUrgent,
      @NonNull ImageView ivUrgent, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvConfirmUrgent,
      @NonNull TextView tvContractN, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvRole, @NonNull TextView tvUploadN) {
    this.rootView = rootView;
    this.editText = editText;
    this.frameBuy = frameBuy;
    this.frameFile = frameFile;
    this.framePrice = framePrice;
    this.frameRole = frameRole;
    this.frameUrgent = frameUrgent;
    this.ivUrgent = ivUrgent;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvConfirmUrgent = tvConfirmUrgent;
    this.tvContractN = tvContractN;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvRole = tvRole;
    this.tvUploadN = tvUploadN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchContractCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchContractCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: the root is inflated against parent only for layout
    // params, then added by addView when requested. A null parent with attachToParent true
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_launch_contract_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchContractCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so after a break id identifies the first
    // missing child. For example, if editText and frameBuy exist but frameFile does not, the block
    // exits at the third check and the message names frameFile.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.frameBuy;
      LinearLayout frameBuy = rootView.findViewById(id);
      if (frameBuy == null) {
        break missingId;
      }

      id = R.id.frameFile;
      View frameFile = rootView.findViewById(id);
      if (frameFile == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind always receives a non-null
      // view. The constructor stores the wrapped binding, not the raw view.
      LayoutPictureFileBinding binding_frameFile = LayoutPictureFileBinding.bind(frameFile);

      id = R.id.framePrice;
      LinearLayout framePrice = rootView.findViewById(id);
      if (framePrice == null) {
        break missingId;
      }

      id = R.id.frameRole;
      LinearLayout frameRole = rootView.findViewById(id);
      if (frameRole == null) {
        break missingId;
      }

      id = R.id.frameUrgent;
      LinearLayout frameUrgent = rootView.findViewById(id);
      if (frameUrgent == null) {
        break missingId;
      }

      id = R.id.ivUrgent;
      ImageView ivUrgent = rootView.findViewById(id);
      if (ivUrgent == null) {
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

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirmUrgent;
      TextView tvConfirmUrgent = rootView.findViewById(id);
      if (tvConfirmUrgent == null) {
        break missingId;
      }

      id = R.id.tvContractN;
      TextView tvContractN = rootView.findViewById(id);
      if (tvContractN == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvUploadN;
      TextView tvUploadN = rootView.findViewById(id);
      if (tvUploadN == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The root is cast to LinearLayout, so binding a view whose
      // top level is another type fails with a ClassCastException.
      return new ActivityLaunchContractCheckBinding((LinearLayout) rootView, editText, frameBuy,
          binding_frameFile, framePrice, frameRole, frameUrgent, ivUrgent, scrollView, titleBar,
          tvConfirm, tvConfirmUrgent, tvContractN, tvNumber, tvPrice, tvRole, tvUploadN);
    }
    // getResourceName turns the numeric ID into its package:id/name form so the message points at
    // the missing view. For example, it ends in id/tvUploadN when only the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
