/*
 * Gives typed access to the six text views of the order list item layout. The inflate overloads
 * create the view tree and delegate to bind, which resolves each child by ID and constructs the
 * binding only once all six are found. If any is absent it throws instead of returning a partial
 * binding.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderContent;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  private ItemOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderContent, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderPayType, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters. The check
    // below adds the root itself when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so on a break it still holds the ID that came back null;
    // the first missing view in this order is the one reported.
    missingId: {
      id = R.id.tvOrderContent;
      TextView tvOrderContent = rootView.findViewById(id);
      if (tvOrderContent == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderPayType;
      TextView tvOrderPayType = rootView.findViewById(id);
      if (tvOrderPayType == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      return new ItemOrderListBinding((ConstraintLayout) rootView, tvOrderContent, tvOrderNo,
          tvOrderPayType, tvOrderPrice, tvOrderStatus, tvOrderTime);
    }
    // Converts the failing numeric ID into its resource name and throws NullPointerException
    // carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
