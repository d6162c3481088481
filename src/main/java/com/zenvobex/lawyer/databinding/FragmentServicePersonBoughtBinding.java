/*
 * Gives typed access to the views of the fragment_service_person_bought layout, so callers do not
 * repeat ID lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated tree to bind. Both paths end in bind, which looks up each required
 * view in a fixed order and passes them all to the private constructor. The root must be a
 * SmartRefreshLayout, and it is exposed both through getRoot and the refreshLayout field. If any
 * looked-up view is absent, bind throws a NullPointerException naming the first missing ID rather
 * than returning a partly filled object.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from bind, and every field is final and fixed from then on.
 */
public final class FragmentServicePersonBoughtBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot. It is the same object as
   * refreshLayout, because bind casts the root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The nine ConstraintLayout fields that start here are found by ID anywhere under the root, and
   * bind fails if any one of them is missing.
   */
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
  public final ConstraintLayout frameServiceStart;

  @NonNull
  public final ConstraintLayout frameServing;

  @NonNull
  public final ConstraintLayout frameSign;

  /**
   * Public handle on the root itself. No separate ID lookup is done for it, so it can never be
   * reported as missing, only fail to be of the right type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both list views are found by ID only. Nothing here sets an adapter or a layout manager, so
   * whoever holds the binding must configure them before items appear.
   */
  @NonNull
  public final RecyclerView rvDone;

  @NonNull
  public final RecyclerView rvServing;

  /**
   * The TextView fields from here on appear in the same order as the constructor parameters and
   * the lookups in bind. All of these arguments share the TextView type, so swapping two of them
   * in the constructor call would still compile and would silently wire the wrong view.
   */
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
  public final TextView tvRenew;

  @NonNull
  public final TextView tvRenewDesc;

  @NonNull
  public final TextView tvReserve;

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
  public final TextView tvSign;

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
   * Declared as a plain View, so the lookup in bind accepts any widget type that carries this ID.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is non-null.
   * Arguments are positional, so adding or removing a view needs matching edits to this parameter
   * list, the assignments and the call in bind.
   */
  private FragmentServicePersonBoughtBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout frameDone, @NonNull ConstraintLayout frameExpired,
      @NonNull ConstraintLayout frameExpiredTimes, @NonNull ConstraintLayout frameLawyer,
      @NonNull ConstraintLayout frameLawyerExpired, @NonNull ConstraintLayout frameMy,
      @NonNull ConstraintLayout frameServiceStart, @NonNull ConstraintLayout frameServing,
      @NonNull ConstraintLayout frameSign, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDone, @NonNull RecyclerView rvServing, @NonNull TextView tvCheck,
      @NonNull TextView tvDebt, @NonNull TextView tvDocumentExpired,
      @NonNull TextView tvDocumentExpiredN, @NonNull TextView tvDone, @NonNull TextView tvDoneN,
      @NonNull TextView tvEdit, @NonNull TextView tvIng, @NonNull TextView tvIngN,
      @NonNull TextView tvLawyerName, @NonNull TextView tvLawyerNameExpired,
      @NonNull TextView tvLetter, @NonNull TextView tvLetterExpired,
      @NonNull TextView tvLetterExpiredN, @NonNull TextView tvMy, @NonNull TextView tvMyDesc,
      @NonNull TextView tvRenew, @NonNull TextView tvRenewDesc, @NonNull TextView tvReserve,
      @NonNull TextView tvServiceDone, @NonNull TextView tvServiceDoneNone,
      @NonNull TextView tvServiceLeaveTimes, @NonNull TextView tvServiceStart,
      @NonNull TextView tvServing, @NonNull TextView tvServingNone, @NonNull TextView tvSign,
      @NonNull TextView tvStatus, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeEndExpired,
      @NonNull TextView tvTimeStartExpired, @NonNull TextView tvTotalTime,
      @NonNull TextView tvTotalTimeExpired, @NonNull TextView tvTotalTimeExpiredN,
      @NonNull TextView tvTotalTimeN, @NonNull TextView tvUnusedExpired,
      @NonNull TextView tvUnusedExpiredN, @NonNull TextView tvUsed,
      @NonNull TextView tvUsedExpired, @NonNull TextView tvUsedExpiredN, @NonNull TextView tvUsedN,
      @NonNull View viewLine) {
    // Plain assignments with no copying or validation; the non-null guarantee rests entirely on
    // the checks in bind.
    this.rootView = rootView;
    this.frameDone = frameDone;
    this.frameExpired = frameExpired;
    this.frameExpiredTimes = frameExpiredTimes;
    this.frameLawyer = frameLawyer;
    this.frameLawyerExpired = frameLawyerExpired;
    this.frameMy = frameMy;
    this.frameServiceStart = frameServiceStart;
    this.frameServing = frameServing;
    this.frameSign = frameSign;
    this.refreshLayout = refreshLayout;
    this.rvDone = rvDone;
    this.rvServing = rvServing;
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
    this.tvRenew = tvRenew;
    this.tvRenewDesc = tvRenewDesc;
    this.tvReserve = tvReserve;
    this.tvServiceDone = tvServiceDone;
    this.tvServiceDoneNone = tvServiceDoneNone;
    this.tvServiceLeaveTimes = tvServiceLeaveTimes;
    this.tvServiceStart = tvServiceStart;
    this.tvServing = tvServing;
    this.tvServingNone = tvServingNone;
    this.tvSign = tvSign;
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
   * The return type is narrowed to SmartRefreshLayout, so holders of this class can use refresh
   * methods without a cast, while code that sees only ViewBinding still gets a View.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no LayoutParams from the XML, and whatever
   * container later receives it must supply them.
   */
  @NonNull
  public static FragmentServicePersonBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. Passing attachToParent as true with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentServicePersonBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given. The parent is used only so that
    // the root gets LayoutParams suited to that parent type. Attaching it explicitly below means
    // inflate returns the layout root and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_service_person_bought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if an ID is missing the exception is thrown after the
    // view is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a SmartRefreshLayout, whether just inflated or supplied by a
   * caller, and does no inflation itself. findViewById searches the root and its descendants and
   * returns the first match, so a duplicated ID binds whichever view that search reaches first.
   */
  @NonNull
  public static FragmentServicePersonBoughtBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way, so after a break it names exactly the view that was
    // not found. For example, if frameDone and frameExpired exist but frameExpiredTimes does not,
    // the third check breaks with id equal to R.id.frameExpiredTimes.
    int id;
    // A labeled block used as a forward jump. Any failed lookup breaks out to the shared error
    // code after the block, while full success returns from inside and never reaches it.
    missingId: {
      id = R.id.frameDone;
      ConstraintLayout frameDone = rootView.findViewById(id);
      // Every later lookup repeats this pattern. Checking stops at the first missing view, so
      // later IDs are never examined and only one name appears in the error.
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

      id = R.id.frameSign;
      ConstraintLayout frameSign = rootView.findViewById(id);
      if (frameSign == null) {
        break missingId;
      }

      // A cast, not a lookup, because the root itself is the refresh layout. A root of any other
      // type throws ClassCastException here, after the nine frame lookups have passed, instead of
      // the missing-ID exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // id is reassigned before each lookup, so the cast above, which leaves id unchanged, cannot
      // cause a wrong name in the error.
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

      id = R.id.tvReserve;
      TextView tvReserve = rootView.findViewById(id);
      if (tvReserve == null) {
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

      id = R.id.tvSign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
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

      // The last lookup. Reaching the return below means every required view was found.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. Both casts yield the same object, so
      // getRoot() and refreshLayout always refer to one view.
      return new FragmentServicePersonBoughtBinding((SmartRefreshLayout) rootView, frameDone,
          frameExpired, frameExpiredTimes, frameLawyer, frameLawyerExpired, frameMy,
          frameServiceStart, frameServing, frameSign, refreshLayout, rvDone, rvServing, tvCheck,
          tvDebt, tvDocumentExpired, tvDocumentExpiredN, tvDone, tvDoneN, tvEdit, tvIng, tvIngN,
          tvLawyerName, tvLawyerNameExpired, tvLetter, tvLetterExpired, tvLetterExpiredN, tvMy,
          tvMyDesc, tvRenew, tvRenewDesc, tvReserve, tvServiceDone, tvServiceDoneNone,
          tvServiceLeaveTimes, tvServiceStart, tvServing, tvServingNone, tvSign, tvStatus, tvTimeEnd,
          tvTimeEndExpired, tvTimeStartExpired, tvTotalTime, tvTotalTimeExpired,
          tvTotalTimeExpiredN, tvTotalTimeN, tvUnusedExpired, tvUnusedExpiredN, tvUsed,
          tvUsedExpired, tvUsedExpiredN, tvUsedN, viewLine);
    }
    // Runs only after a break out of the block. getResourceName returns the full form, for example
    // "com.zenvobex.lawyer:id/tvDebt".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind declares nothing. Code that wants to recover from
    // a layout without one of these IDs has to catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
