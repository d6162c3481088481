/*
 * Gives typed access to the views of the activity_bill_person layout: the etInvoice input, a
 * scroll view, a title bar and four texts, found once by id under a root LinearLayout. inflate
 * builds the layout, then bind checks the seven views one by one and throws NullPointerException
 * naming the first one that is absent.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityBillPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInvoice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceN;

  @NonNull
  public final TextView tvReal;

  /**
   * The constructor is private, so a holder exists only after bind has found every view.
   */
  private ActivityBillPersonBinding(@NonNull LinearLayout rootView, @NonNull EditText etInvoice,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvPrice, @NonNull TextView tvPriceN,
      @NonNull TextView tvReal) {
    this.rootView = rootView;
    this.etInvoice = etInvoice;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
    this.tvPriceN = tvPriceN;
    this.tvReal = tvReal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, because attachment is off. The real attach
    // happens below when requested.
    View root = inflater.inflate(R.layout.activity_bill_person, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillPersonBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id always holds the id of the view being checked, so
    // the error below names the first one missing.
    missingId: {
      id = R.id.etInvoice;
      EditText etInvoice = rootView.findViewById(id);
      if (etInvoice == null) {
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

      id = R.id.tvReal;
      TextView tvReal = rootView.findViewById(id);
      if (tvReal == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBillPersonBinding((LinearLayout) rootView, etInvoice, scrollView, titleBar,
          tvConfirm, tvPrice, tvPriceN, tvReal);
    }
    // Reached only when a lookup returned null. The message carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
