/*
 * Binds the item_lawyer layout: a ConstraintLayout root with an avatar and a status image, several
 * text views, and six tag text views. bind looks up each child by id in order and throws on the
 * first one missing. The exception is ivCompany, which is not looked up at all but aliased to the
 * root itself. The private constructor stores everything in final fields, so any returned binding
 * has every reference non-null.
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

public final class ItemLawyerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Always the same object as the root returned by getRoot, because bind assigns it from rootView
   * instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout ivCompany;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvTag5;

  @NonNull
  public final TextView tvTag6;

  private ItemLawyerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ConstraintLayout ivCompany, @NonNull ImageView ivStatus, @NonNull TextView tvDesc,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3,
      @NonNull TextView tvTag4, @NonNull TextView tvTag5, @NonNull TextView tvTag6) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCompany = ivCompany;
    this.ivStatus = ivStatus;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTag5 = tvTag5;
    this.tvTag6 = tvTag6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes take effect only once it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, when given, is used only to produce
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_lawyer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes addView
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawyerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups go through ivAvatar, ivStatus, tvDesc, tvInfo, tvName, tvPrice and then tvTag1 to
      // tvTag6. The reported id is always the first absent one in that order.
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used. If the root is not a
      // ConstraintLayout, ClassCastException is thrown here, after ivAvatar but before any later
      // child is searched.
      ConstraintLayout ivCompany = (ConstraintLayout) rootView;

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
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

      // All six tag views are required. A layout that drops any of them makes bind throw, naming
      // the missing tag's id.
      id = R.id.tvTag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      TextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTag4;
      TextView tvTag4 = rootView.findViewById(id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tvTag5;
      TextView tvTag5 = rootView.findViewById(id);
      if (tvTag5 == null) {
        break missingId;
      }

      id = R.id.tvTag6;
      TextView tvTag6 = rootView.findViewById(id);
      if (tvTag6 == null) {
        break missingId;
      }

      // ivCompany and the first argument are the same view, so the holder stores the root twice
      // under different fields.
      return new ItemLawyerBinding((ConstraintLayout) rootView, ivAvatar, ivCompany, ivStatus,
          tvDesc, tvInfo, tvName, tvPrice, tvTag1, tvTag2, tvTag3, tvTag4, tvTag5, tvTag6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
