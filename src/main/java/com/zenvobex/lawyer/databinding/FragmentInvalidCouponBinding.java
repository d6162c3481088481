/*
 * Binds the fragment_invalid_coupon layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. The inflate overloads build the tree and call bind, which reuses the root as the
 * refreshLayout field and looks up only the list by id.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInvalidCouponBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView, so getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCouponList;

  private FragmentInvalidCouponBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCouponList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCouponList = rvCouponList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvalidCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvalidCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invalid_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvalidCouponBinding bind(@NonNull View rootView) {
    // The root view is itself the refresh layout; only the list has to be looked up.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    // The cast above runs first, so a root of the wrong type throws ClassCastException before any
    // lookup; in that case a missing list is never reported.
    int id;
    missingId: {
      id = R.id.rvCouponList;
      RecyclerView rvCouponList = rootView.findViewById(id);
      if (rvCouponList == null) {
        break missingId;
      }

      // The second cast is of the same object and cannot fail once the first one has passed.
      return new FragmentInvalidCouponBinding((SmartRefreshLayout) rootView, refreshLayout,
          rvCouponList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
