/*
 * Binds the fragment_recycler_view layout, whose root is a SmartRefreshLayout that contains a
 * RecyclerView. Both inflate overloads build the view tree and pass it to bind. bind looks up the
 * list by id, throws if it is absent, and reuses the root as the refresh layout, so rootView and
 * refreshLayout hold one object.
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

/**
 * RecyclerView(列表).
 */
public final class FragmentRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set to the same instance as rootView, because bind fills both from the cast root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentRecyclerViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false, so the parent only supplies layout parameters;
    // attaching happens below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewBinding bind(@NonNull View rootView) {
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.recyclerView)));
    }
    // There is no id lookup here: the root is cast directly, so a layout whose root is not a
    // SmartRefreshLayout raises ClassCastException.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    return new FragmentRecyclerViewBinding(refreshLayout, recyclerView, refreshLayout);
  }
}
