/*
 * Holds typed references to the views of the fragment_service_person layout, whose root is a
 * SmartRefreshLayout. Callers get an instance through inflate, which inflates the layout,
 * optionally attaches it to a parent, and then hands the root to bind. bind looks up each required
 * child by id and either builds the holder or throws an exception naming the first id it could not
 * find. Once built, the object only exposes the views and keeps no other state.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * getRoot, required by ViewBinding, returns the inflated SmartRefreshLayout so a fragment can use
 * it as its content view.
 */
public final class FragmentServicePersonBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind gets it from its argument rather than by an id lookup.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout frameOption;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivSalon;

  @NonNull
  public final ImageView ivTemplate;

  /**
   * Points at the same object as rootView, because bind casts the root instead of searching for a
   * child with this id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvGrasp;

  @NonNull
  public final View viewAnswer;

  @NonNull
  public final View viewHorizontal1;

  @NonNull
  public final View viewHorizontal2;

  @NonNull
  public final View viewHorizontal3;

  @NonNull
  public final View viewLetter;

  @NonNull
  public final View viewOther;

  @NonNull
  public final View viewSalon;

  @NonNull
  public final View viewTemplate;

  @NonNull
  public final View viewVertical;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter
   * after checking each lookup.
   */
  private FragmentServicePersonBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout frameOption, @NonNull ImageView ivAnswer, @NonNull ImageView ivBuy,
      @NonNull ImageView ivDocument, @NonNull ImageView ivOther, @NonNull ImageView ivSalon,
      @NonNull ImageView ivTemplate, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDocument, @NonNull TextView tvGrasp, @NonNull View viewAnswer,
      @NonNull View viewHorizontal1, @NonNull View viewHorizontal2, @NonNull View viewHorizontal3,
      @NonNull View viewLetter, @NonNull View viewOther, @NonNull View viewSalon,
      @NonNull View viewTemplate, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.frameOption = frameOption;
    this.ivAnswer = ivAnswer;
    this.ivBuy = ivBuy;
    this.ivDocument = ivDocument;
    this.ivOther = ivOther;
    this.ivSalon = ivSalon;
    this.ivTemplate = ivTemplate;
    this.refreshLayout = refreshLayout;
    this.tvDocument = tvDocument;
    this.tvGrasp = tvGrasp;
    this.viewAnswer = viewAnswer;
    this.viewHorizontal1 = viewHorizontal1;
    this.viewHorizontal2 = viewHorizontal2;
    this.viewHorizontal3 = viewHorizontal3;
    this.viewLetter = viewLetter;
    this.viewOther = viewOther;
    this.viewSalon = viewSalon;
    this.viewTemplate = viewTemplate;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, so bind
    // receives the layout root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_service_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicePersonBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed, and the
    // exception names exactly that view.
    int id;
    // Each null lookup breaks out of this labeled block and skips the constructor, so control
    // falls through to the throw below. Lookups run top to bottom, so if both ivAnswer and tvGrasp
    // are missing, only ivAnswer is reported.
    missingId: {
      id = R.id.frameOption;
      ConstraintLayout frameOption = rootView.findViewById(id);
      if (frameOption == null) {
        break missingId;
      }

      id = R.id.ivAnswer;
      ImageView ivAnswer = rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivBuy;
      ImageView ivBuy = rootView.findViewById(id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ivDocument;
      ImageView ivDocument = rootView.findViewById(id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.ivOther;
      ImageView ivOther = rootView.findViewById(id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.ivSalon;
      ImageView ivSalon = rootView.findViewById(id);
      if (ivSalon == null) {
        break missingId;
      }

      id = R.id.ivTemplate;
      ImageView ivTemplate = rootView.findViewById(id);
      if (ivTemplate == null) {
        break missingId;
      }

      // Assumes the root is a SmartRefreshLayout; a root of another type raises a
      // ClassCastException here instead of the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvDocument;
      TextView tvDocument = rootView.findViewById(id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvGrasp;
      TextView tvGrasp = rootView.findViewById(id);
      if (tvGrasp == null) {
        break missingId;
      }

      id = R.id.viewAnswer;
      View viewAnswer = rootView.findViewById(id);
      if (viewAnswer == null) {
        break missingId;
      }

      id = R.id.viewHorizontal1;
      View viewHorizontal1 = rootView.findViewById(id);
      if (viewHorizontal1 == null) {
        break missingId;
      }

      id = R.id.viewHorizontal2;
      View viewHorizontal2 = rootView.findViewById(id);
      if (viewHorizontal2 == null) {
        break missingId;
      }

      id = R.id.viewHorizontal3;
      View viewHorizontal3 = rootView.findViewById(id);
      if (viewHorizontal3 == null) {
        break missingId;
      }

      id = R.id.viewLetter;
      View viewLetter = rootView.findViewById(id);
      if (viewLetter == null) {
        break missingId;
      }

      id = R.id.viewOther;
      View viewOther = rootView.findViewById(id);
      if (viewOther == null) {
        break missingId;
      }

      id = R.id.viewSalon;
      View viewSalon = rootView.findViewById(id);
      if (viewSalon == null) {
        break missingId;
      }

      id = R.id.viewTemplate;
      View viewTemplate = rootView.findViewById(id);
      if (viewTemplate == null) {
        break missingId;
      }

      id = R.id.viewVertical;
      View viewVertical = rootView.findViewById(id);
      if (viewVertical == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new FragmentServicePersonBinding((SmartRefreshLayout) rootView, frameOption, ivAnswer,
          ivBuy, ivDocument, ivOther, ivSalon, ivTemplate, refreshLayout, tvDocument, tvGrasp,
          viewAnswer, viewHorizontal1, viewHorizontal2, viewHorizontal3, viewLetter, viewOther,
          viewSalon, viewTemplate, viewVertical);
    }
    // Turns the numeric id into its full resource name, for example "com.zenvobex.lawyer:id/ivBuy"
    // when ivBuy was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the missing view's name rather than handing back a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
