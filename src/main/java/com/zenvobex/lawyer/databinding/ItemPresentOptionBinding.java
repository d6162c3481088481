/*
 * Inflates the item_present_option layout, or wraps an existing view of it, and exposes an image,
 * two text views and the root as final fields. Every inflate call ends in bind, which looks up
 * ivOption, tvDesc and tvName by id in that order and throws on the first one not found. The
 * tvRecord field and the private root are the same ConstraintLayout instance.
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

public final class ItemPresentOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout tvRecord;

  private ItemPresentOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOption,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull ConstraintLayout tvRecord) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional parent is used for the root's layout params, and
    // attachment follows only on request.
    View root = inflater.inflate(R.layout.item_present_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresentOptionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this block jumps to the throw with id naming the lookup that failed, e.g.
    // R.id.tvDesc when ivOption was found but tvDesc was not.
    missingId: {
      id = R.id.ivOption;
      ImageView ivOption = rootView.findViewById(id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tvRecord is the root itself; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout tvRecord = (ConstraintLayout) rootView;

      return new ItemPresentOptionBinding((ConstraintLayout) rootView, ivOption, tvDesc, tvName,
          tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
