/*
 * Holds typed references to the views of the activity_lawyer layout so callers do not look them up
 * themselves. Each inflate overload inflates the layout and passes the tree to bind. bind finds
 * eighteen child views by id, throws on the first one absent, and hands them all to the private
 * constructor. The children are then exposed as public final fields, and the root LinearLayout
 * through getRoot. Since every field is final, one binding instance stays tied to the one view
 * tree it was built from.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityLawyerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout frameTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvCaseN;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvIntroductionN;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberN;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvWorkArea;

  @NonNull
  public final TextView tvWorkAreaN;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearN;

  /**
   * Private so that bind is the only caller, which means every argument has already been checked
   * against null before it is stored.
   */
  private ActivityLawyerBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout frameTop,
      @NonNull ImageView ivAvatar, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tvCase,
      @NonNull TextView tvCaseN, @NonNull TextView tvField, @NonNull TextView tvIntroduction,
      @NonNull TextView tvIntroductionN, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberN, @NonNull TextView tvProfession, @NonNull TextView tvWorkArea,
      @NonNull TextView tvWorkAreaN, @NonNull TextView tvYear, @NonNull TextView tvYearN) {
    this.rootView = rootView;
    this.frameTop = frameTop;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCase = tvCase;
    this.tvCaseN = tvCaseN;
    this.tvField = tvField;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionN = tvIntroductionN;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberN = tvNumberN;
    this.tvProfession = tvProfession;
    this.tvWorkArea = tvWorkArea;
    this.tvWorkAreaN = tvWorkAreaN;
    this.tvYear = tvYear;
    this.tvYearN = tvYearN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container and stays detached;
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching is held
    // back here and done by addView below, so the tree is added at most once.
    View root = inflater.inflate(R.layout.activity_lawyer, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout lacking one of the ids throws here with the view
    // already added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each id only has to exist somewhere
   * in the tree, not as a direct child.
   */
  @NonNull
  public static ActivityLawyerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this labeled block, id
    // names the view that failed; for example, if tvName is absent, the ten lookups before it
    // succeeded and id still holds R.id.tvName.
    missingId: {
      id = R.id.frameTop;
      ConstraintLayout frameTop = rootView.findViewById(id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCase;
      TextView tvCase = rootView.findViewById(id);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tvCaseN;
      TextView tvCaseN = rootView.findViewById(id);
      if (tvCaseN == null) {
        break missingId;
      }

      id = R.id.tvField;
      TextView tvField = rootView.findViewById(id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvIntroductionN;
      TextView tvIntroductionN = rootView.findViewById(id);
      if (tvIntroductionN == null) {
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

      id = R.id.tvNumberN;
      TextView tvNumberN = rootView.findViewById(id);
      if (tvNumberN == null) {
        break missingId;
      }

      id = R.id.tvProfession;
      TextView tvProfession = rootView.findViewById(id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tvWorkArea;
      TextView tvWorkArea = rootView.findViewById(id);
      if (tvWorkArea == null) {
        break missingId;
      }

      id = R.id.tvWorkAreaN;
      TextView tvWorkAreaN = rootView.findViewById(id);
      if (tvWorkAreaN == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYearN;
      TextView tvYearN = rootView.findViewById(id);
      if (tvYearN == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityLawyerBinding((LinearLayout) rootView, frameTop, ivAvatar, recyclerView,
          scrollView, titleBar, tvCase, tvCaseN, tvField, tvIntroduction, tvIntroductionN, tvName,
          tvNumber, tvNumberN, tvProfession, tvWorkArea, tvWorkAreaN, tvYear, tvYearN);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the exception
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
