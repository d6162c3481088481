/*
 * Gives typed access to the views of the activity_file_record layout under a LinearLayout root:
 * five ConstraintLayout frames, a NestedScrollView, a TitleBar and ten TextViews. The TextViews
 * come in pairs, each name with and without an N suffix. Both inflate methods inflate the layout
 * and pass its root to bind. bind looks up all seventeen views in a fixed order and either builds
 * the instance or throws naming the first id that is missing. getRoot returns the root for the
 * caller to display.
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

public final class ActivityFileRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The frames are exposed as ConstraintLayout references, so a caller can change a whole frame,
   * for example its visibility or click handling, without touching its children.
   */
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

  /**
   * Takes the root plus seventeen views in the same order bind finds them; only bind calls it, so
   * none of the arguments is null.
   */
  private ActivityFileRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout frameFile, @NonNull ConstraintLayout frameLawyer,
      @NonNull ConstraintLayout frameRecord, @NonNull ConstraintLayout frameSpend,
      @NonNull ConstraintLayout frameTime, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvFile, @NonNull TextView tvFileN,
      @NonNull TextView tvName, @NonNull TextView tvNameN, @NonNull TextView tvRecord,
      @NonNull TextView tvRecordN, @NonNull TextView tvSpend, @NonNull TextView tvSpendN,
      @NonNull TextView tvTime, @NonNull TextView tvTimeN) {
    this.rootView = rootView;
    this.frameFile = frameFile;
    this.frameLawyer = frameLawyer;
    this.frameRecord = frameRecord;
    this.frameSpend = frameSpend;
    this.frameTime = frameTime;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false so inflate hands back the layout root; with true it would return the parent,
    // and bind would then cast the parent to LinearLayout.
    View root = inflater.inflate(R.layout.activity_file_record, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.frameFile;
      // Lookups start with the five frames, then the scroll view and title bar, then the text
      // pairs, and that order decides which id a failure reports.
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

      id = R.id.scrollView;
      // The scroll view is fetched like the others; the frames and texts inside it are still
      // found, because findViewById searches every descendant of the root.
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
      // Each text pair is looked up back to back, so a layout with tvFile but not tvFileN fails on
      // tvFileN before any later pair is checked.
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
      // This is the last lookup; reaching the return below means all seventeen views were found.
      TextView tvTimeN = rootView.findViewById(id);
      if (tvTimeN == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFileRecordBinding((LinearLayout) rootView, frameFile, frameLawyer,
          frameRecord, frameSpend, frameTime, scrollView, titleBar, tvFile, tvFileN, tvName, tvNameN,
          tvRecord, tvRecordN, tvSpend, tvSpendN, tvTime, tvTimeN);
    }
    // Only a break leads here, so id is the first missing view in lookup order: with frameTime and
    // tvTimeN both absent, frameTime is named, because the frames are checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
