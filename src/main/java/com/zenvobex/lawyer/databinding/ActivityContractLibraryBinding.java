/*
 * Gives typed access to the views of the activity_contract_library layout, whose root must be a
 * LinearLayoutCompat: two LinearLayouts, two RecyclerViews, a TitleBar and a TextView. inflate
 * passes the root to bind, which looks up the six IDs in declaration order. bind constructs the
 * instance only when all are present, otherwise throwing a NullPointerException naming the first
 * ID not found.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public final class ActivityContractLibraryBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type matches this field rather than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout frameCompany;

  @NonNull
  public final LinearLayout framePerson;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTips;

  private ActivityContractLibraryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout frameCompany, @NonNull LinearLayout framePerson,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvPerson,
      @NonNull TitleBar titleBar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.frameCompany = frameCompany;
    this.framePerson = framePerson;
    this.recyclerView = recyclerView;
    this.rvPerson = rvPerson;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's root, not parent; parent
    // only supplies layout params. Attaching happens separately below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_contract_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractLibraryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run in field order, and the first null breaks to the throw after this block with id
    // still set. For example, with framePerson missing, id is R.id.framePerson when the break
    // happens, so recyclerView, rvPerson, titleBar and tvTips are never searched.
    missingId: {
      id = R.id.frameCompany;
      LinearLayout frameCompany = rootView.findViewById(id);
      if (frameCompany == null) {
        break missingId;
      }

      id = R.id.framePerson;
      LinearLayout framePerson = rootView.findViewById(id);
      if (framePerson == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvPerson;
      RecyclerView rvPerson = rootView.findViewById(id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityContractLibraryBinding((LinearLayoutCompat) rootView, frameCompany,
          framePerson, recyclerView, rvPerson, titleBar, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
