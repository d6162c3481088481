/*
 * Gives typed access to the views of the about layout: the layout is either inflated from its
 * resource or an existing view tree is bound, and the title bar and four text views are then read
 * from public final fields. Both inflate overloads end in bind, which looks up every required view
 * by id and either builds the holder or throws, naming the first view it could not find.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the given view to LinearLayoutCompat, so
   * binding a tree whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersionName;

  private ActivityAboutBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUpdate,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUpdate = tvUpdate;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only takes layout params from parent;
    // attaching happens solely through addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores id before searching, so breaking out leaves id set to the view that was not
    // found; reaching the end of the block is the only failure path.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayoutCompat) rootView, titleBar, tvPrivacyPolicy,
          tvUpdate, tvUserAgreement, tvVersionName);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry, so the
    // message shows which view is absent, for example tvUpdate if only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
