/*
 * Declares the typed view fields and one bindable Integer property, mIsOrder, for the
 * activity_order_advisor data-binding layout, leaving the property setter to a concrete subclass.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind,
 * passing this layout's resource ID. When no component is given, the overloads use
 * DataBindingUtil's default component. The binding layer creates the concrete subclass, whose
 * constructor fills these final fields through the protected constructor below.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public abstract class ActivityOrderAdvisorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameBottom;

  @NonNull
  public final ConstraintLayout frameCoupon;

  @NonNull
  public final LinearLayout framePay;

  @NonNull
  public final ImageView ivCouponArrow;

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
  public final TextView tvCancelN;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponN;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateN;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationN;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderN;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusN;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayN;

  @NonNull
  public final TextView tvPayNo;

  @NonNull
  public final TextView tvPayNoN;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayWayN;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvView;

  @Bindable
  protected Integer mIsOrder;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields. The view
   * arguments must arrive in exactly this order, since each is stored by position with no lookup.
   */
  protected ActivityOrderAdvisorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameBottom, ConstraintLayout frameCoupon, LinearLayout framePay,
      ImageView ivCouponArrow, RadioButton rbAlipay, RadioButton rbWechatPay,
      RadioGroup rgPayType, TitleBar titleBar, TextView tvCancel, TextView tvCancelN,
      TextView tvCancelTime, TextView tvConfirm, TextView tvCountdown, TextView tvCoupon,
      TextView tvCouponN, TextView tvCreate, TextView tvCreateN, TextView tvDuration,
      TextView tvDurationN, TextView tvName, TextView tvOrder, TextView tvOrderN,
      TextView tvOrderStatus, TextView tvOrderStatusN, TextView tvPay, TextView tvPayN,
      TextView tvPayNo, TextView tvPayNoN, TextView tvPayType, TextView tvPayWay,
      TextView tvPayWayN, TextView tvPrice, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBottom = frameBottom;
    this.frameCoupon = frameCoupon;
    this.framePay = framePay;
    this.ivCouponArrow = ivCouponArrow;
    this.rbAlipay = rbAlipay;
    this.rbWechatPay = rbWechatPay;
    this.rgPayType = rgPayType;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvCancelN = tvCancelN;
    this.tvCancelTime = tvCancelTime;
    this.tvConfirm = tvConfirm;
    this.tvCountdown = tvCountdown;
    this.tvCoupon = tvCoupon;
    this.tvCouponN = tvCouponN;
    this.tvCreate = tvCreate;
    this.tvCreateN = tvCreateN;
    this.tvDuration = tvDuration;
    this.tvDurationN = tvDurationN;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvOrderN = tvOrderN;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusN = tvOrderStatusN;
    this.tvPay = tvPay;
    this.tvPayN = tvPayN;
    this.tvPayNo = tvPayNo;
    this.tvPayNoN = tvPayNoN;
    this.tvPayType = tvPayType;
    this.tvPayWay = tvPayWay;
    this.tvPayWayN = tvPayWayN;
    this.tvPrice = tvPrice;
    this.tvView = tvView;
  }

  /**
   * The subclass stores the value and schedules a rebind. Reading it back through getIsOrder needs
   * no lock.
   */
  public abstract void setIsOrder(@Nullable Integer IsOrder);

  @Nullable
  public Integer getIsOrder() {
    // Returns the stored field directly and does not trigger or wait for a pending bind.
    return mIsOrder;
  }

  @NonNull
  public static ActivityOrderAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set globally through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through DataBindingUtil, returning the
    // concrete subclass typed as this class.
    return ViewDataBinding.<ActivityOrderAdvisorBinding>inflateInternal(inflater, R.layout.activity_order_advisor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderAdvisorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no
    // container LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root detached, and the caller is responsible for
    // adding it to a view tree.
    return ViewDataBinding.<ActivityOrderAdvisorBinding>inflateInternal(inflater, R.layout.activity_order_advisor, null, false, component);
  }

  public static ActivityOrderAdvisorBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component, with no new inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderAdvisorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the lookup is keyed by its resource ID, and the
    // result is cast to this abstract type.
    return (ActivityOrderAdvisorBinding)bind(component, view, R.layout.activity_order_advisor);
  }
}
