/*
 * Wraps the views of the activity_order_person layout in typed final fields, so callers reach each
 * child without calling findViewById themselves. Control runs from either inflate overload into
 * bind, which looks up every required id under the root in a fixed order and then hands all
 * results to the private constructor. If any id is absent, bind stops at that lookup and throws a
 * NullPointerException naming it. The child found under R.id.layout is not stored as a raw view:
 * it is wrapped by LayoutOrderCancelBinding.bind, and its own children are reached through that
 * nested binding. An instance only holds references and never changes after construction.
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
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. Every
 * public field is final and non-null once bind has returned, so callers may use them without null
 * checks for the life of the inflated tree.
 */
public final class ActivityOrderPersonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows its type to LinearLayout; bind
   * casts the incoming root to that type, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout frameAddress;

  @NonNull
  public final ConstraintLayout frameBill;

  @NonNull
  public final LinearLayout frameBuy;

  @NonNull
  public final LinearLayout frameCancelled;

  @NonNull
  public final ConstraintLayout frameCoupon;

  @NonNull
  public final ConstraintLayout frameLawyer;

  @NonNull
  public final ConstraintLayout framePerson;

  @NonNull
  public final LinearLayout framePrice;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to every view it references in
   * the layout, so setting visibility on this field, or on any other Group field, changes several
   * views at once rather than one.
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

  @NonNull
  public final Group gOption;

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
   * Holds a nested binding rather than a View. bind builds it from the child with R.id.layout, so
   * that sub-layout's children are reached as layout.someField instead of through separate fields
   * on this class.
   */
  @NonNull
  public final LayoutOrderCancelBinding layout;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechatPay;

  /**
   * bind only finds this list and sets no adapter or layout manager; a RecyclerView lays out no
   * rows until a LayoutManager and an adapter are attached, so callers must supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Custom widget type from the shared library module; the cast in bind only succeeds if the
   * layout declares this exact class, or a subclass, for R.id.titleBar.
   */
  @NonNull
  public final TitleBar titleBar;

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
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeN;

  @NonNull
  public final TextView tvCompanyN;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyUnfilled;

  @NonNull
  public final TextView tvConfirm;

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
  public final TextView tvLegal;

  @NonNull
  public final TextView tvLegalN;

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
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeN;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvView;

  /**
   * Typed as plain View, so bind performs no cast for it and the layout may use any view class
   * under this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor itself stores the values without checking them.
   */
  private ActivityOrderPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout frameAddress, @NonNull ConstraintLayout frameBill,
      @NonNull LinearLayout frameBuy, @NonNull LinearLayout frameCancelled,
      @NonNull ConstraintLayout frameCoupon, @NonNull ConstraintLayout frameLawyer,
      @NonNull ConstraintLayout framePerson, @NonNull LinearLayout framePrice,
      @NonNull Group gAddress, @NonNull Group gAddressUnfilled, @NonNull Group gBill,
      @NonNull Group gBillUnfilled, @NonNull Group gCompany, @NonNull Group gCompanyUnfilled,
      @NonNull Group gCoupon, @NonNull Group gCouponUnfilled, @NonNull Group gLawyerUnfilled,
      @NonNull Group gOption, @NonNull ImageView ivAddress, @NonNull ImageView ivAddressArrow,
      @NonNull ImageView ivBill, @NonNull ImageView ivBillArrow, @NonNull ImageView ivCompany,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivCouponArrow, @NonNull ImageView ivInfoArrow,
      @NonNull ImageView ivLawyer, @NonNull ImageView ivLawyerArrow,
      @NonNull LayoutOrderCancelBinding layout, @NonNull RadioButton rbAlipay,
      @NonNull RadioButton rbWechatPay, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgPayType, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvAddressN,
      @NonNull TextView tvAddressUnfilled, @NonNull TextView tvBillN, @NonNull TextView tvBillName,
      @NonNull TextView tvBillType, @NonNull TextView tvBillTypeN, @NonNull TextView tvBillUnfilled,
      @NonNull TextView tvCancel, @NonNull TextView tvCode, @NonNull TextView tvCodeN,
      @NonNull TextView tvCompanyN, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyUnfilled, @NonNull TextView tvConfirm, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponN, @NonNull TextView tvCouponUnfilled, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationN, @NonNull TextView tvLawyerN,
      @NonNull TextView tvLawyerUnfilled, @NonNull TextView tvLegal, @NonNull TextView tvLegalN,
      @NonNull TextView tvName, @NonNull TextView tvOption, @NonNull TextView tvOptionN,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceAdvisor, @NonNull TextView tvServiceName, @NonNull TextView tvType,
      @NonNull TextView tvTypeN, @NonNull TextView tvUse, @NonNull TextView tvView,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.frameAddress = frameAddress;
    this.frameBill = frameBill;
    this.frameBuy = frameBuy;
    this.frameCancelled = frameCancelled;
    this.frameCoupon = frameCoupon;
    this.frameLawyer = frameLawyer;
    this.framePerson = framePerson;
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
    this.gOption = gOption;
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
    this.tvCode = tvCode;
    this.tvCodeN = tvCodeN;
    this.tvCompanyN = tvCompanyN;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyUnfilled = tvCompanyUnfilled;
    this.tvConfirm = tvConfirm;
    this.tvCoupon = tvCoupon;
    this.tvCouponN = tvCouponN;
    this.tvCouponUnfilled = tvCouponUnfilled;
    this.tvDuration = tvDuration;
    this.tvDurationN = tvDurationN;
    this.tvLawyerN = tvLawyerN;
    this.tvLawyerUnfilled = tvLawyerUnfilled;
    this.tvLegal = tvLegal;
    this.tvLegalN = tvLegalN;
    this.tvName = tvName;
    this.tvOption = tvOption;
    this.tvOptionN = tvOptionN;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvPriceAdvisor = tvPriceAdvisor;
    this.tvServiceName = tvServiceName;
    this.tvType = tvType;
    this.tvTypeN = tvTypeN;
    this.tvUse = tvUse;
    this.tvView = tvView;
    this.viewLine = viewLine;
  }

  /**
   * Returns LinearLayout instead of the View declared by ViewBinding, a covariant override that
   * lets callers use LinearLayout methods without a cast; an activity would normally pass this
   * root to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. With no parent, LayoutInflater ignores the root
   * element's layout_ attributes, which suits a root that will become an activity's content view.
   */
  @NonNull
  public static ActivityOrderPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets LayoutInflater build the root's layout params from that parent's type
   * even when attachToParent is false. If attachToParent is true, parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityOrderPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when attaching; bind needs the inflated root itself, so attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.activity_order_person, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent, using the layout params that inflation
      // derived from parent.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so both paths apply the same lookups and
    // fail in the same way when a view is missing.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or an equivalent tree. Each found view is cast to its
   * field's type, so a view of the wrong class under a known id throws ClassCastException, while a
   * missing id leads to the NullPointerException below.
   */
  @NonNull
  public static ActivityOrderPersonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is assigned before every lookup, so after a break it still names the failing one; for
    // example, if R.id.tvCode is absent, all lookups before it succeed, id equals R.id.tvCode at
    // the break, and the exception message carries that id's resource name.
    missingId: {
      id = R.id.frameAddress;
      // findViewById searches rootView and all of its descendants and returns the first match in
      // the tree, so if two views share an id, only the first one found is bound.
      ConstraintLayout frameAddress = (ConstraintLayout) rootView.findViewById(id);
      if (frameAddress == null) {
        break missingId;
      }

      id = R.id.frameBill;
      ConstraintLayout frameBill = (ConstraintLayout) rootView.findViewById(id);
      if (frameBill == null) {
        break missingId;
      }

      id = R.id.frameBuy;
      LinearLayout frameBuy = (LinearLayout) rootView.findViewById(id);
      if (frameBuy == null) {
        break missingId;
      }

      id = R.id.frameCancelled;
      LinearLayout frameCancelled = (LinearLayout) rootView.findViewById(id);
      if (frameCancelled == null) {
        break missingId;
      }

      id = R.id.frameCoupon;
      ConstraintLayout frameCoupon = (ConstraintLayout) rootView.findViewById(id);
      if (frameCoupon == null) {
        break missingId;
      }

      id = R.id.frameLawyer;
      ConstraintLayout frameLawyer = (ConstraintLayout) rootView.findViewById(id);
      if (frameLawyer == null) {
        break missingId;
      }

      id = R.id.framePerson;
      ConstraintLayout framePerson = (ConstraintLayout) rootView.findViewById(id);
      if (framePerson == null) {
        break missingId;
      }

      id = R.id.framePrice;
      LinearLayout framePrice = (LinearLayout) rootView.findViewById(id);
      if (framePrice == null) {
        break missingId;
      }

      // Group extends View, so it is found by id like any other view even though it draws nothing
      // of its own.
      id = R.id.gAddress;
      Group gAddress = (Group) rootView.findViewById(id);
      if (gAddress == null) {
        break missingId;
      }

      id = R.id.gAddressUnfilled;
      Group gAddressUnfilled = (Group) rootView.findViewById(id);
      if (gAddressUnfilled == null) {
        break missingId;
      }

      id = R.id.gBill;
      Group gBill = (Group) rootView.findViewById(id);
      if (gBill == null) {
        break missingId;
      }

      id = R.id.gBillUnfilled;
      Group gBillUnfilled = (Group) rootView.findViewById(id);
      if (gBillUnfilled == null) {
        break missingId;
      }

      id = R.id.gCompany;
      Group gCompany = (Group) rootView.findViewById(id);
      if (gCompany == null) {
        break missingId;
      }

      id = R.id.gCompanyUnfilled;
      Group gCompanyUnfilled = (Group) rootView.findViewById(id);
      if (gCompanyUnfilled == null) {
        break missingId;
      }

      id = R.id.gCoupon;
      Group gCoupon = (Group) rootView.findViewById(id);
      if (gCoupon == null) {
        break missingId;
      }

      id = R.id.gCouponUnfilled;
      Group gCouponUnfilled = (Group) rootView.findViewById(id);
      if (gCouponUnfilled == null) {
        break missingId;
      }

      id = R.id.gLawyerUnfilled;
      Group gLawyerUnfilled = (Group) rootView.findViewById(id);
      if (gLawyerUnfilled == null) {
        break missingId;
      }

      id = R.id.gOption;
      Group gOption = (Group) rootView.findViewById(id);
      if (gOption == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = (ImageView) rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivAddressArrow;
      ImageView ivAddressArrow = (ImageView) rootView.findViewById(id);
      if (ivAddressArrow == null) {
        break missingId;
      }

      id = R.id.ivBill;
      ImageView ivBill = (ImageView) rootView.findViewById(id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.ivBillArrow;
      ImageView ivBillArrow = (ImageView) rootView.findViewById(id);
      if (ivBillArrow == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ImageView ivCompany = (ImageView) rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = (ImageView) rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ivCouponArrow;
      ImageView ivCouponArrow = (ImageView) rootView.findViewById(id);
      if (ivCouponArrow == null) {
        break missingId;
      }

      id = R.id.ivInfoArrow;
      ImageView ivInfoArrow = (ImageView) rootView.findViewById(id);
      if (ivInfoArrow == null) {
        break missingId;
      }

      id = R.id.ivLawyer;
      ImageView ivLawyer = (ImageView) rootView.findViewById(id);
      if (ivLawyer == null) {
        break missingId;
      }

      id = R.id.ivLawyerArrow;
      ImageView ivLawyerArrow = (ImageView) rootView.findViewById(id);
      if (ivLawyerArrow == null) {
        break missingId;
      }

      id = R.id.layout;
      // Looked up as a plain View with no cast, because it is only passed on to
      // LayoutOrderCancelBinding.bind rather than stored as a view.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // The wrapped result, not the raw view, is what reaches the constructor, so the layout field
      // exposes the nested binding's typed children.
      LayoutOrderCancelBinding binding_layout = LayoutOrderCancelBinding.bind(layout);

      id = R.id.rbAlipay;
      // Both radio buttons are found by their own ids anywhere under the root, independent of the
      // rgPayType lookup that follows.
      RadioButton rbAlipay = (RadioButton) rootView.findViewById(id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rbWechatPay;
      RadioButton rbWechatPay = (RadioButton) rootView.findViewById(id);
      if (rbWechatPay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rgPayType;
      RadioGroup rgPayType = (RadioGroup) rootView.findViewById(id);
      if (rgPayType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The cast to TitleBar is checked here at bind time, so a layout that declares a different
      // class under this id fails immediately instead of at first use.
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressN;
      TextView tvAddressN = (TextView) rootView.findViewById(id);
      if (tvAddressN == null) {
        break missingId;
      }

      id = R.id.tvAddressUnfilled;
      TextView tvAddressUnfilled = (TextView) rootView.findViewById(id);
      if (tvAddressUnfilled == null) {
        break missingId;
      }

      id = R.id.tvBillN;
      TextView tvBillN = (TextView) rootView.findViewById(id);
      if (tvBillN == null) {
        break missingId;
      }

      id = R.id.tvBillName;
      TextView tvBillName = (TextView) rootView.findViewById(id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tvBillType;
      TextView tvBillType = (TextView) rootView.findViewById(id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tvBillTypeN;
      TextView tvBillTypeN = (TextView) rootView.findViewById(id);
      if (tvBillTypeN == null) {
        break missingId;
      }

      id = R.id.tvBillUnfilled;
      TextView tvBillUnfilled = (TextView) rootView.findViewById(id);
      if (tvBillUnfilled == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeN;
      TextView tvCodeN = (TextView) rootView.findViewById(id);
      if (tvCodeN == null) {
        break missingId;
      }

      id = R.id.tvCompanyN;
      TextView tvCompanyN = (TextView) rootView.findViewById(id);
      if (tvCompanyN == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyUnfilled;
      TextView tvCompanyUnfilled = (TextView) rootView.findViewById(id);
      if (tvCompanyUnfilled == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponN;
      TextView tvCouponN = (TextView) rootView.findViewById(id);
      if (tvCouponN == null) {
        break missingId;
      }

      id = R.id.tvCouponUnfilled;
      TextView tvCouponUnfilled = (TextView) rootView.findViewById(id);
      if (tvCouponUnfilled == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationN;
      TextView tvDurationN = (TextView) rootView.findViewById(id);
      if (tvDurationN == null) {
        break missingId;
      }

      id = R.id.tvLawyerN;
      TextView tvLawyerN = (TextView) rootView.findViewById(id);
      if (tvLawyerN == null) {
        break missingId;
      }

      id = R.id.tvLawyerUnfilled;
      TextView tvLawyerUnfilled = (TextView) rootView.findViewById(id);
      if (tvLawyerUnfilled == null) {
        break missingId;
      }

      id = R.id.tvLegal;
      TextView tvLegal = (TextView) rootView.findViewById(id);
      if (tvLegal == null) {
        break missingId;
      }

      id = R.id.tvLegalN;
      TextView tvLegalN = (TextView) rootView.findViewById(id);
      if (tvLegalN == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = (TextView) rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvOptionN;
      TextView tvOptionN = (TextView) rootView.findViewById(id);
      if (tvOptionN == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceAdvisor;
      TextView tvPriceAdvisor = (TextView) rootView.findViewById(id);
      if (tvPriceAdvisor == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = (TextView) rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeN;
      TextView tvTypeN = (TextView) rootView.findViewById(id);
      if (tvTypeN == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = (TextView) rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = (TextView) rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No cast, matching the View-typed field, so any widget class under R.id.viewLine is
      // accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView to LinearLayout
      // throws ClassCastException if bind was given a root of another type, for example a child
      // view that happens to contain all the ids.
      return new ActivityOrderPersonBinding((LinearLayout) rootView, frameAddress, frameBill,
          frameBuy, frameCancelled, frameCoupon, frameLawyer, framePerson, framePrice, gAddress,
          gAddressUnfilled, gBill, gBillUnfilled, gCompany, gCompanyUnfilled, gCoupon,
          gCouponUnfilled, gLawyerUnfilled, gOption, ivAddress, ivAddressArrow, ivBill, ivBillArrow,
          ivCompany, ivCoupon, ivCouponArrow, ivInfoArrow, ivLawyer, ivLawyerArrow, binding_layout,
          rbAlipay, rbWechatPay, recyclerView, rgPayType, scrollView, titleBar, tvAddress, tvAddressN,
          tvAddressUnfilled, tvBillN, tvBillName, tvBillType, tvBillTypeN, tvBillUnfilled,
          tvCancel, tvCode, tvCodeN, tvCompanyN, tvCompanyName, tvCompanyUnfilled, tvConfirm,
          tvCoupon, tvCouponN, tvCouponUnfilled, tvDuration, tvDurationN, tvLawyerN, tvLawyerUnfilled,
          tvLegal, tvLegalN, tvName, tvOption, tvOptionN, tvOrderStatus, tvPayType, tvPrice,
          tvPriceAdvisor, tvServiceName, tvType, tvTypeN, tvUse, tvView, viewLine);
    }
    // Reached only by a break from the labeled block. getResourceName turns the numeric id into
    // its package:type/name form for the message, and throws Resources.NotFoundException if the id
    // does not belong to the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
