/*
 * Gives typed access to the title bar and progress web view of the activity_present_detail layout,
 * whose root is a FrameLayout. The inflate overloads create the tree unattached, add it to the
 * parent when asked, and hand it to bind. bind checks both ids and throws, naming the first one
 * that is absent.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.ProgressWebView;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityPresentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ProgressWebView webView;

  /**
   * Private; bind is the only caller.
   */
  private ActivityPresentDetailBinding(@NonNull FrameLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_present_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      // Requires the tree's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPresentDetailBinding((FrameLayout) rootView, titleBar, webView);
    }
    // Example: if titleBar is found but webView is not, id holds R.id.webView and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
