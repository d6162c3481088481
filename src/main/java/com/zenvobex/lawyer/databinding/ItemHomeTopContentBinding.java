/*
 * Inflates the item_home_top_content layout, or wraps an existing view of it, and exposes the root
 * and its two text children as final fields. Both inflate overloads pass through bind, which finds
 * tvContent and then tvTag by id and throws if either is missing. The ivCompany field is the root
 * ConstraintLayout itself.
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

public final class ItemHomeTopContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ivCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTag;

  private ItemHomeTopContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivCompany, @NonNull TextView tvContent, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.tvContent = tvContent;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the check below; with a non-null parent the root still gets
    // that parent's layout params.
    View root = inflater.inflate(R.layout.item_home_top_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // ivCompany needs no lookup, since it is the root; bind therefore requires the root to be a
      // ConstraintLayout, otherwise this cast throws ClassCastException.
      ConstraintLayout ivCompany = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemHomeTopContentBinding((ConstraintLayout) rootView, ivCompany, tvContent,
          tvTag);
    }
    // The id left by the failing lookup is turned into its full resource name, of the form
    // package:id/tvTag when tvTag is absent, and reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
