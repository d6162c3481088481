/*
 * Gives typed access to the views of the activity_order_urgent layout, so callers use fields
 * instead of looking views up by id. Both inflate overloads create the tree unattached, add it to
 * the parent themselves when asked, and then pass the root to bind. bind resolves seventeen ids in
 * a fixed order and builds the holder only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing one. The included cancel section is wrapped in
 * its own LayoutOrderCancelBinding, so its inner views are reached through the layout field. The
 * references are final, so a replaced view tree needs a new holder.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityOrderUrgentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same LinearLayout that was passed
   * to bind.
   */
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

  /**
   * Nested binding for the included section; its inner views are resolved by
   * LayoutOrderCancelBinding.bind from the view found under R.id.layout, not by this class.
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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes a view it has already found for every
   * argument.
   */
  private ActivityOrderUrgentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameBuy, @NonNull LinearLayout frameCancelled,
      @NonNull ConstraintLayout frameInfo, @NonNull LinearLayout framePay,
      @NonNull LinearLayout framePrice, @NonNull LayoutOrderCancelBinding layout,
      @NonNull RadioButton rbAlipay, @NonNull RadioButton rbWechatPay,
      @NonNull RadioGroup rgPayType, @NonNull TitleBar titleBar, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvOrderStatus, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice, @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.frameBuy = frameBuy;
    this.frameCancelled = frameCancelled;
    this.frameInfo = frameInfo;
    this.framePay = framePay;
    this.framePrice = framePrice;
    this.layout = layout;
    this.rbAlipay = rbAlipay;
    this.rbWechatPay = rbWechatPay;
    this.rgPayType = rgPayType;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root are not resolved against a
   * container, and the root stays detached.
   */
  @NonNull
  public static ActivityOrderUrgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderUrgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root rather than the parent; passing parent still lets layout params be generated for that
    // parent type.
    View root = inflater.inflate(R.layout.activity_order_urgent, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, but the tree must contain every id below and its
   * root must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityOrderUrgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Only the presence of the included root is checked here; everything inside it is left to
      // the nested bind, which runs before the remaining lookups in this method.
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

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, in the order frameBuy through viewLine.
      return new ActivityOrderUrgentBinding((LinearLayout) rootView, frameBuy, frameCancelled,
          frameInfo, framePay, framePrice, binding_layout, rbAlipay, rbWechatPay, rgPayType,
          titleBar, tvCancel, tvConfirm, tvOrderStatus, tvPayType, tvPrice, tvType, viewLine);
    }
    // id still holds the value assigned just before the failed lookup. Example: if tvPrice is
    // absent, frameBuy through tvPayType pass, and the message names the tvPrice resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
