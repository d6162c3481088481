/*
 * Binds the activity_login layout, whose root is itself the FragmentContainerView, so getRoot and
 * loginContainer return one and the same object. The inflate overloads inflate without attaching,
 * optionally call addView, then bind.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView loginContainer;

  private ActivityLoginBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView loginContainer) {
    this.rootView = rootView;
    this.loginContainer = loginContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // There is no child lookup, so the only failures are a null argument here or a
    // ClassCastException below when the root is another view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById: the container is the root view, cast once for this field and again for
    // rootView.
    FragmentContainerView loginContainer = (FragmentContainerView) rootView;

    return new ActivityLoginBinding((FragmentContainerView) rootView, loginContainer);
  }
}
