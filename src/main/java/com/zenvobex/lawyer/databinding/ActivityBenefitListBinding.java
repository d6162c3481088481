/*
 * Holds direct references to the benefit list screen's root LinearLayout, its SmartRefreshLayout
 * and its RecyclerView, each found once by id. inflate builds the layout and hands the root to
 * bind, which looks up each view and throws at once if one is absent.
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

public final class ActivityBenefitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBenefitList;

  private ActivityBenefitListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBenefitList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvBenefitList = rvBenefitList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root layout params that suit that
    // parent without attaching it. Attaching is done explicitly below, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_benefit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so leaving this block on a null result reports the first
    // missing view by its resource name.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBenefitList;
      RecyclerView rvBenefitList = rootView.findViewById(id);
      if (rvBenefitList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBenefitListBinding((LinearLayout) rootView, refreshLayout, rvBenefitList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
