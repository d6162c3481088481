/*
 * Binds the activity_teamwork_lawyer layout to a holder that exposes a RecyclerView, a
 * SmartRefreshLayout, a TitleBar and a TextView, each found by id beneath a LinearLayout root.
 * Both inflate overloads load R.layout.activity_teamwork_lawyer and pass the root to bind. bind is
 * the only caller of the private constructor, so any instance has all four fields set.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTeamworkLawyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  private ActivityTeamworkLawyerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamworkLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached, with no parent layout params, for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamworkLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than the parent. Attaching
    // afterwards with addView keeps bind's LinearLayout cast valid in both cases.
    View root = inflater.inflate(R.layout.activity_teamwork_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamworkLawyerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each id is stored before its lookup, and a null result breaks to the throw. The error
    // therefore names the first missing view in the order recyclerView, refreshLayout, titleBar,
    // tvConfirm.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      return new ActivityTeamworkLawyerBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          titleBar, tvConfirm);
    }
    // getResourceName converts the stored id to its full name. The failure is reported as a
    // NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
