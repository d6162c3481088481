/*
 * Binds the advisor result screen, a ConstraintLayout root with a title bar and three text views,
 * into one holder. Callers either inflate the layout, which then runs bind on the new tree, or
 * bind a tree they already have. bind checks the four views in a fixed order and throws on the
 * first one it cannot find.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityAdvisorResultBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to ConstraintLayout, so it must be the
   * layout's top element, not a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTips;

  private ActivityAdvisorResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvResult,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvResult = tvResult;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvisorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent supplies layout params and nothing is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvisorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params because attachToRoot is false; attaching
    // is left to addView so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_advisor_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvisorResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before every lookup, so when a check breaks out, id holds exactly the view
    // that failed; if titleBar and tvTips were both missing, only titleBar would be reported.
    missingId: {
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

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityAdvisorResultBinding((ConstraintLayout) rootView, titleBar, tvConfirm,
          tvResult, tvTips);
    }
    // Converts the failing int id into its resource name for the exception text, so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
