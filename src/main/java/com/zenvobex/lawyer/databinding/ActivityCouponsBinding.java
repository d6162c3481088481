/*
 * Gives typed access to the views of the activity_coupons layout: a SmartRefreshLayout, a
 * RecyclerView and a TitleBar under a LinearLayoutCompat root. Both inflate methods inflate the
 * layout and pass its root to bind. bind looks up the three views and builds the instance, or
 * throws naming the first one it cannot find. getRoot returns the root for use as the screen
 * content.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so the public fields are
   * never null.
   */
  private ActivityCouponsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCouponList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCouponList = rvCouponList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because a true value would make inflate return the parent, and
    // bind would then search and cast the parent instead of the layout root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // findViewById checks the root and all its descendants, so each view may sit at any depth in
      // the layout.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCouponList;
      RecyclerView rvCouponList = rootView.findViewById(id);
      if (rvCouponList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type throws ClassCastException here.
      return new ActivityCouponsBinding((LinearLayoutCompat) rootView, refreshLayout, rvCouponList,
          titleBar);
    }
    // Reached only through a break, so id holds the first missing id in lookup order: if
    // rvCouponList and titleBar are both absent, the message names rvCouponList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
