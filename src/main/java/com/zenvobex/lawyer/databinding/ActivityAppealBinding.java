/*
 * Binds the appeal form layout into a holder of typed fields: two edit texts, several containers,
 * a scroll view, a title bar, six text views and a nested binding for an included picture-file
 * section. inflate builds the view tree from the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind finds each view by id in a fixed order, binds the included section
 * through LayoutPictureFileBinding, and throws NullPointerException naming the first id it could
 * not resolve.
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

public final class ActivityAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout frameDirection;

  /**
   * Holds a binding object rather than a view: bind wraps the included view found under frameFile
   * with LayoutPictureFileBinding.bind, and its own views are reached through this field.
   */
  @NonNull
  public final LayoutPictureFileBinding frameFile;

  @NonNull
  public final ConstraintLayout frameName;

  @NonNull
  public final LinearLayout frameRole;

  /**
   * Scrolling container looked up by id like the rest; bind treats it as required, so a layout
   * without it fails to bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTips;

  private ActivityAppealBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull EditText etName, @NonNull LinearLayout frameDirection,
      @NonNull LayoutPictureFileBinding frameFile, @NonNull ConstraintLayout frameName,
      @NonNull LinearLayout frameRole, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvDirection,
      @NonNull TextView tvMaterial, @NonNull TextView tvNumber, @NonNull TextView tvRole,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.editText = editText;
    this.etName = etName;
    this.frameDirection = frameDirection;
    this.frameFile = frameFile;
    this.frameName = frameName;
    this.frameRole = frameRole;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvDirection = tvDirection;
    this.tvMaterial = tvMaterial;
    this.tvNumber = tvNumber;
    this.tvRole = tvRole;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params, and binds the new root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; the explicit addView below attaches it and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Fourteen lookups run in this order; id is set before each one, so a break leaves the id of
    // the first missing view for the error message after the block.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.frameDirection;
      LinearLayout frameDirection = rootView.findViewById(id);
      if (frameDirection == null) {
        break missingId;
      }

      id = R.id.frameFile;
      // The included section is found as a plain View first, so an absent include is reported here
      // under the frameFile id like any other missing view.
      View frameFile = rootView.findViewById(id);
      if (frameFile == null) {
        break missingId;
      }
      // Binding the include happens before the later lookups, so a missing view inside the
      // included layout raises its own error from LayoutPictureFileBinding.bind before frameName
      // or any later view is checked.
      LayoutPictureFileBinding binding_frameFile = LayoutPictureFileBinding.bind(frameFile);

      id = R.id.frameName;
      ConstraintLayout frameName = rootView.findViewById(id);
      if (frameName == null) {
        break missingId;
      }

      id = R.id.frameRole;
      LinearLayout frameRole = rootView.findViewById(id);
      if (frameRole == null) {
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

      id = R.id.tvDirection;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvMaterial;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast to LinearLayout, and the nested
      // binding, not the raw included view, is stored as frameFile.
      return new ActivityAppealBinding((LinearLayout) rootView, editText, etName, frameDirection,
          binding_frameFile, frameName, frameRole, scrollView, titleBar, tvConfirm, tvDirection,
          tvMaterial, tvNumber, tvRole, tvTips);
    }
    // Resolves the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
