/*
 * Holds typed references to the popup_picture_save layout: a ConstraintLayout, a cancel text and a
 * save text under a LinearLayoutCompat root. inflate builds the view tree and bind resolves each
 * view in turn, returning the binding only when all three exist.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class PopupPictureSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout frameSave;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Only called from bind after every lookup succeeded, so the final fields are never null.
   */
  private PopupPictureSaveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout frameSave, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.frameSave = frameSave;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPictureSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller must attach getRoot() itself before
    // showing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPictureSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the value handed to bind is always the popup's root;
    // when a parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.popup_picture_save, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPictureSaveBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.frameSave;
      // Searches the root and all descendants; the assignment casts to ConstraintLayout, so a view
      // of another type under this id throws ClassCastException.
      ConstraintLayout frameSave = rootView.findViewById(id);
      if (frameSave == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Assumes a LinearLayoutCompat root; another root type throws ClassCastException here, after
      // the three lookups.
      return new PopupPictureSaveBinding((LinearLayoutCompat) rootView, frameSave, tvCancel, tvSave);
    }
    // The name has the form "package:id/entry", for example "com.zenvobex.lawyer:id/tvSave".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id left at the lookup that failed; frameSave is checked
    // first, then tvCancel, then tvSave.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
