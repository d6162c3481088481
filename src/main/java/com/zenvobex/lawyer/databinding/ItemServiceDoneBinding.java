/*
 * Inflates the item_service_done layout, or wraps an existing view of it, and exposes three text
 * views, a plain View and the root ConstraintLayout as final fields. Both inflate overloads
 * delegate to bind, which looks up tvServiceName, tvServiceTime, tvUrgent and viewLine in that
 * order and throws NullPointerException naming the first id it cannot find, so each field of a
 * returned binding is non-null.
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

public final class ItemServiceDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvUrgent;

  @NonNull
  public final View viewLine;

  private ItemServiceDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceTime, @NonNull TextView tvUrgent,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvServiceName = tvServiceName;
    this.tvServiceTime = tvServiceTime;
    this.tvUrgent = tvUrgent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below; parent, when non-null, supplies the root's layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The id variable is reassigned before every lookup, so when a break leaves the block it holds
    // the missing view's id; with only viewLine absent, the message names viewLine.
    missingId: {
      id = R.id.tvServiceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceTime;
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tvUrgent;
      TextView tvUrgent = rootView.findViewById(id);
      if (tvUrgent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is bound as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemServiceDoneBinding((ConstraintLayout) rootView, tvServiceName, tvServiceTime,
          tvUrgent, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
