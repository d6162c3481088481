/*
 * Wraps the about-video layout, whose root is a FrameLayout containing a single AboutVideoView
 * exposed as videoView. Both inflate overloads pass the inflated root to bind, which returns the
 * holder or throws NullPointerException naming the missing view.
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
import com.zenvobex.library.common.widget.AboutVideoView;

public final class ActivityAboutVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AboutVideoView videoView;

  private ActivityAboutVideoBinding(@NonNull FrameLayout rootView,
      @NonNull AboutVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_about_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With one required view, the block breaks only when videoView is absent, leaving id pointing
    // at it for the message below.
    missingId: {
      id = R.id.videoView;
      AboutVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is itself a FrameLayout; another root type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityAboutVideoBinding((FrameLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
