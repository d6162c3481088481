/*
 * Binds the mine layout, rooted in a FrameLayout, to sixteen child views: two ConstraintLayouts,
 * two ImageViews, a SmartRefreshLayout, a NestedScrollView, a TitleBar and nine TextViews. inflate
 * builds fragment_mine and passes the root to bind, which checks the sixteen ids one after another
 * in field order. The first one missing ends the lookup with a NullPointerException naming it.
 * Only when all sixteen are found does bind cast the root and call the private constructor, so a
 * returned binding has no null fields.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout frameBenefit;

  @NonNull
  public final ConstraintLayout frameName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBarInvalid;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvAppealDesc;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvMineSetting;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameDesc;

  @NonNull
  public final TextView tvOrder;

  /**
   * Declared and looked up as an ImageView, not a TextView, so only image APIs apply to it.
   */
  @NonNull
  public final ImageView tvScan;

  /**
   * Takes the root and the sixteen views in the order bind finds them; adding a view means
   * changing the field list, this signature, the assignments, a lookup in bind and the call at its
   * end together.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout frameBenefit, @NonNull ConstraintLayout frameName,
      @NonNull ImageView ivAvatar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBarInvalid,
      @NonNull TextView tvAppeal, @NonNull TextView tvAppealDesc, @NonNull TextView tvBenefit,
      @NonNull TextView tvCoupon, @NonNull TextView tvHotline, @NonNull TextView tvMineSetting,
      @NonNull TextView tvName, @NonNull TextView tvNameDesc, @NonNull TextView tvOrder,
      @NonNull ImageView tvScan) {
    this.rootView = rootView;
    this.frameBenefit = frameBenefit;
    this.frameName = frameName;
    this.ivAvatar = ivAvatar;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBarInvalid = titleBarInvalid;
    this.tvAppeal = tvAppeal;
    this.tvAppealDesc = tvAppealDesc;
    this.tvBenefit = tvBenefit;
    this.tvCoupon = tvCoupon;
    this.tvHotline = tvHotline;
    this.tvMineSetting = tvMineSetting;
    this.tvName = tvName;
    this.tvNameDesc = tvNameDesc;
    this.tvOrder = tvOrder;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given layout params from a container
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the attach happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with tvHotline and tvOrder both missing, the lookups from frameBenefit through
    // tvCoupon succeed, id is set to R.id.tvHotline, its null check breaks out, and the message
    // names tvHotline; tvOrder is never looked up.
    missingId: {
      id = R.id.frameBenefit;
      ConstraintLayout frameBenefit = rootView.findViewById(id);
      if (frameBenefit == null) {
        break missingId;
      }

      id = R.id.frameName;
      ConstraintLayout frameName = rootView.findViewById(id);
      if (frameName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so this finds the scroll view
      // however deeply it is nested.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBarInvalid;
      TitleBar titleBarInvalid = rootView.findViewById(id);
      if (titleBarInvalid == null) {
        break missingId;
      }

      id = R.id.tvAppeal;
      TextView tvAppeal = rootView.findViewById(id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tvAppealDesc;
      TextView tvAppealDesc = rootView.findViewById(id);
      if (tvAppealDesc == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      TextView tvBenefit = rootView.findViewById(id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvHotline;
      TextView tvHotline = rootView.findViewById(id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.tvMineSetting;
      TextView tvMineSetting = rootView.findViewById(id);
      if (tvMineSetting == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameDesc;
      TextView tvNameDesc = rootView.findViewById(id);
      if (tvNameDesc == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvScan;
      // findViewById is generic, so the assignment casts; a view with this id that is not an
      // ImageView throws ClassCastException here instead of reaching the null check.
      ImageView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups; a root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentMineBinding((FrameLayout) rootView, frameBenefit, frameName, ivAvatar,
          refreshLayout, scrollView, titleBarInvalid, tvAppeal, tvAppealDesc, tvBenefit, tvCoupon,
          tvHotline, tvMineSetting, tvName, tvNameDesc, tvOrder, tvScan);
    }
    // id is the one whose lookup returned null, so the message names exactly that view, such as
    // package:id/tvHotline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
