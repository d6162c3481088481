/*
 * Wraps the empty_video_view layout, which has a RelativeLayout root, and binds a ProgressBar, an
 * ImageView and two RelativeLayouts found by ID. Both inflate overloads pass the new view to bind,
 * which either returns a binding with all four children set or throws, naming the first one that
 * is absent.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class EmptyVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView start;

  /**
   * surfaceContainer and thumb have the same RelativeLayout type, so only their IDs tell them
   * apart. If the two IDs were swapped in the layout, binding would still succeed without error.
   */
  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  private EmptyVideoViewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressbar,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. When attachToParent is true it is added to parent
    // afterwards, so a null parent with true fails at that point.
    View root = inflater.inflate(R.layout.empty_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyVideoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are four lookups, in the order progressbar, start, surface_container, thumb. id is
    // reassigned before each one, so after a break it names the lookup that returned null, for
    // example surface_container if only that view is absent.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      return new EmptyVideoViewBinding((RelativeLayout) rootView, progressbar, start,
          surfaceContainer, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
