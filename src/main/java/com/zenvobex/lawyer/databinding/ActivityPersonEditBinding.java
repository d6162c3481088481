/*
 * Declares the data-binding holder for the activity_person_edit layout: typed references to its
 * form views plus one bindable variable, isLight, whose setter is left to a subclass. The static
 * inflate and bind methods delegate to ViewDataBinding, which creates the concrete binding for
 * this layout. That binding passes the views in through the protected constructor. getIsLight only
 * reads the stored value, which is null until a setter writes it.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.library.common.widget.TitleBar;

public abstract class ActivityPersonEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIDCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final FrameLayout frameSex;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSex;

  /**
   * Boxed, so it can be null; written by the subclass's setIsLight and read by getIsLight.
   */
  @Bindable
  protected Boolean mIsLight;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding together with the component and root;
   * the named views are only stored.
   */
  protected ActivityPersonEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etIDCard, EditText etName, EditText etWechat,
      FrameLayout frameSex, NestedScrollView scrollView, TitleBar titleBar, TextView tvConfirm,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etIDCard = etIDCard;
    this.etName = etName;
    this.etWechat = etWechat;
    this.frameSex = frameSex;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvSex = tvSex;
  }

  /**
   * The implementing class stores the value in mIsLight and schedules a rebind, so the views
   * change only after the next binding pass.
   */
  public abstract void setIsLight(@Nullable Boolean isLight);

  @Nullable
  public Boolean getIsLight() {
    return mIsLight;
  }

  @NonNull
  public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil; the four-argument form takes
    // it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes beside it, this passes attachToRoot straight through to the
    // inflation.
    return ViewDataBinding.<ActivityPersonEditBinding>inflateInternal(inflater, R.layout.activity_person_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonEditBinding>inflateInternal(inflater, R.layout.activity_person_edit, null, false, component);
  }

  public static ActivityPersonEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the activity_person_edit layout id and casts the result to this
    // type.
    return (ActivityPersonEditBinding)bind(component, view, R.layout.activity_person_edit);
  }
}
