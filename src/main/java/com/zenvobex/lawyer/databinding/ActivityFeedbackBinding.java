/*
 * Gives typed access to the views of the activity_feedback layout under a LinearLayoutCompat root:
 * an EditText, a RecyclerView, a TitleBar and six TextViews. Both inflate methods inflate the
 * layout and pass its root to bind. bind finds each view by id in a fixed order and either builds
 * the instance or throws with the resource name of the first view it could not find. getRoot
 * exposes the root for the caller to show.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etProblem;

  @NonNull
  public final TextView feedbackQuestion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFeedbackQuestion;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPictureN;

  @NonNull
  public final TextView tvProblemOpinions;

  @NonNull
  public final TextView tvSubmit;

  /**
   * bind is the only caller, and it supplies only non-null views, so the public fields need no
   * null checks.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etProblem,
      @NonNull TextView feedbackQuestion, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView tvFeedbackQuestion, @NonNull TextView tvNumber,
      @NonNull TextView tvPictureN, @NonNull TextView tvProblemOpinions,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etProblem = etProblem;
    this.feedbackQuestion = feedbackQuestion;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvFeedbackQuestion = tvFeedbackQuestion;
    this.tvNumber = tvNumber;
    this.tvPictureN = tvPictureN;
    this.tvProblemOpinions = tvProblemOpinions;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, which bind
    // needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etProblem;
      // Each id is set before its lookup, so when a lookup returns null and the block is left, id
      // already names that view.
      EditText etProblem = rootView.findViewById(id);
      if (etProblem == null) {
        break missingId;
      }

      id = R.id.feedbackQuestion;
      // feedbackQuestion and tvFeedbackQuestion are separate ids, and each is checked on its own;
      // both must be present.
      TextView feedbackQuestion = rootView.findViewById(id);
      if (feedbackQuestion == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFeedbackQuestion;
      TextView tvFeedbackQuestion = rootView.findViewById(id);
      if (tvFeedbackQuestion == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPictureN;
      TextView tvPictureN = rootView.findViewById(id);
      if (tvPictureN == null) {
        break missingId;
      }

      id = R.id.tvProblemOpinions;
      TextView tvProblemOpinions = rootView.findViewById(id);
      if (tvProblemOpinions == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, etProblem, feedbackQuestion,
          recyclerView, titleBar, tvFeedbackQuestion, tvNumber, tvPictureN, tvProblemOpinions,
          tvSubmit);
    }
    // getResourceName turns the numeric id into its full resource name for the message: with
    // tvSubmit missing, the text is the prefix followed by the name ending in id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
