/*
 * Gives typed access to the views of the activity_evaluation layout under a LinearLayout root: an
 * EditText, an ImageView, an AppCompatRatingBar, a RecyclerView, a NestedScrollView, a TitleBar
 * and five TextViews. Both inflate methods inflate the layout and pass its root to bind. bind
 * checks each id in turn and either builds the instance or throws with the resource name of the
 * first missing view. Callers then read the public final fields and use getRoot as the content
 * view.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvLawyerTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only reachable from bind, so every field is a view confirmed to exist when the binding was
   * made.
   */
  private ActivityEvaluationBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView ivAvatar, @NonNull AppCompatRatingBar rating,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvEvaluation,
      @NonNull TextView tvLawyerTag, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivAvatar = ivAvatar;
    this.rating = rating;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvEvaluation = tvEvaluation;
    this.tvLawyerTag = tvLawyerTag;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, inflate would return the parent, and bind would
    // look up views in the parent and cast the parent to LinearLayout.
    View root = inflater.inflate(R.layout.activity_evaluation, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.editText;
      // findViewById searches the root and its whole subtree, so duplicate ids elsewhere in the
      // tree could match first; the first match found is the one bound.
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rating;
      // Typed as AppCompatRatingBar, so the layout element with this id must be assignable to it
      // or the assignment throws ClassCastException.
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
      // The NestedScrollView is looked up like any other view; views inside it are still found,
      // because the search covers all descendants of the root.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEvaluation;
      TextView tvEvaluation = rootView.findViewById(id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tvLawyerTag;
      TextView tvLawyerTag = rootView.findViewById(id);
      if (tvLawyerTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ActivityEvaluationBinding((LinearLayout) rootView, editText, ivAvatar, rating,
          recyclerView, scrollView, titleBar, tvConfirm, tvEvaluation, tvLawyerTag, tvName,
          tvNumber);
    }
    // id was last set just before the failing lookup: with ivAvatar absent, the loop of checks
    // stops there, and the message names ivAvatar even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
