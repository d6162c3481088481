/*
 * Wraps the activity_web layout: it inflates the layout or takes an existing view, finds an
 * ImageView, a TitleBar and a ProgressWebView by ID, and keeps them with the LinearLayout root as
 * final fields. Inflation always goes through bind, so an instance exists only once all three
 * views have been found.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.ProgressWebView;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ProgressWebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TitleBar titleBar, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The view is attached by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order ivCover, titleBar, webView. On the first null the break
    // leaves id at that view's ID, so a layout without titleBar reports titleBar and skips the
    // webView search.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, ivCover, titleBar, webView);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
