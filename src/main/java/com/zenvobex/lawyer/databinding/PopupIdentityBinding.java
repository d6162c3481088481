/*
 * Binds the popup_identity layout: two EditText fields, a ConstraintLayout container and two
 * TextViews under a LinearLayoutCompat root. Both inflate overloads end in bind, which finds each
 * view by id in a fixed order and either returns a binding holding all five or throws, naming the
 * first missing id. The binding only holds references; reading the text entered in etName or
 * etIDCard is left to the caller.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class PopupIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etIDCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ConstraintLayout frameContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Reachable only from bind, after every lookup returned a non-null view.
   */
  private PopupIdentityBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etIDCard,
      @NonNull EditText etName, @NonNull ConstraintLayout frameContent, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etIDCard = etIDCard;
    this.etName = etName;
    this.frameContent = frameContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() into a view hierarchy
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attaching is requested, so that the popup's own root
    // rather than the parent reaches bind, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.popup_identity, parent, false);
    // parent has to be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIdentityBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.etIDCard;
      // findViewById finds the view anywhere below the root, so etIDCard may be nested inside
      // frameContent or elsewhere.
      EditText etIDCard = rootView.findViewById(id);
      if (etIDCard == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.frameContent;
      // The assignment casts the found view to ConstraintLayout; if the view with this id has
      // another type, it throws ClassCastException here instead of reporting a missing view.
      ConstraintLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException, after all
      // five views have been found.
      return new PopupIdentityBinding((LinearLayoutCompat) rootView, etIDCard, etName, frameContent,
          tvCancel, tvConfirm);
    }
    // Because id is reassigned before each lookup, after a break it names the view that was not
    // found; with etName and tvConfirm both missing, etName is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
