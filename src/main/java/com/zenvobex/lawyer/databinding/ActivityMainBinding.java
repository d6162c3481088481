/*
 * Binds the activity_main layout, a FrameLayout root holding a FragmentContainerView and a
 * TabLayout. bind is the single place where the two children are found and checked, so every
 * instance holds non-null references to both.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView homeContainer;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView homeContainer, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; addView attaches it afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // homeContainer is checked before tabLayout, so the exception reports the first missing one
      // in that order.
      id = R.id.homeContainer;
      FragmentContainerView homeContainer = rootView.findViewById(id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, homeContainer, tabLayout);
    }
    // Reached only through a break; id still holds the failed lookup, converted to its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
