/*
 * Binds the activity_launch_contract_draft layout, rooted at a LinearLayout, to typed fields for
 * two EditTexts, five LinearLayout containers, an ImageView, a NestedScrollView, a TitleBar and
 * seven TextViews. It follows the same pattern as the contract-check binding but adds etName and
 * frameName and has no nested binding, so every field is a plain view. The inflate overloads
 * inflate the layout and defer to bind, which checks seventeen IDs in a fixed order and throws on
 * the first absent one.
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

public final class ActivityLaunchContractDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout frameBuy;

  @NonNull
  public final LinearLayout frameName;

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
  public final TextView tvContactN;

  @NonNull
  public final TextView tvNameN;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRole;

  private ActivityLaunchContractDraftBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull EditText etName, @NonNull LinearLayout frameBuy,
      @NonNull LinearLayout frameName, @NonNull LinearLayout framePrice,
      @NonNull LinearLayout frameRole, @NonNull LinearLayout frameUrgent,
      @NonNull ImageView ivUrgent, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvConfirmUrgent,
      @NonNull TextView tvContactN, @NonNull TextView tvNameN, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.editText = editText;
    this.etName = etName;
    this.frameBuy = frameBuy;
    this.frameName = frameName;
    this.framePrice = framePrice;
    this.frameRole = frameRole;
    this.frameUrgent = frameUrgent;
    this.ivUrgent = ivUrgent;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvConfirmUrgent = tvConfirmUrgent;
    this.tvContactN = tvContactN;
    this.tvNameN = tvNameN;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchContractDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchContractDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so inflate returns the layout root itself, not the
    // parent. Attaching then happens through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_launch_contract_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchContractDraftBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned right before each lookup, and a break carries the last assigned value out
    // of the block. The error below therefore names exactly the first view that findViewById could
    // not find.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // etName is checked right after editText and before frameName, so a layout missing both
      // etName and frameName reports etName.
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.frameBuy;
      LinearLayout frameBuy = rootView.findViewById(id);
      if (frameBuy == null) {
        break missingId;
      }

      id = R.id.frameName;
      LinearLayout frameName = rootView.findViewById(id);
      if (frameName == null) {
        break missingId;
      }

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

      id = R.id.tvContactN;
      TextView tvContactN = rootView.findViewById(id);
      if (tvContactN == null) {
        break missingId;
      }

      id = R.id.tvNameN;
      TextView tvNameN = rootView.findViewById(id);
      if (tvNameN == null) {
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

      // Only reached when all seventeen lookups returned non-null. The cast requires the root view
      // to be a LinearLayout.
      return new ActivityLaunchContractDraftBinding((LinearLayout) rootView, editText, etName,
          frameBuy, frameName, framePrice, frameRole, frameUrgent, ivUrgent, scrollView, titleBar,
          tvConfirm, tvConfirmUrgent, tvContactN, tvNameN, tvNumber, tvPrice, tvRole);
    }
    // For example, if only tvRole is absent, every earlier check passes and id ends as
    // R.id.tvRole. The message is then the fixed prefix followed by that ID's package:id/tvRole
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
