/*
 * Gives typed access to the popup_tips layout, a ConstraintLayout root holding a content text with
 * cancel and confirm texts. inflate creates the tree and bind collects the three views, throwing
 * on the first one that is absent.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class PopupTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances exist only after bind has found all three text views.
   */
  private PopupTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the popup root rather than the parent, which
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.popup_tips, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTipsBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.tvCancel;
      // Lookup order is cancel, confirm, content, and the first null one ends the block.
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; a root of another type fails this cast with
      // ClassCastException.
      return new PopupTipsBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvContent);
    }
    // The message uses the full resource name, for example "com.zenvobex.lawyer:id/tvConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failed lookup's value at this point; with tvCancel and tvContent both
    // absent, tvCancel is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
