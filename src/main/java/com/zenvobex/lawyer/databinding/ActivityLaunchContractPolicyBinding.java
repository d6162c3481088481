/*
 * Wraps the activity_launch_contract_policy layout so callers reach its child views through typed
 * fields instead of repeated lookups. Both inflate overloads lead into bind, which resolves every
 * required id once, in a fixed order. It either returns a fully populated instance or throws,
 * naming the first id it could not find. The picture-file section is exposed as its own nested
 * binding.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityLaunchContractPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding built from the frameFile view, so that section's children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LayoutPictureFileBinding frameFile;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUploadN;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is null once an
   * instance exists.
   */
  private ActivityLaunchContractPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPictureFileBinding frameFile, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvTips,
      @NonNull TextView tvUploadN) {
    this.rootView = rootView;
    this.frameFile = frameFile;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvUploadN = tvUploadN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container; the caller
   * attaches it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityLaunchContractPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchContractPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, not the parent,
    // which bind needs; attaching is then done by hand, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_launch_contract_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchContractPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.frameFile;
      View frameFile = rootView.findViewById(id);
      if (frameFile == null) {
        break missingId;
      }
      LayoutPictureFileBinding binding_frameFile = LayoutPictureFileBinding.bind(frameFile);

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

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUploadN;
      TextView tvUploadN = rootView.findViewById(id);
      if (tvUploadN == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLaunchContractPolicyBinding((LinearLayout) rootView, binding_frameFile,
          scrollView, titleBar, tvConfirm, tvTips, tvUploadN);
    }
    // Example: if only tvTips is absent, the scan passes frameFile through tvConfirm and stops at
    // tvTips, so the message names tvTips; tvUploadN is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
