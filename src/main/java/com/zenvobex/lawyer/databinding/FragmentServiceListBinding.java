/*
 * Binds the fragment_service_list layout, whose root is a SmartRefreshLayout containing an
 * AppBarLayout, a RadioGroup, three RadioButtons, a RecyclerView, a TitleBar and a Toolbar.
 * inflate builds the tree and defers to bind. bind resolves the children by id in a fixed order
 * and throws on the first one missing. The root doubles as refreshLayout, so getRoot and the
 * public refreshLayout field return the same instance.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentServiceListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView: bind does not look this up by id but casts the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentServiceListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RadioButton rbAll, @NonNull RadioButton rbCompany,
      @NonNull RadioButton rbPerson, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgType,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rbAll = rbAll;
    this.rbCompany = rbCompany;
    this.rbPerson = rbPerson;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rgType = rgType;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup records its id and breaks out, skipping the return. For example, if
    // rbCompany is missing, id becomes R.id.rbCompany, rbPerson and the rest are never searched,
    // and the exception names rbCompany.
    missingId: {
      AppBarLayout appBar = rootView.findViewById(R.id.appBar);
      if (appBar == null) {
        id = R.id.appBar;
        break missingId;
      }
      RadioButton rbAll = rootView.findViewById(R.id.rbAll);
      if (rbAll == null) {
        id = R.id.rbAll;
        break missingId;
      }
      RadioButton rbCompany = rootView.findViewById(R.id.rbCompany);
      if (rbCompany == null) {
        id = R.id.rbCompany;
        break missingId;
      }
      RadioButton rbPerson = rootView.findViewById(R.id.rbPerson);
      if (rbPerson == null) {
        id = R.id.rbPerson;
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      // The cast sits in the middle of the sequence, so it runs only after appBar through
      // recyclerView are found. With a root that is not a SmartRefreshLayout, an earlier missing
      // view is still reported as NullPointerException; otherwise ClassCastException is thrown
      // here, before rgType is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      RadioGroup rgType = rootView.findViewById(R.id.rgType);
      if (rgType == null) {
        id = R.id.rgType;
        break missingId;
      }
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        id = R.id.titleBar;
        break missingId;
      }
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // refreshLayout is passed twice, once as the root and once as the public field, which is
      // what makes the two identical.
      return new FragmentServiceListBinding(refreshLayout, appBar, rbAll, rbCompany,
          rbPerson, recyclerView, refreshLayout, rgType, titleBar, toolbar);
    }
    // Reachable only through a break, so id always holds the first missing view's id when the
    // message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
