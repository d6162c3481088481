/*
 * Binds the order-option layout to typed fields, one of which is a nested binding. Both inflate
 * overloads load R.layout.activity_order_option and hand its root to bind. bind finds seventeen
 * required views by id in field order, passing the view with id layout to
 * LayoutOrderCancelBinding.bind and keeping the returned binding instead of the raw view. The
 * private constructor runs only after every lookup succeeds, so each public field is non-null. The
 * first missing id aborts binding with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityOrderOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameBuy;

  @NonNull
  public final LinearLayout frameCancelled;

  @NonNull
  public final LinearLayout framePay;

  @NonNull
  public final LinearLayout framePrice;

  /**
   * Holds the LayoutOrderCancelBinding that bind built from the view with id layout, not that view
   * itself.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceShow;

  /**
   * Declared as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * The nested binding sits in the layout position of the argument list. Argument order must stay
   * aligned with the field assignments and the call in bind.
   */
  private ActivityOrderOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameBuy, @NonNull LinearLayout frameCancelled,
      @NonNull LinearLayout framePay, @NonNull LinearLayout framePrice,
      @NonNull LayoutOrderCancelBinding layout, @NonNull RadioButton rbAlipay,
      @NonNull RadioButton rbWechatPay, @NonNull RadioGroup rgPayType, @NonNull TitleBar titleBar,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvName,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceShow, @NonNull View viewLine) {
    this.rootView = rootView;
    this.frameBuy = frameBuy;
    this.frameCancelled = frameCancelled;
    this.framePay = framePay;
    this.framePrice = framePrice;
    this.layout = layout;
    this.rbAlipay = rbAlipay;
    this.rbWechatPay = rbWechatPay;
    this.rgPayType = rgPayType;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvPriceShow = tvPriceShow;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned and later attached by hand;
    // this requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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
      // Looked up as a plain View because it is only passed on to LayoutOrderCancelBinding.bind.
      // The null check guards that call, and a miss reports the id layout.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If tvConfirm turns out to be missing
      // afterwards, this nested binding has already been built and is simply dropped when the
      // exception is thrown.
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

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. binding_layout fills the layout slot,
      // while every other argument is a view found above.
      return new ActivityOrderOptionBinding((LinearLayout) rootView, frameBuy, frameCancelled,
          framePay, framePrice, binding_layout, rbAlipay, rbWechatPay, rgPayType, titleBar,
          tvCancel, tvConfirm, tvName, tvOrderStatus, tvPayType, tvPrice, tvPriceShow, viewLine);
    }
    // If rbWechatPay is the first absent view, id still equals R.id.rbWechatPay here, and the
    // message ends with its resource name, such as package:id/rbWechatPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
