/*
 * Holds typed references to the views of the fragment_user_info layout, so callers reach each view
 * through a field instead of looking it up by ID. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds all seventeen child views and passes them to the private
 * constructor. bind can also be called directly on a root inflated elsewhere. Every field of a
 * returned instance is non-null, because bind throws before construction if any view is absent.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; bind casts the given root to this type, so a root of
   * any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields map one to one onto layout IDs; the constructor is their only writer,
   * so they never change after bind succeeds.
   */
  @NonNull
  public final ConstraintLayout frameSex;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvChangeAvatar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailN;

  @NonNull
  public final TextView tvIdentityCardNo;

  @NonNull
  public final TextView tvIdentityCardNoN;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexN;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameN;

  @NonNull
  public final TextView tvWechatNo;

  @NonNull
  public final TextView tvWechatNoN;

  @NonNull
  public final ConstraintLayout viewEmail;

  @NonNull
  public final ConstraintLayout viewIdentityCardNo;

  @NonNull
  public final ConstraintLayout viewUserName;

  @NonNull
  public final ConstraintLayout viewWechatNo;

  /**
   * Private, so the static inflate and bind methods are the only way to get an instance; the
   * argument order must match the single call at the end of bind.
   */
  private FragmentUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout frameSex, @NonNull ImageView ivAvatar,
      @NonNull TextView tvChangeAvatar, @NonNull TextView tvEmail, @NonNull TextView tvEmailN,
      @NonNull TextView tvIdentityCardNo, @NonNull TextView tvIdentityCardNoN,
      @NonNull TextView tvSex, @NonNull TextView tvSexN, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameN, @NonNull TextView tvWechatNo, @NonNull TextView tvWechatNoN,
      @NonNull ConstraintLayout viewEmail, @NonNull ConstraintLayout viewIdentityCardNo,
      @NonNull ConstraintLayout viewUserName, @NonNull ConstraintLayout viewWechatNo) {
    this.rootView = rootView;
    this.frameSex = frameSex;
    this.ivAvatar = ivAvatar;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvEmail = tvEmail;
    this.tvEmailN = tvEmailN;
    this.tvIdentityCardNo = tvIdentityCardNo;
    this.tvIdentityCardNoN = tvIdentityCardNoN;
    this.tvSex = tvSex;
    this.tvSexN = tvSexN;
    this.tvUserName = tvUserName;
    this.tvUserNameN = tvUserNameN;
    this.tvWechatNo = tvWechatNo;
    this.tvWechatNoN = tvWechatNoN;
    this.viewEmail = viewEmail;
    this.viewIdentityCardNo = viewIdentityCardNo;
    this.viewUserName = viewUserName;
    this.viewWechatNo = viewWechatNo;
  }

  /**
   * Returns the root with its concrete LinearLayout type, narrower than the View declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when the caller asks to attach, so the parent only supplies layout
    // params here and inflate returns the layout's own root rather than the parent; attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id set to the view it was searching for and jumps past the return
    // to the error path below; only a run through all seventeen lookups reaches the constructor.
    missingId: {
      // id is assigned before each lookup so the error path can report it if findViewById returns
      // null.
      id = R.id.frameSex;
      ConstraintLayout frameSex = rootView.findViewById(id);
      if (frameSex == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvChangeAvatar;
      TextView tvChangeAvatar = rootView.findViewById(id);
      if (tvChangeAvatar == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailN;
      TextView tvEmailN = rootView.findViewById(id);
      if (tvEmailN == null) {
        break missingId;
      }

      id = R.id.tvIdentityCardNo;
      TextView tvIdentityCardNo = rootView.findViewById(id);
      if (tvIdentityCardNo == null) {
        break missingId;
      }

      id = R.id.tvIdentityCardNoN;
      TextView tvIdentityCardNoN = rootView.findViewById(id);
      if (tvIdentityCardNoN == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSexN;
      TextView tvSexN = rootView.findViewById(id);
      if (tvSexN == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameN;
      TextView tvUserNameN = rootView.findViewById(id);
      if (tvUserNameN == null) {
        break missingId;
      }

      id = R.id.tvWechatNo;
      TextView tvWechatNo = rootView.findViewById(id);
      if (tvWechatNo == null) {
        break missingId;
      }

      id = R.id.tvWechatNoN;
      TextView tvWechatNoN = rootView.findViewById(id);
      if (tvWechatNoN == null) {
        break missingId;
      }

      id = R.id.viewEmail;
      ConstraintLayout viewEmail = rootView.findViewById(id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.viewIdentityCardNo;
      ConstraintLayout viewIdentityCardNo = rootView.findViewById(id);
      if (viewIdentityCardNo == null) {
        break missingId;
      }

      id = R.id.viewUserName;
      ConstraintLayout viewUserName = rootView.findViewById(id);
      if (viewUserName == null) {
        break missingId;
      }

      id = R.id.viewWechatNo;
      ConstraintLayout viewWechatNo = rootView.findViewById(id);
      if (viewWechatNo == null) {
        break missingId;
      }

      return new FragmentUserInfoBinding((LinearLayout) rootView, frameSex, ivAvatar,
          tvChangeAvatar, tvEmail, tvEmailN, tvIdentityCardNo, tvIdentityCardNoN, tvSex, tvSexN,
          tvUserName, tvUserNameN, tvWechatNo, tvWechatNoN, viewEmail, viewIdentityCardNo,
          viewUserName, viewWechatNo);
    }
    // Example: if frameSex, ivAvatar and tvChangeAvatar are found but tvEmail is not, id holds
    // R.id.tvEmail here. The message then ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
