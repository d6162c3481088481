/*
 * Binds the activity_submit_record_consult layout to a holder that exposes fourteen child views:
 * four ConstraintLayout frames, a NestedScrollView, a TitleBar and eight TextViews. The layout's
 * root must be a LinearLayout. inflate loads the layout, adds it to a parent if asked, and calls
 * bind, which is the only path to the private constructor. bind resolves each id in a fixed order
 * and throws on the first one it cannot find, so a returned holder always has every field set.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivitySubmitRecordConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout frameDirection;

  @NonNull
  public final ConstraintLayout frameRecord;

  @NonNull
  public final ConstraintLayout frameTime;

  @NonNull
  public final ConstraintLayout frameWay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * tvDirectionN has no matching tvDirection field, unlike the tvRecord, tvTime and tvWay pairs.
   */
  @NonNull
  public final TextView tvDirectionN;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordN;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeN;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TextView tvWayN;

  private ActivitySubmitRecordConsultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout frameDirection, @NonNull ConstraintLayout frameRecord,
      @NonNull ConstraintLayout frameTime, @NonNull ConstraintLayout frameWay,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull TextView tvDirectionN, @NonNull TextView tvDuration, @NonNull TextView tvRecord,
      @NonNull TextView tvRecordN, @NonNull TextView tvTime, @NonNull TextView tvTimeN,
      @NonNull TextView tvWay, @NonNull TextView tvWayN) {
    this.rootView = rootView;
    this.frameDirection = frameDirection;
    this.frameRecord = frameRecord;
    this.frameTime = frameTime;
    this.frameWay = frameWay;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvDirectionN = tvDirectionN;
    this.tvDuration = tvDuration;
    this.tvRecord = tvRecord;
    this.tvRecordN = tvRecordN;
    this.tvTime = tvTime;
    this.tvTimeN = tvTimeN;
    this.tvWay = tvWay;
    this.tvWayN = tvWayN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitRecordConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitRecordConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent. bind
    // needs that root, because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_submit_record_consult, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitRecordConsultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block acts as a single exit. Any null lookup breaks to the code after it, with
    // id still holding the id that failed.
    missingId: {
      // Lookups run in field order. If frameDirection and tvWayN are both absent, only
      // frameDirection appears in the error.
      id = R.id.frameDirection;
      ConstraintLayout frameDirection = rootView.findViewById(id);
      if (frameDirection == null) {
        break missingId;
      }

      id = R.id.frameRecord;
      ConstraintLayout frameRecord = rootView.findViewById(id);
      if (frameRecord == null) {
        break missingId;
      }

      id = R.id.frameTime;
      ConstraintLayout frameTime = rootView.findViewById(id);
      if (frameTime == null) {
        break missingId;
      }

      id = R.id.frameWay;
      ConstraintLayout frameWay = rootView.findViewById(id);
      if (frameWay == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so these ids may sit at any depth
      // in the layout.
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

      id = R.id.tvDirectionN;
      TextView tvDirectionN = rootView.findViewById(id);
      if (tvDirectionN == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRecordN;
      TextView tvRecordN = rootView.findViewById(id);
      if (tvRecordN == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeN;
      TextView tvTimeN = rootView.findViewById(id);
      if (tvTimeN == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.tvWayN;
      TextView tvWayN = rootView.findViewById(id);
      if (tvWayN == null) {
        break missingId;
      }

      return new ActivitySubmitRecordConsultBinding((LinearLayout) rootView, frameDirection,
          frameRecord, frameTime, frameWay, scrollView, titleBar, tvDirectionN, tvDuration, tvRecord,
          tvRecordN, tvTime, tvTimeN, tvWay, tvWayN);
    }
    // Resources.getResourceName gives the package:type/entry form of the id, which pinpoints the
    // missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
