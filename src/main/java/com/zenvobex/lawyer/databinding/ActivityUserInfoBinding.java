/*
 * Wraps the activity_user_info layout, whose root is itself a FragmentContainerView, and exposes
 * that view both as the root and as userContainer. Either inflate overload ends in bind, which
 * does no child lookups.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView userContainer;

  private ActivityUserInfoBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView userContainer) {
    this.rootView = rootView;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here because the container is the root, so userContainer and
    // getRoot return the same object. A root of any other type throws ClassCastException.
    FragmentContainerView userContainer = (FragmentContainerView) rootView;

    return new ActivityUserInfoBinding((FragmentContainerView) rootView, userContainer);
  }
}
