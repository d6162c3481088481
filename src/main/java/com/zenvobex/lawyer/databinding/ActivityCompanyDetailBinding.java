/*
 * Holds typed references into a view tree inflated from the activity_company_detail layout: a
 * LinearLayout root with eleven children. Five are EditTexts and three are ImageViews, plus a
 * NestedScrollView, a TitleBar and a TextView. inflate builds the tree and hands it to bind, and
 * bind alone serves a tree built elsewhere. bind returns a binding only when every child id
 * resolves and otherwise throws, so a binding never carries a missing view.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContactPost;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ImageView ivIDBack;

  @NonNull
  public final ImageView ivIDFront;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Plain field assignment. bind is the only caller and passes the views in this exact parameter
   * order.
   */
  private ActivityCompanyDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etContact,
      @NonNull EditText etContactPost, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull EditText etWechat, @NonNull ImageView ivIDBack, @NonNull ImageView ivIDFront,
      @NonNull ImageView ivLicense, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etContactPost = etContactPost;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etWechat = etWechat;
    this.ivIDBack = ivIDBack;
    this.ivIDFront = ivIDFront;
    this.ivLicense = ivLicense;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the result is a detached root with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the new root itself. The parent, if any, is
    // used only to create layout parameters for it.
    View root = inflater.inflate(R.layout.activity_company_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Any null lookup breaks out of this block and skips the return inside it. Execution then
    // reaches the throw below with id equal to the id of the view that was absent.
    missingId: {
      id = R.id.etContact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etContactPost;
      EditText etContactPost = rootView.findViewById(id);
      if (etContactPost == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etWechat;
      EditText etWechat = rootView.findViewById(id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.ivIDBack;
      ImageView ivIDBack = rootView.findViewById(id);
      if (ivIDBack == null) {
        break missingId;
      }

      id = R.id.ivIDFront;
      ImageView ivIDFront = rootView.findViewById(id);
      if (ivIDFront == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      ImageView ivLicense = rootView.findViewById(id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is not searched for. It is cast to LinearLayout, so a tree with another root type
      // throws ClassCastException here.
      return new ActivityCompanyDetailBinding((LinearLayout) rootView, etContact, etContactPost,
          etEmail, etName, etWechat, ivIDBack, ivIDFront, ivLicense, scrollView, titleBar,
          tvConfirm);
    }
    // Say ivIDFront is absent: the five EditTexts and ivIDBack were found, id was then set to the
    // ivIDFront id, and the message ends in id/ivIDFront.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
