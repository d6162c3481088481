/*
 * Binds the report question item layout, exposing a LinearLayoutCompat container, an arrow image,
 * three text views and a plain View called viewLine. The inflate overloads create the layout and
 * pass its root to bind. bind resolves all six children by ID in a fixed order and constructs the
 * binding only if every one is found. A missing child stops the lookups and raises an exception
 * naming it, so no partially filled binding is returned.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;

public final class ItemReportQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat frameContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View viewLine;

  private ItemReportQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat frameContent, @NonNull ImageView ivArrow,
      @NonNull TextView tvAnswer, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.ivArrow = ivArrow;
    this.tvAnswer = tvAnswer;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent explicitly afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_report_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, and breaking out leaves the failing ID
    // there for the message built after the block.
    missingId: {
      id = R.id.frameContent;
      LinearLayoutCompat frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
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

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemReportQuestionBinding((ConstraintLayout) rootView, frameContent, ivArrow,
          tvAnswer, tvName, tvNumber, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
