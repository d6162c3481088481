/*
 * Binds the fragment_service_bought layout, rooted at a LinearLayoutCompat, and exposes its child
 * views as final fields: frames, images, several RecyclerViews, a TabLayout, a SmartRefreshLayout,
 * many TextViews and one plain View. inflate builds the tree and passes it to bind. bind resolves
 * every field by id in one fixed sequence inside a labeled block. The first id that is not found
 * ends the pass and is reported in a NullPointerException. The constructor runs only after every
 * lookup succeeds, so a returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentServiceBoughtBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot. It is not looked up by id; bind
   * casts the view it was given.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout frameAdd;

  @NonNull
  public final ConstraintLayout frameContract;

  @NonNull
  public final ConstraintLayout frameDraft;

  @NonNull
  public final ConstraintLayout frameLetter;

  @NonNull
  public final ConstraintLayout frameList;

  @NonNull
  public final ConstraintLayout frameOffline;

  @NonNull
  public final ConstraintLayout frameOnline;

  /**
   * This field is declared LinearLayoutCompat, while the other frame fields are ConstraintLayout.
   * If the layout tag changes, this type and its lookup in bind must change with it, or the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat frameOption;

  @NonNull
  public final ConstraintLayout frameRisk;

  @NonNull
  public final ConstraintLayout frameTime;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTop;

  /**
   * This view and the four rv fields are separate RecyclerView instances, each resolved from its
   * own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id below the root, unlike bindings whose root is itself the SmartRefreshLayout.
   * Because the root must cast to LinearLayoutCompat, this is a different object from rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDraft;

  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final RecyclerView rvOffline;

  @NonNull
  public final RecyclerView rvOnline;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDoing;

  @NonNull
  public final TextView tvDoingN;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDoneN;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvDraftTimes;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvLetterTimes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOfflineTimes;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvOnlineTimes;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodo;

  @NonNull
  public final TextView tvTodoN;

  /**
   * Bound as a plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; only bind calls it, after every lookup has succeeded. The arguments are positional
   * and many neighbours share a type, so swapping two TextView arguments still compiles but binds
   * the wrong views. When you add a view, keep the parameter list, the assignments below and the
   * call in bind in the same order.
   */
  private FragmentServiceBoughtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout frameAdd, @NonNull ConstraintLayout frameContract,
      @NonNull ConstraintLayout frameDraft, @NonNull ConstraintLayout frameLetter,
      @NonNull ConstraintLayout frameList, @NonNull ConstraintLayout frameOffline,
      @NonNull ConstraintLayout frameOnline, @NonNull LinearLayoutCompat frameOption,
      @NonNull ConstraintLayout frameRisk, @NonNull ConstraintLayout frameTime,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivTop, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDraft,
      @NonNull RecyclerView rvLetter, @NonNull RecyclerView rvOffline,
      @NonNull RecyclerView rvOnline, @NonNull TabLayout tabLayout, @NonNull TextView tvAdd,
      @NonNull TextView tvAll, @NonNull TextView tvBuy, @NonNull TextView tvDoing,
      @NonNull TextView tvDoingN, @NonNull TextView tvDone, @NonNull TextView tvDoneN,
      @NonNull TextView tvDraft, @NonNull TextView tvDraftTimes, @NonNull TextView tvLetter,
      @NonNull TextView tvLetterTimes, @NonNull TextView tvName, @NonNull TextView tvOffline,
      @NonNull TextView tvOfflineTimes, @NonNull TextView tvOnline, @NonNull TextView tvOnlineTimes,
      @NonNull TextView tvServiceName, @NonNull TextView tvSwitch, @NonNull TextView tvTime,
      @NonNull TextView tvTodo, @NonNull TextView tvTodoN, @NonNull View viewLine) {
    // The fields are final and assigned once, so the view references stay fixed for the life of
    // the binding.
    this.rootView = rootView;
    this.frameAdd = frameAdd;
    this.frameContract = frameContract;
    this.frameDraft = frameDraft;
    this.frameLetter = frameLetter;
    this.frameList = frameList;
    this.frameOffline = frameOffline;
    this.frameOnline = frameOnline;
    this.frameOption = frameOption;
    this.frameRisk = frameRisk;
    this.frameTime = frameTime;
    this.ivAvatar = ivAvatar;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvDraft = rvDraft;
    this.rvLetter = rvLetter;
    this.rvOffline = rvOffline;
    this.rvOnline = rvOnline;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvBuy = tvBuy;
    this.tvDoing = tvDoing;
    this.tvDoingN = tvDoingN;
    this.tvDone = tvDone;
    this.tvDoneN = tvDoneN;
    this.tvDraft = tvDraft;
    this.tvDraftTimes = tvDraftTimes;
    this.tvLetter = tvLetter;
    this.tvLetterTimes = tvLetterTimes;
    this.tvName = tvName;
    this.tvOffline = tvOffline;
    this.tvOfflineTimes = tvOfflineTimes;
    this.tvOnline = tvOnline;
    this.tvOnlineTimes = tvOnlineTimes;
    this.tvServiceName = tvServiceName;
    this.tvSwitch = tvSwitch;
    this.tvTime = tvTime;
    this.tvTodo = tvTodo;
    this.tvTodoN = tvTodoN;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to generate LayoutParams from, so
   * they are ignored; use the three-argument overload when the container is known.
   */
  @NonNull
  public static FragmentServiceBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.fragment_service_bought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBoughtBinding bind(@NonNull View rootView) {
    // Assigned only on the break paths. The code after the block can be reached only through a
    // break, because the block otherwise ends in return, so id is always set when it is read.
    int id;
    // Every lookup below follows one pattern: on null, store the id and break, so later lookups
    // never run. For example, if ivTop is missing, id becomes R.id.ivTop, the search stops before
    // recyclerView, and the exception names ivTop.
    missingId: {
      ConstraintLayout frameAdd = rootView.findViewById(R.id.frameAdd);
      if (frameAdd == null) {
        id = R.id.frameAdd;
        break missingId;
      }
      ConstraintLayout frameContract = rootView.findViewById(R.id.frameContract);
      if (frameContract == null) {
        id = R.id.frameContract;
        break missingId;
      }
      ConstraintLayout frameDraft = rootView.findViewById(R.id.frameDraft);
      if (frameDraft == null) {
        id = R.id.frameDraft;
        break missingId;
      }
      ConstraintLayout frameLetter = rootView.findViewById(R.id.frameLetter);
      if (frameLetter == null) {
        id = R.id.frameLetter;
        break missingId;
      }
      ConstraintLayout frameList = rootView.findViewById(R.id.frameList);
      if (frameList == null) {
        id = R.id.frameList;
        break missingId;
      }
      ConstraintLayout frameOffline = rootView.findViewById(R.id.frameOffline);
      if (frameOffline == null) {
        id = R.id.frameOffline;
        break missingId;
      }
      ConstraintLayout frameOnline = rootView.findViewById(R.id.frameOnline);
      if (frameOnline == null) {
        id = R.id.frameOnline;
        break missingId;
      }
      LinearLayoutCompat frameOption = rootView.findViewById(R.id.frameOption);
      if (frameOption == null) {
        id = R.id.frameOption;
        break missingId;
      }
      ConstraintLayout frameRisk = rootView.findViewById(R.id.frameRisk);
      if (frameRisk == null) {
        id = R.id.frameRisk;
        break missingId;
      }
      ConstraintLayout frameTime = rootView.findViewById(R.id.frameTime);
      if (frameTime == null) {
        id = R.id.frameTime;
        break missingId;
      }
      // Image lookups come next. A view with a matching id but a different class fails the
      // implicit cast with ClassCastException rather than reaching this null check.
      ImageView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        id = R.id.ivAvatar;
        break missingId;
      }
      ImageView ivTop = rootView.findViewById(R.id.ivTop);
      if (ivTop == null) {
        id = R.id.ivTop;
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }
      // The four rv lookups are checked in this order, so if several are missing only the first of
      // them is reported.
      RecyclerView rvDraft = rootView.findViewById(R.id.rvDraft);
      if (rvDraft == null) {
        id = R.id.rvDraft;
        break missingId;
      }
      RecyclerView rvLetter = rootView.findViewById(R.id.rvLetter);
      if (rvLetter == null) {
        id = R.id.rvLetter;
        break missingId;
      }
      RecyclerView rvOffline = rootView.findViewById(R.id.rvOffline);
      if (rvOffline == null) {
        id = R.id.rvOffline;
        break missingId;
      }
      RecyclerView rvOnline = rootView.findViewById(R.id.rvOnline);
      if (rvOnline == null) {
        id = R.id.rvOnline;
        break missingId;
      }
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }
      // TextView lookups follow in alphabetical order of field name. If a layout drops several of
      // these views, only the first in this sequence appears in the exception.
      TextView tvAdd = rootView.findViewById(R.id.tvAdd);
      if (tvAdd == null) {
        id = R.id.tvAdd;
        break missingId;
      }
      TextView tvAll = rootView.findViewById(R.id.tvAll);
      if (tvAll == null) {
        id = R.id.tvAll;
        break missingId;
      }
      TextView tvBuy = rootView.findViewById(R.id.tvBuy);
      if (tvBuy == null) {
        id = R.id.tvBuy;
        break missingId;
      }
      TextView tvDoing = rootView.findViewById(R.id.tvDoing);
      if (tvDoing == null) {
        id = R.id.tvDoing;
        break missingId;
      }
      TextView tvDoingN = rootView.findViewById(R.id.tvDoingN);
      if (tvDoingN == null) {
        id = R.id.tvDoingN;
        break missingId;
      }
      TextView tvDone = rootView.findViewById(R.id.tvDone);
      if (tvDone == null) {
        id = R.id.tvDone;
        break missingId;
      }
      TextView tvDoneN = rootView.findViewById(R.id.tvDoneN);
      if (tvDoneN == null) {
        id = R.id.tvDoneN;
        break missingId;
      }
      TextView tvDraft = rootView.findViewById(R.id.tvDraft);
      if (tvDraft == null) {
        id = R.id.tvDraft;
        break missingId;
      }
      // Each text field and its Times companion is resolved independently, so either one may be
      // the missing id that gets reported.
      TextView tvDraftTimes = rootView.findViewById(R.id.tvDraftTimes);
      if (tvDraftTimes == null) {
        id = R.id.tvDraftTimes;
        break missingId;
      }
      TextView tvLetter = rootView.findViewById(R.id.tvLetter);
      if (tvLetter == null) {
        id = R.id.tvLetter;
        break missingId;
      }
      TextView tvLetterTimes = rootView.findViewById(R.id.tvLetterTimes);
      if (tvLetterTimes == null) {
        id = R.id.tvLetterTimes;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }
      TextView tvOffline = rootView.findViewById(R.id.tvOffline);
      if (tvOffline == null) {
        id = R.id.tvOffline;
        break missingId;
      }
      TextView tvOfflineTimes = rootView.findViewById(R.id.tvOfflineTimes);
      if (tvOfflineTimes == null) {
        id = R.id.tvOfflineTimes;
        break missingId;
      }
      TextView tvOnline = rootView.findViewById(R.id.tvOnline);
      if (tvOnline == null) {
        id = R.id.tvOnline;
        break missingId;
      }
      TextView tvOnlineTimes = rootView.findViewById(R.id.tvOnlineTimes);
      if (tvOnlineTimes == null) {
        id = R.id.tvOnlineTimes;
        break missingId;
      }
      // The lookup order here does not follow the layout's visual order; it follows the field
      // order, which the constructor call below repeats.
      TextView tvServiceName = rootView.findViewById(R.id.tvServiceName);
      if (tvServiceName == null) {
        id = R.id.tvServiceName;
        break missingId;
      }
      TextView tvSwitch = rootView.findViewById(R.id.tvSwitch);
      if (tvSwitch == null) {
        id = R.id.tvSwitch;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }
      TextView tvTodo = rootView.findViewById(R.id.tvTodo);
      if (tvTodo == null) {
        id = R.id.tvTodo;
        break missingId;
      }
      TextView tvTodoN = rootView.findViewById(R.id.tvTodoN);
      if (tvTodoN == null) {
        id = R.id.tvTodoN;
        break missingId;
      }
      // This is the last check, so reaching the constructor call means every child view has been
      // found.
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        id = R.id.viewLine;
        break missingId;
      }
      // The root cast happens only after all child lookups succeed, so a wrong root type is
      // reported as ClassCastException only when no child is missing.
      return new FragmentServiceBoughtBinding((LinearLayoutCompat) rootView, frameAdd,
          frameContract, frameDraft, frameLetter, frameList, frameOffline, frameOnline, frameOption,
          frameRisk, frameTime, ivAvatar, ivTop, recyclerView, refreshLayout, rvDraft, rvLetter,
          rvOffline, rvOnline, tabLayout, tvAdd, tvAll, tvBuy, tvDoing, tvDoingN, tvDone, tvDoneN,
          tvDraft, tvDraftTimes, tvLetter, tvLetterTimes, tvName, tvOffline, tvOfflineTimes,
          tvOnline, tvOnlineTimes, tvServiceName, tvSwitch, tvTime, tvTodo, tvTodoN, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view, for example tvTodoN, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
