/*
 * Gives typed access to the views of the activity_enrollment_detail layout: eight TextViews plus a
 * nested item binding, all under a LinearLayout root. Both inflate methods inflate the layout and
 * pass its root to bind. bind looks up each view in a fixed order and hands the nested include's
 * view to ItemEnrollmentListBinding.bind. It then builds the instance, or throws naming the first
 * id it could not find. getRoot returns the root so a caller can set it as the screen content.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ActivityEnrollmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvContactMobileStr;

  @NonNull
  public final TextView tvContactStr;

  @NonNull
  public final TextView tvTicketCount;

  @NonNull
  public final TextView tvTicketCountStr;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTicketPriceStr;

  /**
   * Holds a binding object rather than a view, so callers reach the included layout's children
   * through it and not through a single view reference.
   */
  @NonNull
  public final ItemEnrollmentListBinding viewEnrollmentDetail;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityEnrollmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContact, @NonNull TextView tvContactMobile,
      @NonNull TextView tvContactMobileStr, @NonNull TextView tvContactStr,
      @NonNull TextView tvTicketCount, @NonNull TextView tvTicketCountStr,
      @NonNull TextView tvTicketPrice, @NonNull TextView tvTicketPriceStr,
      @NonNull ItemEnrollmentListBinding viewEnrollmentDetail) {
    this.rootView = rootView;
    this.tvContact = tvContact;
    this.tvContactMobile = tvContactMobile;
    this.tvContactMobileStr = tvContactMobileStr;
    this.tvContactStr = tvContactStr;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketCountStr = tvTicketCountStr;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketPriceStr = tvTicketPriceStr;
    this.viewEnrollmentDetail = viewEnrollmentDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root itself rather than the parent; bind needs
    // that root to find the views and to cast it.
    View root = inflater.inflate(R.layout.activity_enrollment_detail, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException, so a true attachToParent needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollmentDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvContact;
      // Lookups run in this fixed order and stop at the first null, so the order decides which id
      // the error reports.
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContactMobile;
      TextView tvContactMobile = rootView.findViewById(id);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = R.id.tvContactMobileStr;
      TextView tvContactMobileStr = rootView.findViewById(id);
      if (tvContactMobileStr == null) {
        break missingId;
      }

      id = R.id.tvContactStr;
      TextView tvContactStr = rootView.findViewById(id);
      if (tvContactStr == null) {
        break missingId;
      }

      id = R.id.tvTicketCount;
      TextView tvTicketCount = rootView.findViewById(id);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.tvTicketCountStr;
      TextView tvTicketCountStr = rootView.findViewById(id);
      if (tvTicketCountStr == null) {
        break missingId;
      }

      id = R.id.tvTicketPrice;
      TextView tvTicketPrice = rootView.findViewById(id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tvTicketPriceStr;
      TextView tvTicketPriceStr = rootView.findViewById(id);
      if (tvTicketPriceStr == null) {
        break missingId;
      }

      id = R.id.viewEnrollmentDetail;
      // Fetched as a plain View because the id belongs to an included layout whose root type is
      // left to ItemEnrollmentListBinding.bind.
      View viewEnrollmentDetail = rootView.findViewById(id);
      if (viewEnrollmentDetail == null) {
        break missingId;
      }
      // Runs only after the presence check above; whatever checks apply to the included layout's
      // own children are those of ItemEnrollmentListBinding.bind.
      ItemEnrollmentListBinding binding_viewEnrollmentDetail = ItemEnrollmentListBinding.bind(viewEnrollmentDetail);

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityEnrollmentDetailBinding((LinearLayout) rootView, tvContact,
          tvContactMobile, tvContactMobileStr, tvContactStr, tvTicketCount, tvTicketCountStr,
          tvTicketPrice, tvTicketPriceStr, binding_viewEnrollmentDetail);
    }
    // id still holds the id of the lookup that failed: if tvContactStr and tvTicketPrice are both
    // missing, the message ends with the resource name for tvContactStr, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
