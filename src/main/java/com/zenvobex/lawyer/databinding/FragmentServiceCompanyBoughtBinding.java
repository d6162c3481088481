/*
 * Holds direct references to the views of the fragment_service_company_bought layout, so callers
 * reach them through fields instead of repeated lookups. inflate builds the view tree from that
 * layout and passes its root to bind, which looks up each required child by id in a fixed order
 * and hands them all to the private constructor. The root must be a SmartRefreshLayout; getRoot
 * returns it, and the refreshLayout field exposes the same object. If any child id is not found,
 * bind throws a NullPointerException naming that id, so a binding is either created with every
 * field set or not created at all.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each field is final and assigned exactly once in the constructor, so a binding keeps pointing at
 * the same view objects it was created with for its whole life; the views themselves can still be
 * changed through those references.
 */
public final class FragmentServiceCompanyBoughtBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is typed SmartRefreshLayout because bind
   * casts the root to that class before building the binding.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * frameAdd through frameServing are each found by their own id in bind; findViewById is generic,
   * so a view that has the right id but is not a ConstraintLayout fails with a ClassCastException
   * at the assignment rather than with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout frameAdd;

  @NonNull
  public final ConstraintLayout frameDone;

  @NonNull
  public final ConstraintLayout frameExpired;

  @NonNull
  public final ConstraintLayout frameExpiredTimes;

  @NonNull
  public final ConstraintLayout frameLawyer;

  @NonNull
  public final ConstraintLayout frameLawyerExpired;

  @NonNull
  public final ConstraintLayout frameMy;

  @NonNull
  public final ConstraintLayout frameOption;

  @NonNull
  public final ConstraintLayout frameReport;

  @NonNull
  public final ConstraintLayout frameServiceStart;

  @NonNull
  public final ConstraintLayout frameServing;

  /**
   * Typed MyRecyclerView, so the view carrying this id must be a MyRecyclerView or a subclass of
   * it, by the same cast rule as the frame fields.
   */
  @NonNull
  public final MyRecyclerView recyclerView;

  /**
   * Refers to the same object as rootView and getRoot(); bind does not look it up by id but casts
   * the root, so no child view is involved.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvDone and rvServing are declared as plain RecyclerView, so any RecyclerView subclass with
   * these ids satisfies bind.
   */
  @NonNull
  public final RecyclerView rvDone;

  @NonNull
  public final RecyclerView rvServing;

  /**
   * The TextView fields from tvAdd through tvUsedN each have their own id, including the names
   * ending in N and their counterparts without it; every one of them must be present or bind
   * fails.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvDocumentExpired;

  @NonNull
  public final TextView tvDocumentExpiredN;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDoneN;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIng;

  @NonNull
  public final TextView tvIngN;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvLawyerNameExpired;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvLetterExpired;

  @NonNull
  public final TextView tvLetterExpiredN;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvMyDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOptionN;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvRenewDesc;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReportDesc;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvServiceDone;

  @NonNull
  public final TextView tvServiceDoneNone;

  @NonNull
  public final TextView tvServiceLeaveTimes;

  @NonNull
  public final TextView tvServiceStart;

  @NonNull
  public final TextView tvServing;

  @NonNull
  public final TextView tvServingNone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeEndExpired;

  @NonNull
  public final TextView tvTimeStartExpired;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTotalTimeExpired;

  @NonNull
  public final TextView tvTotalTimeExpiredN;

  @NonNull
  public final TextView tvTotalTimeN;

  @NonNull
  public final TextView tvUnusedExpired;

  @NonNull
  public final TextView tvUnusedExpiredN;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView tvUsedExpired;

  @NonNull
  public final TextView tvUsedExpiredN;

  @NonNull
  public final TextView tvUsedN;

  /**
   * Typed View, so a view of any class with this id is accepted; it is also the last lookup bind
   * makes before constructing the binding.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to obtain an instance. Many parameters share the type
   * TextView, which means swapping two arguments in the call from bind would still compile and
   * silently wire a field to the wrong view; the argument list there must follow this parameter
   * order exactly.
   */
  private FragmentServiceCompanyBoughtBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout frameAdd, @NonNull ConstraintLayout frameDone,
      @NonNull ConstraintLayout frameExpired, @NonNull ConstraintLayout frameExpiredTimes,
      @NonNull ConstraintLayout frameLawyer, @NonNull ConstraintLayout frameLawyerExpired,
      @NonNull ConstraintLayout frameMy, @NonNull ConstraintLayout frameOption,
      @NonNull ConstraintLayout frameReport, @NonNull ConstraintLayout frameServiceStart,
      @NonNull ConstraintLayout frameServing, @NonNull MyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDone,
      @NonNull RecyclerView rvServing, @NonNull TextView tvAdd, @NonNull TextView tvCheck,
      @NonNull TextView tvDebt, @NonNull TextView tvDocumentExpired,
      @NonNull TextView tvDocumentExpiredN, @NonNull TextView tvDone, @NonNull TextView tvDoneN,
      @NonNull TextView tvEdit, @NonNull TextView tvIng, @NonNull TextView tvIngN,
      @NonNull TextView tvLawyerName, @NonNull TextView tvLawyerNameExpired,
      @NonNull TextView tvLetter, @NonNull TextView tvLetterExpired,
      @NonNull TextView tvLetterExpiredN, @NonNull TextView tvMy, @NonNull TextView tvMyDesc,
      @NonNull TextView tvName, @NonNull TextView tvOptionN, @NonNull TextView tvRenew,
      @NonNull TextView tvRenewDesc, @NonNull TextView tvReport, @NonNull TextView tvReportDesc,
      @NonNull TextView tvReserve, @NonNull TextView tvRules, @NonNull TextView tvServiceDone,
      @NonNull TextView tvServiceDoneNone, @NonNull TextView tvServiceLeaveTimes,
      @NonNull TextView tvServiceStart, @NonNull TextView tvServing, @NonNull TextView tvServingNone,
      @NonNull TextView tvStatus, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeEndExpired,
      @NonNull TextView tvTimeStartExpired, @NonNull TextView tvTotalTime,
      @NonNull TextView tvTotalTimeExpired, @NonNull TextView tvTotalTimeExpiredN,
      @NonNull TextView tvTotalTimeN, @NonNull TextView tvUnusedExpired,
      @NonNull TextView tvUnusedExpiredN, @NonNull TextView tvUsed,
      @NonNull TextView tvUsedExpired, @NonNull TextView tvUsedExpiredN,
      @NonNull TextView tvUsedN, @NonNull View viewLine) {
    // Plain stores with no checks of their own; the non-null annotations hold only because bind
    // rejects every null lookup before calling here.
    this.rootView = rootView;
    this.frameAdd = frameAdd;
    this.frameDone = frameDone;
    this.frameExpired = frameExpired;
    this.frameExpiredTimes = frameExpiredTimes;
    this.frameLawyer = frameLawyer;
    this.frameLawyerExpired = frameLawyerExpired;
    this.frameMy = frameMy;
    this.frameOption = frameOption;
    this.frameReport = frameReport;
    this.frameServiceStart = frameServiceStart;
    this.frameServing = frameServing;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvDone = rvDone;
    this.rvServing = rvServing;
    this.tvAdd = tvAdd;
    this.tvCheck = tvCheck;
    this.tvDebt = tvDebt;
    this.tvDocumentExpired = tvDocumentExpired;
    this.tvDocumentExpiredN = tvDocumentExpiredN;
    this.tvDone = tvDone;
    this.tvDoneN = tvDoneN;
    this.tvEdit = tvEdit;
    this.tvIng = tvIng;
    this.tvIngN = tvIngN;
    this.tvLawyerName = tvLawyerName;
    this.tvLawyerNameExpired = tvLawyerNameExpired;
    this.tvLetter = tvLetter;
    this.tvLetterExpired = tvLetterExpired;
    this.tvLetterExpiredN = tvLetterExpiredN;
    this.tvMy = tvMy;
    this.tvMyDesc = tvMyDesc;
    this.tvName = tvName;
    this.tvOptionN = tvOptionN;
    this.tvRenew = tvRenew;
    this.tvRenewDesc = tvRenewDesc;
    this.tvReport = tvReport;
    this.tvReportDesc = tvReportDesc;
    this.tvReserve = tvReserve;
    this.tvRules = tvRules;
    this.tvServiceDone = tvServiceDone;
    this.tvServiceDoneNone = tvServiceDoneNone;
    this.tvServiceLeaveTimes = tvServiceLeaveTimes;
    this.tvServiceStart = tvServiceStart;
    this.tvServing = tvServing;
    this.tvServingNone = tvServingNone;
    this.tvStatus = tvStatus;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeEndExpired = tvTimeEndExpired;
    this.tvTimeStartExpired = tvTimeStartExpired;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTimeExpired = tvTotalTimeExpired;
    this.tvTotalTimeExpiredN = tvTotalTimeExpiredN;
    this.tvTotalTimeN = tvTotalTimeN;
    this.tvUnusedExpired = tvUnusedExpired;
    this.tvUnusedExpiredN = tvUnusedExpiredN;
    this.tvUsed = tvUsed;
    this.tvUsedExpired = tvUsedExpired;
    this.tvUsedExpiredN = tvUsedExpiredN;
    this.tvUsedN = tvUsedN;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to SmartRefreshLayout, so callers get
   * the refresh layout without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout parameters, so the
   * root's layout_ attributes take effect only once a caller adds the view to a container.
   */
  @NonNull
  public static FragmentServiceCompanyBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCompanyBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is done separately: it supplies the layout
    // parameters for the root, and passing false makes inflate return the inflated root itself
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_service_company_bought, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to the parent, so if bind throws, the inflated tree
    // is already attached.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a SmartRefreshLayout and which contains every required id;
   * inflate relies on it, and a caller that already holds such a tree can call it directly without
   * inflating again.
   */
  @NonNull
  public static FragmentServiceCompanyBoughtBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The only normal exit from this block is the return at its end; every break lands on the
    // error path after it.
    missingId: {
      // Each step stores the id before looking it up, so on a break id holds the failing one.
      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported: with both tvEdit and tvUsedN absent, the error names tvEdit.
      id = R.id.frameAdd;
      // findViewById checks the root itself and then its descendants, returning null when no view
      // carries the id.
      ConstraintLayout frameAdd = rootView.findViewById(id);
      if (frameAdd == null) {
        break missingId;
      }

      id = R.id.frameDone;
      ConstraintLayout frameDone = rootView.findViewById(id);
      if (frameDone == null) {
        break missingId;
      }

      id = R.id.frameExpired;
      ConstraintLayout frameExpired = rootView.findViewById(id);
      if (frameExpired == null) {
        break missingId;
      }

      id = R.id.frameExpiredTimes;
      ConstraintLayout frameExpiredTimes = rootView.findViewById(id);
      if (frameExpiredTimes == null) {
        break missingId;
      }

      id = R.id.frameLawyer;
      ConstraintLayout frameLawyer = rootView.findViewById(id);
      if (frameLawyer == null) {
        break missingId;
      }

      id = R.id.frameLawyerExpired;
      ConstraintLayout frameLawyerExpired = rootView.findViewById(id);
      if (frameLawyerExpired == null) {
        break missingId;
      }

      id = R.id.frameMy;
      ConstraintLayout frameMy = rootView.findViewById(id);
      if (frameMy == null) {
        break missingId;
      }

      id = R.id.frameOption;
      ConstraintLayout frameOption = rootView.findViewById(id);
      if (frameOption == null) {
        break missingId;
      }

      id = R.id.frameReport;
      ConstraintLayout frameReport = rootView.findViewById(id);
      if (frameReport == null) {
        break missingId;
      }

      id = R.id.frameServiceStart;
      ConstraintLayout frameServiceStart = rootView.findViewById(id);
      if (frameServiceStart == null) {
        break missingId;
      }

      id = R.id.frameServing;
      ConstraintLayout frameServing = rootView.findViewById(id);
      if (frameServing == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, which throws ClassCastException if it is not a
      // SmartRefreshLayout, and lookups after this point are never reached in that case.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Lookups resume here, still searching from the same root.
      id = R.id.rvDone;
      RecyclerView rvDone = rootView.findViewById(id);
      if (rvDone == null) {
        break missingId;
      }

      id = R.id.rvServing;
      RecyclerView rvServing = rootView.findViewById(id);
      if (rvServing == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvDebt;
      TextView tvDebt = rootView.findViewById(id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tvDocumentExpired;
      TextView tvDocumentExpired = rootView.findViewById(id);
      if (tvDocumentExpired == null) {
        break missingId;
      }

      id = R.id.tvDocumentExpiredN;
      TextView tvDocumentExpiredN = rootView.findViewById(id);
      if (tvDocumentExpiredN == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvDoneN;
      TextView tvDoneN = rootView.findViewById(id);
      if (tvDoneN == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvIng;
      TextView tvIng = rootView.findViewById(id);
      if (tvIng == null) {
        break missingId;
      }

      id = R.id.tvIngN;
      TextView tvIngN = rootView.findViewById(id);
      if (tvIngN == null) {
        break missingId;
      }

      id = R.id.tvLawyerName;
      TextView tvLawyerName = rootView.findViewById(id);
      if (tvLawyerName == null) {
        break missingId;
      }

      id = R.id.tvLawyerNameExpired;
      TextView tvLawyerNameExpired = rootView.findViewById(id);
      if (tvLawyerNameExpired == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tvLetterExpired;
      TextView tvLetterExpired = rootView.findViewById(id);
      if (tvLetterExpired == null) {
        break missingId;
      }

      id = R.id.tvLetterExpiredN;
      TextView tvLetterExpiredN = rootView.findViewById(id);
      if (tvLetterExpiredN == null) {
        break missingId;
      }

      id = R.id.tvMy;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tvMyDesc;
      TextView tvMyDesc = rootView.findViewById(id);
      if (tvMyDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOptionN;
      TextView tvOptionN = rootView.findViewById(id);
      if (tvOptionN == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      TextView tvRenew = rootView.findViewById(id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tvRenewDesc;
      TextView tvRenewDesc = rootView.findViewById(id);
      if (tvRenewDesc == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvReportDesc;
      TextView tvReportDesc = rootView.findViewById(id);
      if (tvReportDesc == null) {
        break missingId;
      }

      id = R.id.tvReserve;
      TextView tvReserve = rootView.findViewById(id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvServiceDone;
      TextView tvServiceDone = rootView.findViewById(id);
      if (tvServiceDone == null) {
        break missingId;
      }

      id = R.id.tvServiceDoneNone;
      TextView tvServiceDoneNone = rootView.findViewById(id);
      if (tvServiceDoneNone == null) {
        break missingId;
      }

      id = R.id.tvServiceLeaveTimes;
      TextView tvServiceLeaveTimes = rootView.findViewById(id);
      if (tvServiceLeaveTimes == null) {
        break missingId;
      }

      id = R.id.tvServiceStart;
      TextView tvServiceStart = rootView.findViewById(id);
      if (tvServiceStart == null) {
        break missingId;
      }

      id = R.id.tvServing;
      TextView tvServing = rootView.findViewById(id);
      if (tvServing == null) {
        break missingId;
      }

      id = R.id.tvServingNone;
      TextView tvServingNone = rootView.findViewById(id);
      if (tvServingNone == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimeEnd;
      TextView tvTimeEnd = rootView.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvTimeEndExpired;
      TextView tvTimeEndExpired = rootView.findViewById(id);
      if (tvTimeEndExpired == null) {
        break missingId;
      }

      id = R.id.tvTimeStartExpired;
      TextView tvTimeStartExpired = rootView.findViewById(id);
      if (tvTimeStartExpired == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTimeExpired;
      TextView tvTotalTimeExpired = rootView.findViewById(id);
      if (tvTotalTimeExpired == null) {
        break missingId;
      }

      id = R.id.tvTotalTimeExpiredN;
      TextView tvTotalTimeExpiredN = rootView.findViewById(id);
      if (tvTotalTimeExpiredN == null) {
        break missingId;
      }

      id = R.id.tvTotalTimeN;
      TextView tvTotalTimeN = rootView.findViewById(id);
      if (tvTotalTimeN == null) {
        break missingId;
      }

      id = R.id.tvUnusedExpired;
      TextView tvUnusedExpired = rootView.findViewById(id);
      if (tvUnusedExpired == null) {
        break missingId;
      }

      id = R.id.tvUnusedExpiredN;
      TextView tvUnusedExpiredN = rootView.findViewById(id);
      if (tvUnusedExpiredN == null) {
        break missingId;
      }

      id = R.id.tvUsed;
      TextView tvUsed = rootView.findViewById(id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.tvUsedExpired;
      TextView tvUsedExpired = rootView.findViewById(id);
      if (tvUsedExpired == null) {
        break missingId;
      }

      id = R.id.tvUsedExpiredN;
      TextView tvUsedExpiredN = rootView.findViewById(id);
      if (tvUsedExpiredN == null) {
        break missingId;
      }

      id = R.id.tvUsedN;
      TextView tvUsedN = rootView.findViewById(id);
      if (tvUsedN == null) {
        break missingId;
      }

      // Last lookup; passing this check means every required view was found and the binding can be
      // built.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the root and once through the refreshLayout local,
      // so both fields hold the same object; the remaining arguments follow the constructor's
      // parameter order.
      return new FragmentServiceCompanyBoughtBinding((SmartRefreshLayout) rootView, frameAdd,
          frameDone, frameExpired, frameExpiredTimes, frameLawyer, frameLawyerExpired, frameMy,
          frameOption, frameReport, frameServiceStart, frameServing, recyclerView, refreshLayout,
          rvDone, rvServing, tvAdd, tvCheck, tvDebt, tvDocumentExpired, tvDocumentExpiredN, tvDone,
          tvDoneN, tvEdit, tvIng, tvIngN, tvLawyerName, tvLawyerNameExpired, tvLetter,
          tvLetterExpired, tvLetterExpiredN, tvMy, tvMyDesc, tvName, tvOptionN, tvRenew, tvRenewDesc,
          tvReport, tvReportDesc, tvReserve, tvRules, tvServiceDone, tvServiceDoneNone,
          tvServiceLeaveTimes, tvServiceStart, tvServing, tvServingNone, tvStatus, tvTimeEnd,
          tvTimeEndExpired, tvTimeStartExpired, tvTotalTime, tvTotalTimeExpired, tvTotalTimeExpiredN,
          tvTotalTimeN, tvUnusedExpired, tvUnusedExpiredN, tvUsed, tvUsedExpired, tvUsedExpiredN,
          tvUsedN, viewLine);
    }
    // Reached only through a break, with id holding the first missing id; getResourceName turns it
    // into a name of the form package:type/entry, so a missing tvEdit yields a message ending in
    // :id/tvEdit.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the non-null result of bind holds, and a layout missing
    // a view fails as soon as it is bound rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
