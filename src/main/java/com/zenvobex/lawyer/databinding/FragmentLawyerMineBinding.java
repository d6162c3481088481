/*
 * Provides typed access to the fragment_lawyer_mine layout: a LinearLayout root holding an avatar
 * image, a TitleBar and three text views. Callers inflate through either inflate overload or bind
 * an existing root. Both paths end in bind, which requires all five children and fails on the
 * first one absent, in field order.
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
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class FragmentLawyerMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  /**
   * Private, and bind is its only caller, passing arguments in field order. tvDesc, tvLogout and
   * tvName share a type, so a reordered call would compile and silently swap them.
   */
  private FragmentLawyerMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TitleBar titleBar, @NonNull TextView tvDesc, @NonNull TextView tvLogout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawyerMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawyerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_lawyer_mine, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawyerMineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // If titleBar and tvName are both missing, only titleBar is reported, because the lookups stop
    // at the first failure.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentLawyerMineBinding((LinearLayout) rootView, ivAvatar, titleBar, tvDesc,
          tvLogout, tvName);
    }
    // For example "com.zenvobex.lawyer:id/tvLogout" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
