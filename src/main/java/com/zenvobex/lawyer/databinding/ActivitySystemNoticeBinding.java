/*
 * Binds the activity_system_notice layout to a holder that exposes a SmartRefreshLayout and a
 * RecyclerView, with the LinearLayout root returned by getRoot. inflate loads the layout, attaches
 * it to a parent only on request, and calls bind. bind finds both ids under the root, or throws a
 * NullPointerException that names the first one absent.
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

public final class ActivitySystemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNoticeList;

  private ActivitySystemNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNoticeList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvNoticeList = rvNoticeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. bind must receive
    // that root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // refreshLayout is checked before rvNoticeList. That order decides which id the error names
      // when both are absent.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvNoticeList;
      RecyclerView rvNoticeList = rootView.findViewById(id);
      if (rvNoticeList == null) {
        break missingId;
      }

      return new ActivitySystemNoticeBinding((LinearLayout) rootView, refreshLayout,
          rvNoticeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
