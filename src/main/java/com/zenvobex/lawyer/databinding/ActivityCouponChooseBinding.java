/*
 * Gives typed access to the two RecyclerViews, TitleBar and two TextViews of the
 * activity_coupon_choose layout, whose root must be a LinearLayoutCompat. Both inflate overloads
 * hand the inflated root to bind, which looks up the five IDs in declaration order. bind builds
 * the instance only when every one is found, otherwise throwing a NullPointerException naming the
 * first missing ID.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityCouponChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvUnavailable;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUnavailableN;

  private ActivityCouponChooseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvUnavailable,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvUnavailableN) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvUnavailable = rvUnavailable;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvUnavailableN = tvUnavailableN;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes give it no layout params
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_coupon_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponChooseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw. For example, if
    // only tvUnavailableN is missing, the first four lookups pass and id is R.id.tvUnavailableN
    // when the message is built.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvUnavailable;
      RecyclerView rvUnavailable = rootView.findViewById(id);
      if (rvUnavailable == null) {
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

      id = R.id.tvUnavailableN;
      TextView tvUnavailableN = rootView.findViewById(id);
      if (tvUnavailableN == null) {
        break missingId;
      }

      return new ActivityCouponChooseBinding((LinearLayoutCompat) rootView, recyclerView,
          rvUnavailable, titleBar, tvConfirm, tvUnavailableN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
