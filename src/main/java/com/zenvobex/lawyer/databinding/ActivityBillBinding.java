/*
 * Holds typed references to the views of the activity_bill layout: a title bar, a scroll view, a
 * radio group and two radio buttons, seven text inputs, five texts, two containers and two plain
 * views. inflate builds the layout and passes its root to bind. bind looks up all twenty-one views
 * by id in a fixed order and returns the holder only if every one is found. Every field is final
 * and set once in the private constructor, so a holder always refers to the same views.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

/**
 * 发票信息
 *
 */
public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  /**
   * frameGeneral is a FrameLayout while frameSpecial below is a LinearLayout, so code that treats
   * the two alike must use a shared supertype such as ViewGroup.
   */
  @NonNull
  public final FrameLayout frameGeneral;

  @NonNull
  public final LinearLayout frameSpecial;

  @NonNull
  public final RadioButton rbGeneral;

  @NonNull
  public final RadioButton rbSpecial;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCompanyN;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceN;

  @NonNull
  public final TextView tvTypeN;

  /**
   * Typed as a plain View, so the lookup accepts any widget that carries this id.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The constructor is private, so instances come only from bind, which passes in only views it
   * has found.
   */
  private ActivityBillBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etBank, @NonNull EditText etBankNumber, @NonNull EditText etCompany,
      @NonNull EditText etEmail, @NonNull EditText etNumber, @NonNull EditText etPhone,
      @NonNull FrameLayout frameGeneral, @NonNull LinearLayout frameSpecial,
      @NonNull RadioButton rbGeneral, @NonNull RadioButton rbSpecial, @NonNull RadioGroup rgType,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull TextView tvCompanyN, @NonNull TextView tvConfirm, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceN, @NonNull TextView tvTypeN, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etBankNumber = etBankNumber;
    this.etCompany = etCompany;
    this.etEmail = etEmail;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.frameGeneral = frameGeneral;
    this.frameSpecial = frameSpecial;
    this.rbGeneral = rbGeneral;
    this.rbSpecial = rbSpecial;
    this.rgType = rgType;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCompanyN = tvCompanyN;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
    this.tvPriceN = tvPriceN;
    this.tvTypeN = tvTypeN;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent: the root gets no parent-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when a parent is given, so the parent only shapes the
    // layout params. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out on the first null leaves id
    // naming that view.
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBank;
      EditText etBank = rootView.findViewById(id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etBankNumber;
      EditText etBankNumber = rootView.findViewById(id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.etCompany;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.frameGeneral;
      FrameLayout frameGeneral = rootView.findViewById(id);
      if (frameGeneral == null) {
        break missingId;
      }

      id = R.id.frameSpecial;
      // findViewById casts its result to the variable's type, so if this id belongs to something
      // other than a LinearLayout, bind fails here with ClassCastException instead of at first
      // use.
      LinearLayout frameSpecial = rootView.findViewById(id);
      if (frameSpecial == null) {
        break missingId;
      }

      id = R.id.rbGeneral;
      RadioButton rbGeneral = rootView.findViewById(id);
      if (rbGeneral == null) {
        break missingId;
      }

      id = R.id.rbSpecial;
      RadioButton rbSpecial = rootView.findViewById(id);
      if (rbSpecial == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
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

      id = R.id.tvCompanyN;
      TextView tvCompanyN = rootView.findViewById(id);
      if (tvCompanyN == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceN;
      TextView tvPriceN = rootView.findViewById(id);
      if (tvPriceN == null) {
        break missingId;
      }

      id = R.id.tvTypeN;
      TextView tvTypeN = rootView.findViewById(id);
      if (tvTypeN == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root itself must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ActivityBillBinding((LinearLayout) rootView, etAddress, etBank, etBankNumber,
          etCompany, etEmail, etNumber, etPhone, frameGeneral, frameSpecial, rbGeneral, rbSpecial,
          rgType, scrollView, titleBar, tvCompanyN, tvConfirm, tvPrice, tvPriceN, tvTypeN, viewLine1,
          viewLine2);
    }
    // Reached only through a break. getResourceName turns the first missing id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
