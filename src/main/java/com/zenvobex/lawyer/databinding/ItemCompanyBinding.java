/*
 * Binds the item_company layout, whose root must be a ConstraintLayout, to typed fields for one
 * ImageView, four TextViews and one plain View. Callers inflate through either inflate overload or
 * pass an existing tree to bind. bind checks the children by ID in a fixed order, and the first
 * absent one makes it throw a NullPointerException naming that ID.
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

public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView. bind casts the root instead of looking it up, so this
   * field cannot be reported as missing.
   */
  @NonNull
  public final ConstraintLayout ivCompany;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewLine;

  private ItemCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivCompany, @NonNull ImageView ivSelected,
      @NonNull TextView tvChange, @NonNull TextView tvEdit, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.ivSelected = ivSelected;
    this.tvChange = tvChange;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching is done below, so the item root, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the ID being tried, so when a lookup comes back null, the error after the
   * block names that view.
   */
  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any ID
      // lookup runs.
      ConstraintLayout ivCompany = (ConstraintLayout) rootView;

      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCompanyBinding((ConstraintLayout) rootView, ivCompany, ivSelected, tvChange,
          tvEdit, tvName, tvStatus, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
