/*
 * Binds the item_launch_home layout, which holds an image and a text view under a ConstraintLayout
 * root. inflate builds the view tree and passes it to bind. bind resolves both children by id and
 * either returns the holder or throws with the first missing id's name. Callers then reach
 * ivLaunch and tvLaunch through final fields without searching the tree again.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ItemLaunchHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLaunch;

  @NonNull
  public final TextView tvLaunch;

  private ItemLaunchHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLaunch,
      @NonNull TextView tvLaunch) {
    this.rootView = rootView;
    this.ivLaunch = ivLaunch;
    this.tvLaunch = tvLaunch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are dropped until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below only when asked, so the parent here
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_launch_home, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchHomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // ivLaunch is checked before tvLaunch, so if both are absent, the thrown message names
      // ivLaunch.
      id = R.id.ivLaunch;
      ImageView ivLaunch = rootView.findViewById(id);
      if (ivLaunch == null) {
        break missingId;
      }

      id = R.id.tvLaunch;
      TextView tvLaunch = rootView.findViewById(id);
      if (tvLaunch == null) {
        break missingId;
      }

      // The root is cast without a type check; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemLaunchHomeBinding((ConstraintLayout) rootView, ivLaunch, tvLaunch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
