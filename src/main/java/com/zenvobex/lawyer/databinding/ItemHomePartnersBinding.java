/*
 * Inflates the item_home_partners layout, or wraps an already inflated one, and exposes its root
 * and child views as final fields. Both inflate overloads end in bind, which looks up each
 * required child by id and throws if any is absent, so a constructed binding holds no null view.
 * The ivCompany field is the root ConstraintLayout itself, not a separate child.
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

public final class ItemHomePartnersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout ivCompany;

  @NonNull
  public final TextView tvName;

  private ItemHomePartnersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ConstraintLayout ivCompany, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCompany = ivCompany;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only lends its layout params to the
    // root, and attaching happens below only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePartnersBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each break leaves this block with id still naming the view just looked up; a missing tvName,
    // for example, reaches the throw with id equal to R.id.tvName.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // ivCompany is not looked up: it is the root cast to ConstraintLayout, so a root of another
      // type throws ClassCastException here.
      ConstraintLayout ivCompany = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomePartnersBinding((ConstraintLayout) rootView, ivAvatar, ivCompany, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
