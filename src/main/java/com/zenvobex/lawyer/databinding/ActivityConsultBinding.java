/*
 * Gives typed access to the fifteen views of the activity_consult layout, whose root must be a
 * LinearLayout: two EditTexts, five ConstraintLayouts, a NestedScrollView, a TitleBar and six
 * TextViews. Both inflate overloads pass the inflated root to bind, which looks each ID up in the
 * order the fields are declared. bind builds the instance only when all are found; a missing ID
 * aborts with a NullPointerException naming it.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityConsultBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts the inflated root to this type after every
   * lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWeChat;

  @NonNull
  public final ConstraintLayout frameSender;

  @NonNull
  public final ConstraintLayout frameTarget;

  @NonNull
  public final ConstraintLayout frameType;

  @NonNull
  public final ConstraintLayout frameWay;

  @NonNull
  public final ConstraintLayout frameWechat;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescN;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWay;

  /**
   * Called only by bind, which has already checked each argument for null, so no check is repeated
   * here.
   */
  private ActivityConsultBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etWeChat, @NonNull ConstraintLayout frameSender,
      @NonNull ConstraintLayout frameTarget, @NonNull ConstraintLayout frameType,
      @NonNull ConstraintLayout frameWay, @NonNull ConstraintLayout frameWechat,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvDesc, @NonNull TextView tvDescN,
      @NonNull TextView tvTarget, @NonNull TextView tvType, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.etName = etName;
    this.etWeChat = etWeChat;
    this.frameSender = frameSender;
    this.frameTarget = frameTarget;
    this.frameType = frameType;
    this.frameWay = frameWay;
    this.frameWechat = frameWechat;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvDescN = tvDescN;
    this.tvTarget = tvTarget;
    this.tvType = tvType;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. Without a parent the root's layout_
    // attributes produce no layout params, so the caller sets them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always leaves attaching to this method so the inflater returns the layout root,
    // not parent. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each null result breaks out of this labelled block, skipping the return, so falling through
    // to the throw always means id names a missing view. For example, if frameType is absent, the
    // checks for etName through frameTarget pass, id becomes R.id.frameType and the later lookups
    // never run.
    missingId: {
      id = R.id.etName;
      // findViewById searches rootView and all its descendants. Since the result type is inferred,
      // a view with this ID but of another class throws ClassCastException before the null check.
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etWeChat;
      EditText etWeChat = rootView.findViewById(id);
      if (etWeChat == null) {
        break missingId;
      }

      id = R.id.frameSender;
      ConstraintLayout frameSender = rootView.findViewById(id);
      if (frameSender == null) {
        break missingId;
      }

      id = R.id.frameTarget;
      ConstraintLayout frameTarget = rootView.findViewById(id);
      if (frameTarget == null) {
        break missingId;
      }

      id = R.id.frameType;
      ConstraintLayout frameType = rootView.findViewById(id);
      if (frameType == null) {
        break missingId;
      }

      id = R.id.frameWay;
      ConstraintLayout frameWay = rootView.findViewById(id);
      if (frameWay == null) {
        break missingId;
      }

      id = R.id.frameWechat;
      ConstraintLayout frameWechat = rootView.findViewById(id);
      if (frameWechat == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescN;
      TextView tvDescN = rootView.findViewById(id);
      if (tvDescN == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      return new ActivityConsultBinding((LinearLayout) rootView, etName, etWeChat, frameSender,
          frameTarget, frameType, frameWay, frameWechat, scrollView, titleBar, tvConfirm, tvDesc,
          tvDescN, tvTarget, tvType, tvWay);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
