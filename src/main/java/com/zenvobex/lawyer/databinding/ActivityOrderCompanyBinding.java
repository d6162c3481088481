/*
 * Wraps the activity_order_company layout. Each required child view is looked up by id once and
 * kept in a final field, so callers use widgets directly instead of repeating findViewById.
 * Control runs from inflate to LayoutInflater.inflate, which never attaches itself, then an
 * optional manual addView, then bind. bind resolves every id in a fixed order and builds the
 * object only when all lookups succeed. A missing id makes bind throw a NullPointerException
 * naming that resource, so an instance is never partly filled. The nested view with id layout is
 * wrapped by LayoutOrderCancelBinding rather than stored as a raw View.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

/**
 * Immutable holder of view references. Every field is final and is set once by the private
 * constructor, which only bind calls, and only after every lookup has returned non-null, so the
 * NonNull annotations hold for the whole life of an instance.
 */
public final class ActivityOrderCompanyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires. bind casts the passed view
   * to LinearLayout, so this is the exact top view the binding was created from.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ConstraintLayout and LinearLayout containers from here to framePrice are matched only by
   * id. The declared type must match the class in the layout, because the generic findViewById
   * result is cast on assignment in bind and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout frameAddress;

  @NonNull
  public final ConstraintLayout frameBill;

  @NonNull
  public final LinearLayout frameBuy;

  @NonNull
  public final LinearLayout frameCancelled;

  @NonNull
  public final ConstraintLayout frameCompany;

  @NonNull
  public final ConstraintLayout frameCoupon;

  @NonNull
  public final ConstraintLayout frameLawyer;

  @NonNull
  public final LinearLayout framePrice;

  /**
   * ConstraintLayout Group helpers. Changing a Group's visibility applies it to the views the
   * Group references inside the same ConstraintLayout, so callers can switch several widgets with
   * one call instead of touching each one.
   */
  @NonNull
  public final Group gAddress;

  @NonNull
  public final Group gAddressUnfilled;

  @NonNull
  public final Group gBill;

  @NonNull
  public final Group gBillUnfilled;

  @NonNull
  public final Group gCompany;

  @NonNull
  public final Group gCompanyUnfilled;

  @NonNull
  public final Group gCoupon;

  @NonNull
  public final Group gCouponUnfilled;

  @NonNull
  public final Group gLawyerUnfilled;

  /**
   * ImageView references found by id. Nothing here sets images or click listeners; that is left to
   * the code that holds the binding.
   */
  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final ImageView ivBillArrow;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivCouponArrow;

  @NonNull
  public final ImageView ivInfoArrow;

  @NonNull
  public final ImageView ivLawyer;

  @NonNull
  public final ImageView ivLawyerArrow;

  /**
   * Holds a nested binding, not a View. bind finds the view with id layout and passes it to
   * LayoutOrderCancelBinding.bind, so that layout's own children are resolved inside that subtree.
   */
  @NonNull
  public final LayoutOrderCancelBinding layout;

  /**
   * The two RadioButton fields and rgPayType are separate references. Checked state is read and
   * changed through these objects; this class adds no selection logic.
   */
  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechatPay;

  /**
   * Only the reference is stored. No adapter or layout manager is set here, so the RecyclerView
   * shows nothing until the caller configures it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * TitleBar comes from com.zenvobex.library.common.widget and is resolved like the platform
   * widgets, so the layout must declare that exact class under id titleBar.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * TextView references, from tvAddress through tvView. Many have the same type and sit next to
   * each other, both here and in the constructor.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressN;

  @NonNull
  public final TextView tvAddressUnfilled;

  @NonNull
  public final TextView tvBillN;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvBillTypeN;

  @NonNull
  public final TextView tvBillUnfilled;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompanyN;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyUnfilled;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactN;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponN;

  @NonNull
  public final TextView tvCouponUnfilled;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationN;

  @NonNull
  public final TextView tvLawyerN;

  @NonNull
  public final TextView tvLawyerUnfilled;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionN;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAdvisor;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxN;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeN;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvView;

  /**
   * Typed as plain View, so any view class under id viewLine satisfies the lookup without a
   * narrower cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes arguments already checked for null.
   * Parameters are positional, and many share the type TextView, ImageView or Group, so swapping
   * two of them still compiles but wires the wrong widget.
   */
  private ActivityOrderCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout frameAddress, @NonNull ConstraintLayout frameBill,
      @NonNull LinearLayout frameBuy, @NonNull LinearLayout frameCancelled,
      @NonNull ConstraintLayout frameCompany, @NonNull ConstraintLayout frameCoupon,
      @NonNull ConstraintLayout frameLawyer, @NonNull LinearLayout framePrice,
      @NonNull Group gAddress, @NonNull Group gAddressUnfilled, @NonNull Group gBill,
      @NonNull Group gBillUnfilled, @NonNull Group gCompany, @NonNull Group gCompanyUnfilled,
      @NonNull Group gCoupon, @NonNull Group gCouponUnfilled, @NonNull Group gLawyerUnfilled,
      @NonNull ImageView ivAddress, @NonNull ImageView ivAddressArrow, @NonNull ImageView ivBill,
      @NonNull ImageView ivBillArrow, @NonNull ImageView ivCompany, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivCouponArrow, @NonNull ImageView ivInfoArrow, @NonNull ImageView ivLawyer,
      @NonNull ImageView ivLawyerArrow, @NonNull LayoutOrderCancelBinding layout,
      @NonNull RadioButton rbAlipay, @NonNull RadioButton rbWechatPay,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgPayType,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressN, @NonNull TextView tvAddressUnfilled, @NonNull TextView tvBillN,
      @NonNull TextView tvBillName, @NonNull TextView tvBillType, @NonNull TextView tvBillTypeN,
      @NonNull TextView tvBillUnfilled, @NonNull TextView tvCancel, @NonNull TextView tvCompanyN,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyUnfilled,
      @NonNull TextView tvConfirm, @NonNull TextView tvContact, @NonNull TextView tvContactN,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponN, @NonNull TextView tvCouponUnfilled,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationN, @NonNull TextView tvLawyerN,
      @NonNull TextView tvLawyerUnfilled, @NonNull TextView tvName, @NonNull TextView tvOption,
      @NonNull TextView tvOptionN, @NonNull TextView tvOrderStatus, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceAdvisor, @NonNull TextView tvServiceName,
      @NonNull TextView tvTax, @NonNull TextView tvTaxN, @NonNull TextView tvType,
      @NonNull TextView tvTypeN, @NonNull TextView tvUse, @NonNull TextView tvView,
      @NonNull View viewLine) {
    // Each parameter is copied to the field of the same name. Adding a view means changing the
    // field, the parameter, this assignment and the argument list in bind, all at the same
    // position.
    this.rootView = rootView;
    this.frameAddress = frameAddress;
    this.frameBill = frameBill;
    this.frameBuy = frameBuy;
    this.frameCancelled = frameCancelled;
    this.frameCompany = frameCompany;
    this.frameCoupon = frameCoupon;
    this.frameLawyer = frameLawyer;
    this.framePrice = framePrice;
    this.gAddress = gAddress;
    this.gAddressUnfilled = gAddressUnfilled;
    this.gBill = gBill;
    this.gBillUnfilled = gBillUnfilled;
    this.gCompany = gCompany;
    this.gCompanyUnfilled = gCompanyUnfilled;
    this.gCoupon = gCoupon;
    this.gCouponUnfilled = gCouponUnfilled;
    this.gLawyerUnfilled = gLawyerUnfilled;
    this.ivAddress = ivAddress;
    this.ivAddressArrow = ivAddressArrow;
    this.ivBill = ivBill;
    this.ivBillArrow = ivBillArrow;
    this.ivCompany = ivCompany;
    this.ivCoupon = ivCoupon;
    this.ivCouponArrow = ivCouponArrow;
    this.ivInfoArrow = ivInfoArrow;
    this.ivLawyer = ivLawyer;
    this.ivLawyerArrow = ivLawyerArrow;
    this.layout = layout;
    this.rbAlipay = rbAlipay;
    this.rbWechatPay = rbWechatPay;
    this.recyclerView = recyclerView;
    this.rgPayType = rgPayType;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressN = tvAddressN;
    this.tvAddressUnfilled = tvAddressUnfilled;
    this.tvBillN = tvBillN;
    this.tvBillName = tvBillName;
    this.tvBillType = tvBillType;
    this.tvBillTypeN = tvBillTypeN;
    this.tvBillUnfilled = tvBillUnfilled;
    this.tvCancel = tvCancel;
    this.tvCompanyN = tvCompanyN;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyUnfilled = tvCompanyUnfilled;
    this.tvConfirm = tvConfirm;
    this.tvContact = tvContact;
    this.tvContactN = tvContactN;
    this.tvCoupon = tvCoupon;
    this.tvCouponN = tvCouponN;
    this.tvCouponUnfilled = tvCouponUnfilled;
    this.tvDuration = tvDuration;
    this.tvDurationN = tvDurationN;
    this.tvLawyerN = tvLawyerN;
    this.tvLawyerUnfilled = tvLawyerUnfilled;
    this.tvName = tvName;
    this.tvOption = tvOption;
    this.tvOptionN = tvOptionN;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvPriceAdvisor = tvPriceAdvisor;
    this.tvServiceName = tvServiceName;
    this.tvTax = tvTax;
    this.tvTaxN = tvTaxN;
    this.tvType = tvType;
    this.tvTypeN = tvTypeN;
    this.tvUse = tvUse;
    this.tvView = tvView;
    this.viewLine = viewLine;
  }

  /**
   * Returns the LinearLayout given to bind, the view an activity or parent container displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. With a null parent, LayoutInflater does not
   * build LayoutParams from the root's layout_ attributes, so whoever adds the view supplies them.
   */
  @NonNull
  public static ActivityOrderCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. parent may be null only when attachToParent is false, because
   * attaching goes through parent.addView.
   */
  @NonNull
  public static ActivityOrderCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the layout's own root rather than
    // parent. A non-null parent still lets the root get LayoutParams built from its layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_order_company, parent, false);
    // Attaching is done by hand after inflation, so the returned root is the same view whether or
    // not it is added.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root. Adding it to parent first does not change what bind finds,
    // because lookups search only downward from root.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds these ids, whether or not this class inflated it.
   * rootView must itself be a LinearLayout; otherwise the cast before the constructor call throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivityOrderCompanyBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so after a break it holds exactly the id that
    // returned null. That is what the error message reports.
    int id;
    // Labeled block used as a jump: any null lookup breaks out to the exception code after the
    // block. On success the return inside the block runs, so the code after it is reached only on
    // failure.
    missingId: {
      id = R.id.frameAddress;
      // findViewById searches rootView and all its descendants. If an id appears more than once,
      // one match is returned and the others are never bound.
      ConstraintLayout frameAddress = rootView.findViewById(id);
      if (frameAddress == null) {
        break missingId;
      }

      id = R.id.frameBill;
      ConstraintLayout frameBill = rootView.findViewById(id);
      if (frameBill == null) {
        break missingId;
      }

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

      id = R.id.frameCompany;
      ConstraintLayout frameCompany = rootView.findViewById(id);
      if (frameCompany == null) {
        break missingId;
      }

      id = R.id.frameCoupon;
      ConstraintLayout frameCoupon = rootView.findViewById(id);
      if (frameCoupon == null) {
        break missingId;
      }

      id = R.id.frameLawyer;
      ConstraintLayout frameLawyer = rootView.findViewById(id);
      if (frameLawyer == null) {
        break missingId;
      }

      id = R.id.framePrice;
      LinearLayout framePrice = rootView.findViewById(id);
      if (framePrice == null) {
        break missingId;
      }

      // Group lookups follow the same order-and-break pattern. The first missing id in this
      // sequence is the one reported, even if later ids are missing as well.
      id = R.id.gAddress;
      Group gAddress = rootView.findViewById(id);
      if (gAddress == null) {
        break missingId;
      }

      id = R.id.gAddressUnfilled;
      Group gAddressUnfilled = rootView.findViewById(id);
      if (gAddressUnfilled == null) {
        break missingId;
      }

      id = R.id.gBill;
      Group gBill = rootView.findViewById(id);
      if (gBill == null) {
        break missingId;
      }

      id = R.id.gBillUnfilled;
      Group gBillUnfilled = rootView.findViewById(id);
      if (gBillUnfilled == null) {
        break missingId;
      }

      id = R.id.gCompany;
      Group gCompany = rootView.findViewById(id);
      if (gCompany == null) {
        break missingId;
      }

      id = R.id.gCompanyUnfilled;
      Group gCompanyUnfilled = rootView.findViewById(id);
      if (gCompanyUnfilled == null) {
        break missingId;
      }

      id = R.id.gCoupon;
      Group gCoupon = rootView.findViewById(id);
      if (gCoupon == null) {
        break missingId;
      }

      id = R.id.gCouponUnfilled;
      Group gCouponUnfilled = rootView.findViewById(id);
      if (gCouponUnfilled == null) {
        break missingId;
      }

      id = R.id.gLawyerUnfilled;
      Group gLawyerUnfilled = rootView.findViewById(id);
      if (gLawyerUnfilled == null) {
        break missingId;
      }

      // ImageView lookups continue the fixed order. Ids are checked in roughly the order the
      // fields are declared, not in the layout's visual order.
      id = R.id.ivAddress;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivAddressArrow;
      ImageView ivAddressArrow = rootView.findViewById(id);
      if (ivAddressArrow == null) {
        break missingId;
      }

      id = R.id.ivBill;
      ImageView ivBill = rootView.findViewById(id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.ivBillArrow;
      ImageView ivBillArrow = rootView.findViewById(id);
      if (ivBillArrow == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ivCouponArrow;
      ImageView ivCouponArrow = rootView.findViewById(id);
      if (ivCouponArrow == null) {
        break missingId;
      }

      id = R.id.ivInfoArrow;
      ImageView ivInfoArrow = rootView.findViewById(id);
      if (ivInfoArrow == null) {
        break missingId;
      }

      id = R.id.ivLawyer;
      ImageView ivLawyer = rootView.findViewById(id);
      if (ivLawyer == null) {
        break missingId;
      }

      id = R.id.ivLawyerArrow;
      ImageView ivLawyerArrow = rootView.findViewById(id);
      if (ivLawyerArrow == null) {
        break missingId;
      }

      // Looked up as a plain View because its wrapper binding, not this class, knows its internal
      // structure.
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      // The break comes before the nested bind call, so LayoutOrderCancelBinding.bind never
      // receives null.
      if (layout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked. Its result is what the
      // layout field stores, in place of the raw view found above.
      LayoutOrderCancelBinding binding_layout = LayoutOrderCancelBinding.bind(layout);

      // The radio lookups follow. rgPayType is found separately even though the buttons may sit
      // inside it, because lookups search the whole subtree.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rgPayType;
      RadioGroup rgPayType = rootView.findViewById(id);
      if (rgPayType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Declared type TitleBar, so a different class under this id fails with ClassCastException
      // on assignment, not with the missing-id exception.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The TextView lookups make up the longest run. For example, if the layout lacks tvPrice,
      // every earlier lookup succeeds, id is left at R.id.tvPrice, and the block breaks there.
      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressN;
      TextView tvAddressN = rootView.findViewById(id);
      if (tvAddressN == null) {
        break missingId;
      }

      id = R.id.tvAddressUnfilled;
      TextView tvAddressUnfilled = rootView.findViewById(id);
      if (tvAddressUnfilled == null) {
        break missingId;
      }

      id = R.id.tvBillN;
      TextView tvBillN = rootView.findViewById(id);
      if (tvBillN == null) {
        break missingId;
      }

      id = R.id.tvBillName;
      TextView tvBillName = rootView.findViewById(id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tvBillType;
      TextView tvBillType = rootView.findViewById(id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tvBillTypeN;
      TextView tvBillTypeN = rootView.findViewById(id);
      if (tvBillTypeN == null) {
        break missingId;
      }

      id = R.id.tvBillUnfilled;
      TextView tvBillUnfilled = rootView.findViewById(id);
      if (tvBillUnfilled == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCompanyN;
      TextView tvCompanyN = rootView.findViewById(id);
      if (tvCompanyN == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyUnfilled;
      TextView tvCompanyUnfilled = rootView.findViewById(id);
      if (tvCompanyUnfilled == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContactN;
      TextView tvContactN = rootView.findViewById(id);
      if (tvContactN == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponN;
      TextView tvCouponN = rootView.findViewById(id);
      if (tvCouponN == null) {
        break missingId;
      }

      id = R.id.tvCouponUnfilled;
      TextView tvCouponUnfilled = rootView.findViewById(id);
      if (tvCouponUnfilled == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationN;
      TextView tvDurationN = rootView.findViewById(id);
      if (tvDurationN == null) {
        break missingId;
      }

      id = R.id.tvLawyerN;
      TextView tvLawyerN = rootView.findViewById(id);
      if (tvLawyerN == null) {
        break missingId;
      }

      id = R.id.tvLawyerUnfilled;
      TextView tvLawyerUnfilled = rootView.findViewById(id);
      if (tvLawyerUnfilled == null) {
        break missingId;
      }

      // Lookups go on in the same declaration order. Renaming an id in the layout without changing
      // it here leads to the missing-id exception at bind time.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvOptionN;
      TextView tvOptionN = rootView.findViewById(id);
      if (tvOptionN == null) {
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

      id = R.id.tvPriceAdvisor;
      TextView tvPriceAdvisor = rootView.findViewById(id);
      if (tvPriceAdvisor == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTaxN;
      TextView tvTaxN = rootView.findViewById(id);
      if (tvTaxN == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeN;
      TextView tvTypeN = rootView.findViewById(id);
      if (tvTypeN == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all the required ids were found.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every local is non-null. rootView is cast to LinearLayout here, and
      // arguments must follow the constructor's parameter order exactly.
      return new ActivityOrderCompanyBinding((LinearLayout) rootView, frameAddress, frameBill,
          frameBuy, frameCancelled, frameCompany, frameCoupon, frameLawyer, framePrice, gAddress,
          gAddressUnfilled, gBill, gBillUnfilled, gCompany, gCompanyUnfilled, gCoupon,
          gCouponUnfilled, gLawyerUnfilled, ivAddress, ivAddressArrow, ivBill, ivBillArrow,
          ivCompany, ivCoupon, ivCouponArrow, ivInfoArrow, ivLawyer, ivLawyerArrow,
          binding_layout, rbAlipay, rbWechatPay, recyclerView, rgPayType, scrollView, titleBar,
          tvAddress, tvAddressN, tvAddressUnfilled, tvBillN, tvBillName, tvBillType, tvBillTypeN,
          tvBillUnfilled, tvCancel, tvCompanyN, tvCompanyName, tvCompanyUnfilled, tvConfirm,
          tvContact, tvContactN, tvCoupon, tvCouponN, tvCouponUnfilled, tvDuration, tvDurationN,
          tvLawyerN, tvLawyerUnfilled, tvName, tvOption, tvOptionN, tvOrderStatus, tvPayType,
          tvPrice, tvPriceAdvisor, tvServiceName, tvTax, tvTaxN, tvType, tvTypeN, tvUse, tvView,
          viewLine);
    }
    // getResourceName turns the int id into a full name of the form package:type/entry, such as a
    // name ending in :id/tvPrice for the example above, which is easier to trace than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers either get a complete binding or no binding at
    // all. String.concat joins the fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
