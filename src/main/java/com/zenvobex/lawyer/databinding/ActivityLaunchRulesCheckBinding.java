/*
 * Wraps the activity_launch_rules_check layout. It exposes an EditText, three LinearLayout rows,
 * the picture-file section as a nested binding, an ImageView, the scroll view, the title bar and
 * five TextViews. The inflate overloads inflate detached and pass the root to bind. bind resolves
 * thirteen ids in order and returns an instance only when all are present; otherwise it throws,
 * naming the first missing id.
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

public final class ActivityLaunchRulesCheckBinding implements ViewBinding {
  /**
   * The layout root; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout frameBuy;

  /**
   * Nested binding built from the frameFile view; that section's child views are reached through
   * this object.
   */
  @NonNull
  public final LayoutPictureFileBinding frameFile;

  @NonNull
  public final LinearLayout framePrice;

  @NonNull
  public final LinearLayout frameUrgent;

  /**
   * Typed as ImageView, so the layout must place an ImageView or a subclass under this id, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivUrgent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmUrgent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUploadN;

  /**
   * Private, so every instance comes from bind with all thirteen views already resolved and
   * non-null.
   */
  private ActivityLaunchRulesCheckBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull LinearLayout frameBuy,
      @NonNull LayoutPictureFileBinding frameFile, @NonNull LinearLayout framePrice,
      @NonNull LinearLayout frameUrgent, @NonNull ImageView ivUrgent,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvConfirmUrgent, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvUploadN) {
    this.rootView = rootView;
    this.editText = editText;
    this.frameBuy = frameBuy;
    this.frameFile = frameFile;
    this.framePrice = framePrice;
    this.frameUrgent = frameUrgent;
    this.ivUrgent = ivUrgent;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvConfirmUrgent = tvConfirmUrgent;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvUploadN = tvUploadN;
  }

  /**
   * Returns the root that bind received, as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchRulesCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchRulesCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root rather than parent.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_launch_rules_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. Lookups run from editText to
   * tvUploadN, and the first null decides the reported id.
   */
  @NonNull
  public static ActivityLaunchRulesCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.frameBuy;
      LinearLayout frameBuy = rootView.findViewById(id);
      if (frameBuy == null) {
        break missingId;
      }

      id = R.id.frameFile;
      View frameFile = rootView.findViewById(id);
      if (frameFile == null) {
        break missingId;
      }
      // The nested binding is built right after frameFile is found, before framePrice and the
      // later ids are looked up.
      LayoutPictureFileBinding binding_frameFile = LayoutPictureFileBinding.bind(frameFile);

      id = R.id.framePrice;
      LinearLayout framePrice = rootView.findViewById(id);
      if (framePrice == null) {
        break missingId;
      }

      id = R.id.frameUrgent;
      LinearLayout frameUrgent = rootView.findViewById(id);
      if (frameUrgent == null) {
        break missingId;
      }

      id = R.id.ivUrgent;
      ImageView ivUrgent = rootView.findViewById(id);
      if (ivUrgent == null) {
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

      id = R.id.tvConfirmUrgent;
      TextView tvConfirmUrgent = rootView.findViewById(id);
      if (tvConfirmUrgent == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUploadN;
      TextView tvUploadN = rootView.findViewById(id);
      if (tvUploadN == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the arguments follow the constructor's parameter
      // order.
      return new ActivityLaunchRulesCheckBinding((LinearLayout) rootView, editText, frameBuy,
          binding_frameFile, framePrice, frameUrgent, ivUrgent, scrollView, titleBar, tvConfirm,
          tvConfirmUrgent, tvNumber, tvPrice, tvUploadN);
    }
    // Example: if only ivUrgent is missing, the scan passes editText through frameUrgent, breaks
    // at the sixth lookup, and the message names ivUrgent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
