/*
 * Binds the fragment_service layout, a ConstraintLayout root whose one looked-up child is a
 * FragmentContainerView. inflate builds the tree and passes it to bind. bind throws if the
 * container is missing; otherwise it wraps the cast root and the container.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView homeContainer;

  private FragmentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView homeContainer) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent contributes only layout parameters; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // findViewById searches the whole hierarchy under rootView, including rootView itself, not
    // only its direct children.
    FragmentContainerView homeContainer = rootView.findViewById(R.id.homeContainer);
    if (homeContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.homeContainer)));
    }

    // The cast assumes the layout root is a ConstraintLayout; any other root type raises
    // ClassCastException.
    return new FragmentServiceBinding((ConstraintLayout) rootView, homeContainer);
  }
}
