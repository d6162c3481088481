/*
 * Declares the data-binding class for the activity_my_appeal layout: seventeen final view fields
 * plus one bindable Integer, mFileType. The class is abstract; a subclass supplies construction
 * and setFileType. The static inflate and bind methods reach that subclass through ViewDataBinding
 * and DataBindingUtil, which pick the implementation by layout id. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the deprecated one that takes
 * it.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public abstract class ActivityMyAppealBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameContract;

  @NonNull
  public final ConstraintLayout frameRole;

  @NonNull
  public final ConstraintLayout frameUpload;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescN;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameN;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleN;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeN;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadN;

  /**
   * Read by getFileType and starts as null unless a subclass assigns it.
   */
  @Bindable
  protected Integer mFileType;

  /**
   * Takes views already resolved by a subclass; nothing here checks them for null, and the first
   * three arguments go straight to ViewDataBinding.
   */
  protected ActivityMyAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameContract, ConstraintLayout frameRole, ConstraintLayout frameUpload,
      ImageView ivUpload, RecyclerView recyclerView, NestedScrollView scrollView,
      TitleBar titleBar, TextView tvDesc, TextView tvDescN, TextView tvName, TextView tvNameN,
      TextView tvRole, TextView tvRoleN, TextView tvType, TextView tvTypeN, TextView tvUpload,
      TextView tvUploadN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContract = frameContract;
    this.frameRole = frameRole;
    this.frameUpload = frameUpload;
    this.ivUpload = ivUpload;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvDescN = tvDescN;
    this.tvName = tvName;
    this.tvNameN = tvNameN;
    this.tvRole = tvRole;
    this.tvRoleN = tvRoleN;
    this.tvType = tvType;
    this.tvTypeN = tvTypeN;
    this.tvUpload = tvUpload;
    this.tvUploadN = tvUploadN;
  }

  /**
   * Implemented by a subclass; getFileType only reads mFileType, so it shows a new value only if
   * that subclass stores it there.
   */
  public abstract void setFileType(@Nullable Integer fileType);

  @Nullable
  public Integer getFileType() {
    return mFileType;
  }

  @NonNull
  public static ActivityMyAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; the default component is used in
    // place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_appeal and binds it through DataBindingUtil,
    // returning the subclass instance typed as this class.
    return ViewDataBinding.<ActivityMyAppealBinding>inflateInternal(inflater, R.layout.activity_my_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root, so the tree stays detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityMyAppealBinding>inflateInternal(inflater, R.layout.activity_my_appeal, null, false, component);
  }

  public static ActivityMyAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind wraps an already inflated view for this layout id; the cast
    // narrows its ViewDataBinding result to this type.
    return (ActivityMyAppealBinding)bind(component, view, R.layout.activity_my_appeal);
  }
}
