/*
 * Binds the item_home_lecture layout, whose root must be a ConstraintLayout, to typed fields for
 * one ImageView and three TextViews. Both inflate overloads end in bind, which casts the root and
 * then looks up each child by ID in a fixed order. A missing child makes bind throw a
 * NullPointerException naming the first absent ID.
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

public final class ItemHomeLectureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, because bind casts the root instead of searching for it; it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ivCompany;

  @NonNull
  public final ImageView ivLecture;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemHomeLectureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivCompany, @NonNull ImageView ivLecture, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.ivLecture = ivLecture;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root, which bind needs. The
    // parent, if any, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_home_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLectureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A ClassCastException here means the layout root changed type. That case is not reported
      // through the missing-ID message.
      ConstraintLayout ivCompany = (ConstraintLayout) rootView;

      id = R.id.ivLecture;
      ImageView ivLecture = rootView.findViewById(id);
      if (ivLecture == null) {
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

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemHomeLectureBinding((ConstraintLayout) rootView, ivCompany, ivLecture, tvName,
          tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
