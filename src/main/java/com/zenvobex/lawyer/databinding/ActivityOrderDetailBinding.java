/*
 * Binds the order-detail layout to typed, non-null view references. Either inflate overload loads
 * R.layout.activity_order_detail and passes the resulting root to bind. You can also call bind
 * directly on a view that was inflated elsewhere. bind looks up thirty-two required child views by
 * id in a fixed order and passes them to the private constructor, so an instance exists only when
 * every lookup succeeded. After construction, getRoot and the public fields never change. When a
 * view is missing, binding stops with a NullPointerException that names the first absent id.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

/**
 * Holds the root LinearLayout and the views found under it. Every field is final and set once by
 * the private constructor, so each reference keeps pointing at the view that was present when bind
 * ran, even if the tree is changed later.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * This is the same object that bind received, narrowed to LinearLayout by the cast in bind, and
   * it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout frameBill;

  @NonNull
  public final Group frameInfo;

  /**
   * From here on, each TextView field is filled by the id of the same name. The field order
   * matches both the constructor's argument order and the lookup order in bind.
   */
  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvContractExtra;

  @NonNull
  public final TextView tvContractExtraStr;

  @NonNull
  public final TextView tvContractLife;

  @NonNull
  public final TextView tvContractLifeStr;

  @NonNull
  public final TextView tvContractStr;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvContractTypeStr;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvInvoiceNoStr;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceStatusStr;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvInvoiceTitleStr;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvInvoiceTypeStr;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderCreateTimeStr;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoStr;

  @NonNull
  public final TextView tvOrderPayNo;

  @NonNull
  public final TextView tvOrderPayNoStr;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderPayTimeStr;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final TextView tvOrderPayTypeStr;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup returned non-null. Arguments are positional, so adding or removing a view
   * means changing this signature, the assignments below and the call in bind together, keeping
   * the same order.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout frameBill, @NonNull Group frameInfo, @NonNull TextView tvContract,
      @NonNull TextView tvContractExtra, @NonNull TextView tvContractExtraStr,
      @NonNull TextView tvContractLife, @NonNull TextView tvContractLifeStr,
      @NonNull TextView tvContractStr, @NonNull TextView tvContractType,
      @NonNull TextView tvContractTypeStr, @NonNull TextView tvInvoiceInfo,
      @NonNull TextView tvInvoiceNo, @NonNull TextView tvInvoiceNoStr,
      @NonNull TextView tvInvoiceStatus, @NonNull TextView tvInvoiceStatusStr,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvInvoiceTitleStr,
      @NonNull TextView tvInvoiceType, @NonNull TextView tvInvoiceTypeStr,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderCreateTimeStr,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoStr, @NonNull TextView tvOrderPayNo,
      @NonNull TextView tvOrderPayNoStr, @NonNull TextView tvOrderPayTime,
      @NonNull TextView tvOrderPayTimeStr, @NonNull TextView tvOrderPayType,
      @NonNull TextView tvOrderPayTypeStr, @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.frameBill = frameBill;
    this.frameInfo = frameInfo;
    this.tvContract = tvContract;
    this.tvContractExtra = tvContractExtra;
    this.tvContractExtraStr = tvContractExtraStr;
    this.tvContractLife = tvContractLife;
    this.tvContractLifeStr = tvContractLifeStr;
    this.tvContractStr = tvContractStr;
    this.tvContractType = tvContractType;
    this.tvContractTypeStr = tvContractTypeStr;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoiceNoStr = tvInvoiceNoStr;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceStatusStr = tvInvoiceStatusStr;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvInvoiceTitleStr = tvInvoiceTitleStr;
    this.tvInvoiceType = tvInvoiceType;
    this.tvInvoiceTypeStr = tvInvoiceTypeStr;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderCreateTimeStr = tvOrderCreateTimeStr;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderName = tvOrderName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoStr = tvOrderNoStr;
    this.tvOrderPayNo = tvOrderPayNo;
    this.tvOrderPayNoStr = tvOrderPayNoStr;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderPayTimeStr = tvOrderPayTimeStr;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderPayTypeStr = tvOrderPayTypeStr;
    this.tvOrderPrice = tvOrderPrice;
  }

  /**
   * Implements ViewBinding and narrows the return type to LinearLayout, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root's layout_ attributes
   * have nothing to produce LayoutParams from, so they take effect only once the view is added to
   * a container.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly
   * below; when attachToParent is false, parent is used only to build the root's LayoutParams.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent still supplies LayoutParams, and inflate
    // returns the layout's own root instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflation gives the same attached result the inflater would
      // have produced.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById call checks rootView and then its descendants depth-first and returns the
   * first match. If an id appears twice in the tree, the view reached first is bound.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A successful pass returns from inside this block, so the code after it runs only after a
    // break. That break happens at the first failed lookup.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both frameBill and tvOrderPrice
      // are absent, only frameBill is reported and tvOrderPrice is never searched for.
      id = R.id.frameBill;
      ConstraintLayout frameBill = rootView.findViewById(id);
      if (frameBill == null) {
        break missingId;
      }

      id = R.id.frameInfo;
      // A Group is an ordinary View in the hierarchy, so findViewById returns it like any other
      // child.
      Group frameInfo = rootView.findViewById(id);
      if (frameInfo == null) {
        break missingId;
      }

      id = R.id.tvContract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvContractExtra;
      TextView tvContractExtra = rootView.findViewById(id);
      if (tvContractExtra == null) {
        break missingId;
      }

      id = R.id.tvContractExtraStr;
      TextView tvContractExtraStr = rootView.findViewById(id);
      if (tvContractExtraStr == null) {
        break missingId;
      }

      id = R.id.tvContractLife;
      TextView tvContractLife = rootView.findViewById(id);
      if (tvContractLife == null) {
        break missingId;
      }

      id = R.id.tvContractLifeStr;
      TextView tvContractLifeStr = rootView.findViewById(id);
      if (tvContractLifeStr == null) {
        break missingId;
      }

      id = R.id.tvContractStr;
      TextView tvContractStr = rootView.findViewById(id);
      if (tvContractStr == null) {
        break missingId;
      }

      id = R.id.tvContractType;
      TextView tvContractType = rootView.findViewById(id);
      if (tvContractType == null) {
        break missingId;
      }

      id = R.id.tvContractTypeStr;
      TextView tvContractTypeStr = rootView.findViewById(id);
      if (tvContractTypeStr == null) {
        break missingId;
      }

      id = R.id.tvInvoiceInfo;
      TextView tvInvoiceInfo = rootView.findViewById(id);
      if (tvInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNo;
      TextView tvInvoiceNo = rootView.findViewById(id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNoStr;
      TextView tvInvoiceNoStr = rootView.findViewById(id);
      if (tvInvoiceNoStr == null) {
        break missingId;
      }

      id = R.id.tvInvoiceStatus;
      TextView tvInvoiceStatus = rootView.findViewById(id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tvInvoiceStatusStr;
      TextView tvInvoiceStatusStr = rootView.findViewById(id);
      if (tvInvoiceStatusStr == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTitle;
      TextView tvInvoiceTitle = rootView.findViewById(id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTitleStr;
      TextView tvInvoiceTitleStr = rootView.findViewById(id);
      if (tvInvoiceTitleStr == null) {
        break missingId;
      }

      id = R.id.tvInvoiceType;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTypeStr;
      TextView tvInvoiceTypeStr = rootView.findViewById(id);
      if (tvInvoiceTypeStr == null) {
        break missingId;
      }

      id = R.id.tvOrderCreateTime;
      TextView tvOrderCreateTime = rootView.findViewById(id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOrderCreateTimeStr;
      TextView tvOrderCreateTimeStr = rootView.findViewById(id);
      if (tvOrderCreateTimeStr == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      TextView tvOrderInfo = rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderNoStr;
      TextView tvOrderNoStr = rootView.findViewById(id);
      if (tvOrderNoStr == null) {
        break missingId;
      }

      id = R.id.tvOrderPayNo;
      TextView tvOrderPayNo = rootView.findViewById(id);
      if (tvOrderPayNo == null) {
        break missingId;
      }

      id = R.id.tvOrderPayNoStr;
      TextView tvOrderPayNoStr = rootView.findViewById(id);
      if (tvOrderPayNoStr == null) {
        break missingId;
      }

      id = R.id.tvOrderPayTime;
      TextView tvOrderPayTime = rootView.findViewById(id);
      if (tvOrderPayTime == null) {
        break missingId;
      }

      id = R.id.tvOrderPayTimeStr;
      TextView tvOrderPayTimeStr = rootView.findViewById(id);
      if (tvOrderPayTimeStr == null) {
        break missingId;
      }

      id = R.id.tvOrderPayType;
      TextView tvOrderPayType = rootView.findViewById(id);
      if (tvOrderPayType == null) {
        break missingId;
      }

      id = R.id.tvOrderPayTypeStr;
      TextView tvOrderPayTypeStr = rootView.findViewById(id);
      if (tvOrderPayTypeStr == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type fails here with
      // ClassCastException, after all thirty-two lookups have already succeeded.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, frameBill, frameInfo,
          tvContract, tvContractExtra, tvContractExtraStr, tvContractLife, tvContractLifeStr,
          tvContractStr, tvContractType, tvContractTypeStr, tvInvoiceInfo, tvInvoiceNo,
          tvInvoiceNoStr, tvInvoiceStatus, tvInvoiceStatusStr, tvInvoiceTitle, tvInvoiceTitleStr,
          tvInvoiceType, tvInvoiceTypeStr, tvOrderCreateTime, tvOrderCreateTimeStr, tvOrderInfo,
          tvOrderName, tvOrderNo, tvOrderNoStr, tvOrderPayNo, tvOrderPayNoStr, tvOrderPayTime,
          tvOrderPayTimeStr, tvOrderPayType, tvOrderPayTypeStr, tvOrderPrice);
    }
    // Worked example: if tvContract is absent, the break leaves id equal to R.id.tvContract, and
    // getResourceName turns it into a name of the form package:id/tvContract. If the id is unknown
    // to rootView's resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
