/*
 * Gives typed access to the views of the activity_company_edit layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up fourteen required IDs in a fixed order and hands the found views to the private constructor,
 * so an instance exists only once every public field is non-null. The first ID that cannot be
 * found ends the lookup with a NullPointerException naming that resource.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityCompanyEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContactPost;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLegal;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final LinearLayoutCompat frameContract;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind after every lookup returned non-null, so the values are stored here
   * without checking them again.
   */
  private ActivityCompanyEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etContact,
      @NonNull EditText etContactPost, @NonNull EditText etCreditCode, @NonNull EditText etEmail,
      @NonNull EditText etLegal, @NonNull EditText etName, @NonNull EditText etWechat,
      @NonNull LinearLayoutCompat frameContract, @NonNull ImageView ivLicense,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvLicense, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etContactPost = etContactPost;
    this.etCreditCode = etCreditCode;
    this.etEmail = etEmail;
    this.etLegal = etLegal;
    this.etName = etName;
    this.etWechat = etWechat;
    this.frameContract = frameContract;
    this.ivLicense = ivLicense;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvLicense = tvLicense;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build the root's layout params
    // for, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root instead of the
    // parent, while parent still shapes the root's layout params. Attaching is done by hand below,
    // which needs a non-null parent whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_company_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this block past the return, so only the throw below is
    // reached, with id still holding the missing view. When several views are missing, only the
    // first in this order is reported; for example, with etEmail and tvTime both absent, the
    // message names etEmail.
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

      id = R.id.etCreditCode;
      EditText etCreditCode = rootView.findViewById(id);
      if (etCreditCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLegal;
      EditText etLegal = rootView.findViewById(id);
      if (etLegal == null) {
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

      id = R.id.frameContract;
      LinearLayoutCompat frameContract = rootView.findViewById(id);
      if (frameContract == null) {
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

      id = R.id.tvLicense;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityCompanyEditBinding((LinearLayout) rootView, etContact, etContactPost,
          etCreditCode, etEmail, etLegal, etName, etWechat, frameContract, ivLicense, scrollView,
          titleBar, tvConfirm, tvLicense, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
