/*
 * Binds a view tree inflated from the activity_communication_record layout to typed references: a
 * LinearLayout root plus twenty children. These are six ConstraintLayout frames, a
 * NestedScrollView, a TitleBar and twelve TextViews. inflate creates the tree and passes it to
 * bind, while bind can also take a tree built elsewhere. bind looks the children up one by one and
 * calls the private constructor only once every lookup has succeeded, so an instance never holds a
 * null view. The stored references are final, and the binding keeps no other state.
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

public final class ActivityCommunicationRecordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object bind received, not a lookup
   * result.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout frameFile;

  @NonNull
  public final ConstraintLayout frameLawyer;

  @NonNull
  public final ConstraintLayout frameRecord;

  @NonNull
  public final ConstraintLayout frameSpend;

  @NonNull
  public final ConstraintLayout frameTime;

  @NonNull
  public final ConstraintLayout frameWay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileN;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameN;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordN;

  @NonNull
  public final TextView tvSpend;

  @NonNull
  public final TextView tvSpendN;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeN;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TextView tvWayN;

  /**
   * Assigns each argument to its field in the order bind passes them. A swap of two same-typed
   * arguments here would bind, say, tvTime to tvTimeN's view without any error.
   */
  private ActivityCommunicationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout frameFile, @NonNull ConstraintLayout frameLawyer,
      @NonNull ConstraintLayout frameRecord, @NonNull ConstraintLayout frameSpend,
      @NonNull ConstraintLayout frameTime, @NonNull ConstraintLayout frameWay,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tvFile,
      @NonNull TextView tvFileN, @NonNull TextView tvName, @NonNull TextView tvNameN,
      @NonNull TextView tvRecord, @NonNull TextView tvRecordN, @NonNull TextView tvSpend,
      @NonNull TextView tvSpendN, @NonNull TextView tvTime, @NonNull TextView tvTimeN,
      @NonNull TextView tvWay, @NonNull TextView tvWayN) {
    this.rootView = rootView;
    this.frameFile = frameFile;
    this.frameLawyer = frameLawyer;
    this.frameRecord = frameRecord;
    this.frameSpend = frameSpend;
    this.frameTime = frameTime;
    this.frameWay = frameWay;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvFile = tvFile;
    this.tvFileN = tvFileN;
    this.tvName = tvName;
    this.tvNameN = tvNameN;
    this.tvRecord = tvRecord;
    this.tvRecordN = tvRecordN;
    this.tvSpend = tvSpend;
    this.tvSpendN = tvSpendN;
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
  public static ActivityCommunicationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so inflate returns the inflated root itself. The
    // parent argument only lets the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.activity_communication_record, parent, false);
    // Attaching happens here instead, which requires parent to be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicationRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // id is updated before every lookup, so when a check breaks out of this block it names the
    // view that failed. Views later in the order are never searched.
    missingId: {
      id = R.id.frameFile;
      // findViewById searches rootView and its descendants and returns the first match in its
      // traversal, so if two views share an id, only the first one found is bound.
      ConstraintLayout frameFile = rootView.findViewById(id);
      if (frameFile == null) {
        break missingId;
      }

      id = R.id.frameLawyer;
      ConstraintLayout frameLawyer = rootView.findViewById(id);
      if (frameLawyer == null) {
        break missingId;
      }

      id = R.id.frameRecord;
      ConstraintLayout frameRecord = rootView.findViewById(id);
      if (frameRecord == null) {
        break missingId;
      }

      id = R.id.frameSpend;
      ConstraintLayout frameSpend = rootView.findViewById(id);
      if (frameSpend == null) {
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

      id = R.id.tvFile;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tvFileN;
      TextView tvFileN = rootView.findViewById(id);
      if (tvFileN == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameN;
      TextView tvNameN = rootView.findViewById(id);
      if (tvNameN == null) {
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

      id = R.id.tvSpend;
      TextView tvSpend = rootView.findViewById(id);
      if (tvSpend == null) {
        break missingId;
      }

      id = R.id.tvSpendN;
      TextView tvSpendN = rootView.findViewById(id);
      if (tvSpendN == null) {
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

      // Reached only after all twenty children were found. The root cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityCommunicationRecordBinding((LinearLayout) rootView, frameFile, frameLawyer,
          frameRecord, frameSpend, frameTime, frameWay, scrollView, titleBar, tvFile, tvFileN,
          tvName, tvNameN, tvRecord, tvRecordN, tvSpend, tvSpendN, tvTime, tvTimeN, tvWay, tvWayN);
    }
    // For example, if frameFile through tvName were found but tvNameN was not, id still holds the
    // tvNameN id here and the message ends in id/tvNameN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
