/*
 * Gives typed references to the views of the fragment_service_company layout, whose root is a
 * SmartRefreshLayout. inflate creates the tree and passes its root to bind. bind first checks
 * twenty-three child IDs in a fixed order, casting the root itself in the middle of that sequence
 * for refreshLayout. Any missing ID ends the search with a NullPointerException naming it. On
 * success the private constructor stores every reference in a final field, so the root and all
 * child views stay reachable for as long as the binding is held.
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

public final class FragmentServiceCompanyBinding implements ViewBinding {
  /**
   * Holds the same object as refreshLayout; getRoot() returns it.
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
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivInstitution;

  @NonNull
  public final ImageView ivLetter;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivSalon;

  @NonNull
  public final ImageView ivTemplate;

  /**
   * Not found by ID: bind fills it with the root view itself, so it is the same instance getRoot()
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGrasp;

  @NonNull
  public final TextView tvInstitution;

  /**
   * These are typed only as View, so any view class carrying these IDs passes the lookup, and
   * callers get only View methods through them.
   */
  @NonNull
  public final View viewAnswer;

  @NonNull
  public final View viewCheck;

  @NonNull
  public final View viewHorizontal1;

  @NonNull
  public final View viewHorizontal2;

  @NonNull
  public final View viewHorizontal3;

  @NonNull
  public final View viewHorizontal4;

  @NonNull
  public final View viewInstitution;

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
   * Takes the root twice, once as rootView and once as refreshLayout, with the same object passed
   * for both.
   */
  private FragmentServiceCompanyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout frameOption, @NonNull ImageView ivAnswer, @NonNull ImageView ivBuy,
      @NonNull ImageView ivCheck, @NonNull ImageView ivInstitution, @NonNull ImageView ivLetter,
      @NonNull ImageView ivOther, @NonNull ImageView ivSalon, @NonNull ImageView ivTemplate,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvGrasp,
      @NonNull TextView tvInstitution, @NonNull View viewAnswer, @NonNull View viewCheck,
      @NonNull View viewHorizontal1, @NonNull View viewHorizontal2, @NonNull View viewHorizontal3,
      @NonNull View viewHorizontal4, @NonNull View viewInstitution, @NonNull View viewLetter,
      @NonNull View viewOther, @NonNull View viewSalon, @NonNull View viewTemplate,
      @NonNull View viewVertical) {
    this.rootView = rootView;
    this.frameOption = frameOption;
    this.ivAnswer = ivAnswer;
    this.ivBuy = ivBuy;
    this.ivCheck = ivCheck;
    this.ivInstitution = ivInstitution;
    this.ivLetter = ivLetter;
    this.ivOther = ivOther;
    this.ivSalon = ivSalon;
    this.ivTemplate = ivTemplate;
    this.refreshLayout = refreshLayout;
    this.tvGrasp = tvGrasp;
    this.tvInstitution = tvInstitution;
    this.viewAnswer = viewAnswer;
    this.viewCheck = viewCheck;
    this.viewHorizontal1 = viewHorizontal1;
    this.viewHorizontal2 = viewHorizontal2;
    this.viewHorizontal3 = viewHorizontal3;
    this.viewHorizontal4 = viewHorizontal4;
    this.viewInstitution = viewInstitution;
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
  public static FragmentServiceCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to addView so that bind always receives the
    // layout root. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_service_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id at the first ID not found,
    // and the error path below reports only that one.
    missingId: {
      id = R.id.frameOption;
      // A view with this ID that is not a ConstraintLayout throws ClassCastException here instead
      // of being reported as missing.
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

      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivInstitution;
      ImageView ivInstitution = rootView.findViewById(id);
      if (ivInstitution == null) {
        break missingId;
      }

      id = R.id.ivLetter;
      ImageView ivLetter = rootView.findViewById(id);
      if (ivLetter == null) {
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

      // Casts instead of looking up because this field is the root itself. A root of any other
      // class throws ClassCastException here, before tvGrasp and the later IDs are checked, so
      // that case never reaches the missing-ID message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvGrasp;
      TextView tvGrasp = rootView.findViewById(id);
      if (tvGrasp == null) {
        break missingId;
      }

      id = R.id.tvInstitution;
      TextView tvInstitution = rootView.findViewById(id);
      if (tvInstitution == null) {
        break missingId;
      }

      id = R.id.viewAnswer;
      View viewAnswer = rootView.findViewById(id);
      if (viewAnswer == null) {
        break missingId;
      }

      id = R.id.viewCheck;
      View viewCheck = rootView.findViewById(id);
      if (viewCheck == null) {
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

      id = R.id.viewHorizontal4;
      View viewHorizontal4 = rootView.findViewById(id);
      if (viewHorizontal4 == null) {
        break missingId;
      }

      id = R.id.viewInstitution;
      View viewInstitution = rootView.findViewById(id);
      if (viewInstitution == null) {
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

      // Casts the root a second time for rootView; it succeeds whenever the earlier cast did,
      // since both cast the same object.
      return new FragmentServiceCompanyBinding((SmartRefreshLayout) rootView, frameOption, ivAnswer,
          ivBuy, ivCheck, ivInstitution, ivLetter, ivOther, ivSalon, ivTemplate, refreshLayout,
          tvGrasp, tvInstitution, viewAnswer, viewCheck, viewHorizontal1, viewHorizontal2,
          viewHorizontal3, viewHorizontal4, viewInstitution, viewLetter, viewOther, viewSalon,
          viewTemplate, viewVertical);
    }
    // Looks up the resource name of the failed ID so the exception text names the absent view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
