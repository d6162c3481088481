/*
 * Gives typed access to the three text views of the popup_customer layout, whose root is a
 * LinearLayoutCompat. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up each view by id and then either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class PopupCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDial;

  /**
   * Private, so every instance comes from bind after all three lookups succeeded, and none of the
   * final fields can hold null.
   */
  private PopupCustomerBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCustomer, @NonNull TextView tvDial) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCustomer = tvCustomer;
    this.tvDial = tvDial;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because attaching here would make inflate return
    // the parent instead of the layout's root. Attaching is done below instead, so bind always
    // receives the popup's own root.
    View root = inflater.inflate(R.layout.popup_customer, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomerBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.tvCancel;
      // findViewById searches the root and every descendant, so the view may sit at any depth of
      // the layout.
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDial;
      TextView tvDial = rootView.findViewById(id);
      if (tvDial == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new PopupCustomerBinding((LinearLayoutCompat) rootView, tvCancel, tvCustomer, tvDial);
    }
    // The message names the full resource, for example "com.zenvobex.lawyer:id/tvDial" when tvDial is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the id whose lookup returned null. If tvCustomer
    // and tvDial are both absent, only tvCustomer is named because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
