/*
 * Exposes the address layout's title bar and a FragmentContainerView through final fields of a
 * holder whose root is a LinearLayout. inflate creates the view tree, optionally adds it to a
 * parent, and hands it to bind, which finds both views by id and fails on the first one absent.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Host view for fragments, looked up before titleBar, so when both are missing the error names
   * loginContainer.
   */
  @NonNull
  public final FragmentContainerView loginContainer;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView loginContainer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.loginContainer = loginContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never attaches the view itself; addView below does
    // that only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is reported
    // per call even if several are absent.
    missingId: {
      id = R.id.loginContainer;
      FragmentContainerView loginContainer = rootView.findViewById(id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root is cast to LinearLayout, which must match
      // the layout's top element.
      return new ActivityAddressBinding((LinearLayout) rootView, loginContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
