/*
 * Gives typed access to the views of the activity_report_detail layout: an image, two
 * RecyclerViews, a title bar and seven TextViews, under a LinearLayout root. inflate creates the
 * tree unattached, attaches it when asked, and then calls bind. bind can also be called directly
 * on a tree inflated elsewhere. It resolves the eleven ids in declaration order and builds the
 * holder only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id. The references are final, so a replaced tree needs a new holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A separate list from recyclerView with its own id; the two are easy to confuse but refer to
   * different views.
   */
  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndexN;

  @NonNull
  public final TextView tvLawyer;

  @NonNull
  public final TextView tvLawyerN;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeN;

  /**
   * Private; bind supplies every argument after checking that it was found.
   */
  private ActivityReportDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircle,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvReport,
      @NonNull TitleBar titleBar, @NonNull TextView tvIndex, @NonNull TextView tvIndexN,
      @NonNull TextView tvLawyer, @NonNull TextView tvLawyerN, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTimeN) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.recyclerView = recyclerView;
    this.rvReport = rvReport;
    this.titleBar = titleBar;
    this.tvIndex = tvIndex;
    this.tvIndexN = tvIndexN;
    this.tvLawyer = tvLawyer;
    this.tvLawyerN = tvLawyerN;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeN = tvTimeN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_* attributes are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findViewById searches the whole subtree, so these views may sit at any depth under rootView.
    missingId: {
      id = R.id.ivCircle;
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvReport;
      RecyclerView rvReport = rootView.findViewById(id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvIndexN;
      TextView tvIndexN = rootView.findViewById(id);
      if (tvIndexN == null) {
        break missingId;
      }

      id = R.id.tvLawyer;
      TextView tvLawyer = rootView.findViewById(id);
      if (tvLawyer == null) {
        break missingId;
      }

      id = R.id.tvLawyerN;
      TextView tvLawyerN = rootView.findViewById(id);
      if (tvLawyerN == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // The cast requires the tree's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityReportDetailBinding((LinearLayout) rootView, ivCircle, recyclerView,
          rvReport, titleBar, tvIndex, tvIndexN, tvLawyer, tvLawyerN, tvName, tvTime, tvTimeN);
    }
    // Example: if tvLawyerN is absent, the seven lookups before it succeed, id holds
    // R.id.tvLawyerN, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a holder with null fields, so callers never see a partly bound
    // screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
