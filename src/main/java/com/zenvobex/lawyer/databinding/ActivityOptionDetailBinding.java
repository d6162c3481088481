/*
 * Exposes the FrameLayout root and nine child views of the activity_option_detail layout as final,
 * non-null fields. Callers either inflate the layout, optionally into a parent, or wrap an
 * existing hierarchy with bind. In both cases bind is the single place where the views are looked
 * up and checked. A missing view causes bind to throw, so the fields can never hold null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityOptionDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionN;

  @NonNull
  public final TextView tvPrice;

  private ActivityOptionDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBanner,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvHotline, @NonNull TextView tvName,
      @NonNull TextView tvOption, @NonNull TextView tvOptionN, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvHotline = tvHotline;
    this.tvName = tvName;
    this.tvOption = tvOption;
    this.tvOptionN = tvOptionN;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching LayoutParams. Attaching is
    // deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_option_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    // Binding happens after attaching, so bind sees the same root whether or not it was added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOptionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure. For example, if tvHotline and
    // tvPrice are both absent, the message names only tvHotline, because it is searched fifth and
    // the block exits there.
    missingId: {
      id = R.id.ivBanner;
      // findViewById searches the whole subtree under rootView, so each view may be nested at any
      // depth.
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHotline;
      TextView tvHotline = (TextView) rootView.findViewById(id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = (TextView) rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvOptionN;
      TextView tvOptionN = (TextView) rootView.findViewById(id);
      if (tvOptionN == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout. Any other root type fails this cast with
      // ClassCastException even when every child was found.
      return new ActivityOptionDetailBinding((FrameLayout) rootView, ivBanner, scrollView, titleBar,
          tvConfirm, tvHotline, tvName, tvOption, tvOptionN, tvPrice);
    }
    // Reached only through a break, so id is always the ID of the view that was just found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
