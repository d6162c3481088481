/*
 * Binds the item_home_product layout: a ConstraintLayout root holding one ImageView and seven
 * TextViews. Both inflate paths inflate the layout and delegate to bind. bind finds each child by
 * id in declaration order and stops at the first absent one, throwing with its resource name.
 * Every field is final and set once in the private constructor, so a returned binding always has
 * all eight children.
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

public final class ItemHomeProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLawyer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  private ItemHomeProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvBuy, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvLawyer, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvBuy = tvBuy;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvLawyer = tvLawyer;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, so sizing
    // waits until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the check below; the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.item_home_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProductBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants. A child nested at any depth is
      // found, but with duplicate ids the first match in traversal wins.
      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLawyer;
      TextView tvLawyer = rootView.findViewById(id);
      if (tvLawyer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached after all eight lookups return non-null. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemHomeProductBinding((ConstraintLayout) rootView, ivType, tvBuy, tvCount, tvDesc,
          tvLawyer, tvName, tvPrice, tvType);
    }
    // The message carries the full resource name. For example, a missing tvPrice yields text
    // ending in the package:id/tvPrice form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
