/*
 * Gives typed, non-null access to the FrameLayout root and six child views of the
 * activity_news_video layout. Both inflate overloads build the view tree and pass it to bind. bind
 * looks each child up by ID and either builds the binding or throws, naming the first ID it could
 * not find.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.EmptyVideoView;
import com.zenvobex.library.common.widget.FoldTextView;

public final class ActivityNewsVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View mask;

  @NonNull
  public final FoldTextView tvContent;

  @NonNull
  public final TextView tvCreateHour;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final EmptyVideoView videoView;

  private ActivityNewsVideoBinding(@NonNull FrameLayout rootView, @NonNull View mask,
      @NonNull FoldTextView tvContent, @NonNull TextView tvCreateHour,
      @NonNull TextView tvCreateTime, @NonNull TextView tvPickup,
      @NonNull EmptyVideoView videoView) {
    this.rootView = rootView;
    this.mask = mask;
    this.tvContent = tvContent;
    this.tvCreateHour = tvCreateHour;
    this.tvCreateTime = tvCreateTime;
    this.tvPickup = tvPickup;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this point: a non-null parent still supplies LayoutParams, and
    // the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_news_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so after any break, id holds the first view that
    // was not found. Views later in the order are not checked.
    missingId: {
      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tvContent;
      FoldTextView tvContent = (FoldTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCreateHour;
      TextView tvCreateHour = (TextView) rootView.findViewById(id);
      if (tvCreateHour == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvPickup;
      TextView tvPickup = (TextView) rootView.findViewById(id);
      if (tvPickup == null) {
        break missingId;
      }

      id = R.id.videoView;
      EmptyVideoView videoView = (EmptyVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout, else it throws ClassCastException.
      return new ActivityNewsVideoBinding((FrameLayout) rootView, mask, tvContent, tvCreateHour,
          tvCreateTime, tvPickup, videoView);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
