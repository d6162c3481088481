/*
 * Binds the activity_service_detail layout to an object whose public fields point straight at its
 * child views, so callers need no repeated lookups. Callers start with an inflate overload, which
 * inflates the layout and passes the root to bind, or they call bind on a tree they already have.
 * bind finds every child by ID and calls the private constructor only when all are present, so a
 * returned instance never holds a null view. The root view must be a LinearLayout for the cast in
 * bind to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityServiceDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object handed to bind, only cast to
   * LinearLayout, so the field views below all sit inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor; the reference cannot be
   * replaced, but the view itself can still be changed and stays part of the inflated tree.
   */
  @NonNull
  public final ConstraintLayout frameEvaluation;

  @NonNull
  public final ConstraintLayout frameFile;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvFinally;

  @NonNull
  public final TextView tvFinallyN;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvLawyerNameN;

  @NonNull
  public final TextView tvRecordCommunication;

  @NonNull
  public final TextView tvRecordCommunicationN;

  @NonNull
  public final TextView tvRecordFile;

  @NonNull
  public final TextView tvRecordFileN;

  @NonNull
  public final TextView tvRecordN;

  @NonNull
  public final TextView tvRecordSpend;

  @NonNull
  public final TextView tvRecordSpendN;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeN;

  @NonNull
  public final TextView tvUrgent;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind exactly: most arguments share the TextView type, so a swap would still compile but
   * would wire the wrong view to a field.
   */
  private ActivityServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout frameEvaluation, @NonNull ConstraintLayout frameFile,
      @NonNull AppCompatRatingBar rating, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tvEvaluation,
      @NonNull TextView tvFinally, @NonNull TextView tvFinallyN, @NonNull TextView tvLawyerName,
      @NonNull TextView tvLawyerNameN, @NonNull TextView tvRecordCommunication,
      @NonNull TextView tvRecordCommunicationN, @NonNull TextView tvRecordFile,
      @NonNull TextView tvRecordFileN, @NonNull TextView tvRecordN, @NonNull TextView tvRecordSpend,
      @NonNull TextView tvRecordSpendN, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceStatus, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeN, @NonNull TextView tvUrgent, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.frameEvaluation = frameEvaluation;
    this.frameFile = frameFile;
    this.rating = rating;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvEvaluation = tvEvaluation;
    this.tvFinally = tvFinally;
    this.tvFinallyN = tvFinallyN;
    this.tvLawyerName = tvLawyerName;
    this.tvLawyerNameN = tvLawyerNameN;
    this.tvRecordCommunication = tvRecordCommunication;
    this.tvRecordCommunicationN = tvRecordCommunicationN;
    this.tvRecordFile = tvRecordFile;
    this.tvRecordFileN = tvRecordFileN;
    this.tvRecordN = tvRecordN;
    this.tvRecordSpend = tvRecordSpend;
    this.tvRecordSpendN = tvRecordSpendN;
    this.tvServiceName = tvServiceName;
    this.tvServiceStatus = tvServiceStatus;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeN = tvStartTimeN;
    this.tvUrgent = tvUrgent;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the root of the bound tree, narrowed to LinearLayout; this is the view to place in a
   * window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add it somewhere.
   */
  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // attachToRoot stays false so the inflater never adds the view itself; attaching happens
    // below, only on request.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; with false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 25 required IDs; findViewById searches the root and
   * its descendants, so the views need not be direct children. Throws NullPointerException that
   * names the first missing ID.
   */
  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception code;
    // id still holds the ID whose lookup just failed, which is why it is assigned before each
    // findViewById.
    missingId: {
      // Lookups run in field order. Example: if both frameFile and rating are absent, the
      // frameFile check fails first, so the message names frameFile and rating is never looked up.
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

      id = R.id.rating;
      AppCompatRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // findViewById's generic result is cast to TitleBar when assigned, so a view with this ID
      // but of another type fails with ClassCastException rather than with the missing-view
      // message.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEvaluation;
      TextView tvEvaluation = rootView.findViewById(id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tvFinally;
      TextView tvFinally = rootView.findViewById(id);
      if (tvFinally == null) {
        break missingId;
      }

      id = R.id.tvFinallyN;
      TextView tvFinallyN = rootView.findViewById(id);
      if (tvFinallyN == null) {
        break missingId;
      }

      id = R.id.tvLawyerName;
      TextView tvLawyerName = rootView.findViewById(id);
      if (tvLawyerName == null) {
        break missingId;
      }

      id = R.id.tvLawyerNameN;
      TextView tvLawyerNameN = rootView.findViewById(id);
      if (tvLawyerNameN == null) {
        break missingId;
      }

      id = R.id.tvRecordCommunication;
      TextView tvRecordCommunication = rootView.findViewById(id);
      if (tvRecordCommunication == null) {
        break missingId;
      }

      id = R.id.tvRecordCommunicationN;
      TextView tvRecordCommunicationN = rootView.findViewById(id);
      if (tvRecordCommunicationN == null) {
        break missingId;
      }

      id = R.id.tvRecordFile;
      TextView tvRecordFile = rootView.findViewById(id);
      if (tvRecordFile == null) {
        break missingId;
      }

      id = R.id.tvRecordFileN;
      TextView tvRecordFileN = rootView.findViewById(id);
      if (tvRecordFileN == null) {
        break missingId;
      }

      id = R.id.tvRecordN;
      TextView tvRecordN = rootView.findViewById(id);
      if (tvRecordN == null) {
        break missingId;
      }

      id = R.id.tvRecordSpend;
      TextView tvRecordSpend = rootView.findViewById(id);
      if (tvRecordSpend == null) {
        break missingId;
      }

      id = R.id.tvRecordSpendN;
      TextView tvRecordSpendN = rootView.findViewById(id);
      if (tvRecordSpendN == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceStatus;
      TextView tvServiceStatus = rootView.findViewById(id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeN;
      TextView tvStartTimeN = rootView.findViewById(id);
      if (tvStartTimeN == null) {
        break missingId;
      }

      id = R.id.tvUrgent;
      TextView tvUrgent = rootView.findViewById(id);
      if (tvUrgent == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      // Declared as plain View, so any view type with this ID passes; only a missing view fails.
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null views. The root is cast to
      // LinearLayout here, so a root of another type throws ClassCastException even when every
      // child was found.
      return new ActivityServiceDetailBinding((LinearLayout) rootView, frameEvaluation, frameFile,
          rating, recyclerView, scrollView, titleBar, tvEvaluation, tvFinally, tvFinallyN,
          tvLawyerName, tvLawyerNameN, tvRecordCommunication, tvRecordCommunicationN, tvRecordFile,
          tvRecordFileN, tvRecordN, tvRecordSpend, tvRecordSpendN, tvServiceName, tvServiceStatus,
          tvStartTime, tvStartTimeN, tvUrgent, viewLine1, viewLine2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; the local variable may share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object; the
    // message is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
