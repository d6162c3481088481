/*
 * Holds the views of the activity_order_contract layout, found by ID under a LinearLayout root.
 * inflate builds the hierarchy without attaching it, adds it to the parent by hand if asked, and
 * hands the root to bind. bind looks up each required view in a fixed order, wraps the view with
 * ID layout in a nested LayoutOrderCancelBinding, and builds the holder only if every lookup
 * succeeds. The first missing ID stops binding with a NullPointerException that names the
 * resource.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

/**
 * Instances exist only through bind, so every public field refers to a view that was found under
 * the root.
 */
public final class ActivityOrderContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameBuy;

  @NonNull
  public final LinearLayout frameCancelled;

  @NonNull
  public final ConstraintLayout frameInfo;

  @NonNull
  public final LinearLayout framePay;

  @NonNull
  public final LinearLayout framePrice;

  @NonNull
  public final ImageView ivType;

  /**
   * A nested binding over the view with ID layout, not a plain View.
   */
  @NonNull
  public final LayoutOrderCancelBinding layout;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechatPay;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBuyAdvisor;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceShow;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the all-found check in bind cannot be bypassed.
   */
  private ActivityOrderContractBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameBuy, @NonNull LinearLayout frameCancelled,
      @NonNull ConstraintLayout frameInfo, @NonNull LinearLayout framePay,
      @NonNull LinearLayout framePrice, @NonNull ImageView ivType,
      @NonNull LayoutOrderCancelBinding layout, @NonNull RadioButton rbAlipay,
      @NonNull RadioButton rbWechatPay, @NonNull RadioGroup rgPayType, @NonNull TitleBar titleBar,
      @NonNull TextView tvBuyAdvisor, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvName, @NonNull TextView tvOrderStatus, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceShow, @NonNull TextView tvTips,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.frameBuy = frameBuy;
    this.frameCancelled = frameCancelled;
    this.frameInfo = frameInfo;
    this.framePay = framePay;
    this.framePrice = framePrice;
    this.ivType = ivType;
    this.layout = layout;
    this.rbAlipay = rbAlipay;
    this.rbWechatPay = rbWechatPay;
    this.rgPayType = rgPayType;
    this.titleBar = titleBar;
    this.tvBuyAdvisor = tvBuyAdvisor;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvPriceShow = tvPriceShow;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view given to bind, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityOrderContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching.
    // Calling with attachToParent true needs a non-null parent, because parent.addView is called
    // directly.
    View root = inflater.inflate(R.layout.activity_order_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderContractBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so the error after the block can name the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. Finishing the block
    // returns the binding.
    missingId: {
      id = R.id.frameBuy;
      LinearLayout frameBuy = rootView.findViewById(id);
      if (frameBuy == null) {
        break missingId;
      }

      id = R.id.frameCancelled;
      LinearLayout frameCancelled = rootView.findViewById(id);
      if (frameCancelled == null) {
        break missingId;
      }

      id = R.id.frameInfo;
      ConstraintLayout frameInfo = rootView.findViewById(id);
      if (frameInfo == null) {
        break missingId;
      }

      id = R.id.framePay;
      LinearLayout framePay = rootView.findViewById(id);
      if (framePay == null) {
        break missingId;
      }

      id = R.id.framePrice;
      LinearLayout framePrice = rootView.findViewById(id);
      if (framePrice == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout;
      // Looked up as a plain View and then wrapped, so the inner lookups happen in
      // LayoutOrderCancelBinding.bind within that subtree.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      LayoutOrderCancelBinding binding_layout = LayoutOrderCancelBinding.bind(layout);

      id = R.id.rbAlipay;
      RadioButton rbAlipay = rootView.findViewById(id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rbWechatPay;
      RadioButton rbWechatPay = rootView.findViewById(id);
      if (rbWechatPay == null) {
        break missingId;
      }

      id = R.id.rgPayType;
      RadioGroup rgPayType = rootView.findViewById(id);
      if (rgPayType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBuyAdvisor;
      TextView tvBuyAdvisor = rootView.findViewById(id);
      if (tvBuyAdvisor == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceShow;
      TextView tvPriceShow = rootView.findViewById(id);
      if (tvPriceShow == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all lookups are non-null. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityOrderContractBinding((LinearLayout) rootView, frameBuy, frameCancelled,
          frameInfo, framePay, framePrice, ivType, binding_layout, rbAlipay, rbWechatPay, rgPayType,
          titleBar, tvBuyAdvisor, tvCancel, tvConfirm, tvName, tvOrderStatus, tvPayType, tvPrice,
          tvPriceShow, tvTips, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
