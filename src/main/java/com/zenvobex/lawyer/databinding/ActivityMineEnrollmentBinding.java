/*
 * Binds the activity_mine_enrollment layout: a SmartRefreshLayout and a RecyclerView under a
 * LinearLayout root. bind looks the two up in order, refreshLayout first, and throws naming the
 * first missing one, so a caller never receives a binding with a null field. The inflate overloads
 * only produce the tree that bind checks.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineEnrollmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEnrollmentList;

  private ActivityMineEnrollmentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEnrollmentList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvEnrollmentList = rvEnrollmentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent without adding
    // it; addView does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineEnrollmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Runs only after refreshLayout was found; if only this view is missing, id holds
      // R.id.rvEnrollmentList when the block is left.
      id = R.id.rvEnrollmentList;
      RecyclerView rvEnrollmentList = rootView.findViewById(id);
      if (rvEnrollmentList == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for any other root type.
      return new ActivityMineEnrollmentBinding((LinearLayout) rootView, refreshLayout,
          rvEnrollmentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
