/*
 * Binds the activity_service_detail_consult layout, holding one final reference per named child:
 * nine ConstraintLayout frames, a rating bar, a scroll view, a title bar and eighteen text views.
 * The inflate overloads inflate the layout and pass its root to bind; bind may also be called on
 * an existing tree. bind looks up all 30 children by ID and calls the private constructor only
 * when each is found, so every field of a returned object is non-null. The root must be a
 * LinearLayout, since bind casts it to that type.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityServiceDetailConsultBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; it is the same view passed to bind, so the child
   * fields all belong to its subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and assigned only in the constructor, so a binding keeps pointing
   * at the same views for its whole life even though those views can still be changed.
   */
  @NonNull
  public final ConstraintLayout frameDirection;

  @NonNull
  public final ConstraintLayout frameEvaluation;

  @NonNull
  public final ConstraintLayout frameFile;

  @NonNull
  public final ConstraintLayout frameLawyer;

  @NonNull
  public final ConstraintLayout frameRecord;

  @NonNull
  public final ConstraintLayout frameSpend;

  @NonNull
  public final ConstraintLayout frameStatus;

  @NonNull
  public final ConstraintLayout frameTime;

  @NonNull
  public final ConstraintLayout frameWay;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDirectionN;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEvaluation;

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
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusN;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeN;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TextView tvWayN;

  /**
   * Only bind calls this, in the order the parameters are declared. Eighteen parameters are
   * TextView and nine are ConstraintLayout, so moving one would compile and silently put a view in
   * the wrong field; the call in bind must change with it.
   */
  private ActivityServiceDetailConsultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout frameDirection, @NonNull ConstraintLayout frameEvaluation,
      @NonNull ConstraintLayout frameFile, @NonNull ConstraintLayout frameLawyer,
      @NonNull ConstraintLayout frameRecord, @NonNull ConstraintLayout frameSpend,
      @NonNull ConstraintLayout frameStatus, @NonNull ConstraintLayout frameTime,
      @NonNull ConstraintLayout frameWay, @NonNull AppCompatRatingBar rating,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull TextView tvDirectionN, @NonNull TextView tvDuration, @NonNull TextView tvEvaluation,
      @NonNull TextView tvFile, @NonNull TextView tvFileN, @NonNull TextView tvName,
      @NonNull TextView tvNameN, @NonNull TextView tvRecord, @NonNull TextView tvRecordN,
      @NonNull TextView tvSpend, @NonNull TextView tvSpendN, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusN, @NonNull TextView tvTime, @NonNull TextView tvTimeN,
      @NonNull TextView tvTips, @NonNull TextView tvWay, @NonNull TextView tvWayN) {
    this.rootView = rootView;
    this.frameDirection = frameDirection;
    this.frameEvaluation = frameEvaluation;
    this.frameFile = frameFile;
    this.frameLawyer = frameLawyer;
    this.frameRecord = frameRecord;
    this.frameSpend = frameSpend;
    this.frameStatus = frameStatus;
    this.frameTime = frameTime;
    this.frameWay = frameWay;
    this.rating = rating;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvDirectionN = tvDirectionN;
    this.tvDuration = tvDuration;
    this.tvEvaluation = tvEvaluation;
    this.tvFile = tvFile;
    this.tvFileN = tvFileN;
    this.tvName = tvName;
    this.tvNameN = tvNameN;
    this.tvRecord = tvRecord;
    this.tvRecordN = tvRecordN;
    this.tvSpend = tvSpend;
    this.tvSpendN = tvSpendN;
    this.tvStatus = tvStatus;
    this.tvStatusN = tvStatusN;
    this.tvTime = tvTime;
    this.tvTimeN = tvTimeN;
    this.tvTips = tvTips;
    this.tvWay = tvWay;
    this.tvWayN = tvWayN;
  }

  /**
   * Gives back the root narrowed to LinearLayout, the view a caller places in a window or
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so it carries no container layout
   * params until the caller adds it.
   */
  @NonNull
  public static ActivityServiceDetailConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, and attachToRoot is
    // kept false so only the explicit addView below can attach it.
    View root = inflater.inflate(R.layout.activity_service_detail_consult, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * The required views may sit at any depth under rootView, because findViewById searches the
   * whole subtree including the root itself. Throws NullPointerException naming the first ID that
   * is not found.
   */
  @NonNull
  public static ActivityServiceDetailConsultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this block, skipping the return and reaching the exception
    // code with id set to the failed ID; that is why id is assigned before every lookup.
    missingId: {
      // The checks follow field order. Example: with frameSpend and tvTips both absent, frameSpend
      // fails first and is the ID reported, and tvTips is never reached.
      id = R.id.frameDirection;
      ConstraintLayout frameDirection = rootView.findViewById(id);
      if (frameDirection == null) {
        break missingId;
      }

      id = R.id.frameEvaluation;
      ConstraintLayout frameEvaluation = rootView.findViewById(id);
      if (frameEvaluation == null) {
        break missingId;
      }

      id = R.id.frameFile;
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

      id = R.id.frameStatus;
      ConstraintLayout frameStatus = rootView.findViewById(id);
      if (frameStatus == null) {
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

      id = R.id.rating;
      // The generic findViewById result is cast on assignment, so a view with this ID that is not
      // an AppCompatRatingBar throws ClassCastException instead of the missing-view error.
      AppCompatRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // TitleBar comes from the common widget library; as with the rating bar, a view of another
      // type under this ID fails the cast here.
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

      id = R.id.tvEvaluation;
      TextView tvEvaluation = rootView.findViewById(id);
      if (tvEvaluation == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusN;
      TextView tvStatusN = rootView.findViewById(id);
      if (tvStatusN == null) {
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

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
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

      // Reached only when all 30 lookups succeeded. The cast of rootView to LinearLayout still
      // throws ClassCastException if the root has another type, even with every child present.
      return new ActivityServiceDetailConsultBinding((LinearLayout) rootView, frameDirection,
          frameEvaluation, frameFile, frameLawyer, frameRecord, frameSpend, frameStatus, frameTime,
          frameWay, rating, scrollView, titleBar, tvDirectionN, tvDuration, tvEvaluation, tvFile,
          tvFileN, tvName, tvNameN, tvRecord, tvRecordN, tvSpend, tvSpendN, tvStatus, tvStatusN,
          tvTime, tvTimeN, tvTips, tvWay, tvWayN);
    }
    // getResourceName gives the package:type/entry form of the ID so the message shows a name
    // rather than a number; the variable may reuse the label's name because labels and variables
    // do not clash in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: a missing view always ends here, with the fixed
    // prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
