/*
 * Declares the data-binding holder for R.layout.activity_submit_record. It extends
 * ViewDataBinding, so the data-binding library supplies the instances, and this abstract type only
 * fixes the view fields and two bindable variables, type and fileType. Every inflate and bind
 * overload leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. They use DataBindingUtil's default component unless a component is passed in. The variables
 * are written through abstract setters, and the getters read protected fields.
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

public abstract class ActivitySubmitRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameAddress;

  @NonNull
  public final ConstraintLayout frameArea;

  @NonNull
  public final ConstraintLayout frameContract;

  @NonNull
  public final ConstraintLayout frameContractName;

  @NonNull
  public final ConstraintLayout frameMobile;

  @NonNull
  public final ConstraintLayout frameReceive;

  @NonNull
  public final ConstraintLayout frameRole;

  @NonNull
  public final ConstraintLayout frameSender;

  @NonNull
  public final ConstraintLayout frameTime;

  @NonNull
  public final ConstraintLayout frameUpload;

  @NonNull
  public final ConstraintLayout frameUrgent;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressN;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaN;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvContractN;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractNameN;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileN;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveN;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleN;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvSenderN;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeN;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadN;

  @NonNull
  public final TextView tvUrgent;

  @NonNull
  public final TextView tvUrgentN;

  @Bindable
  protected String mType;

  /**
   * A boxed Integer rather than an int, so fileType can be null. Null is its initial value and
   * what getFileType returns before any assignment.
   */
  @Bindable
  protected Integer mFileType;

  /**
   * No lookups or null checks happen here, because the views arrive already resolved and are
   * stored as given. _bindingComponent and _localFieldCount go straight to the ViewDataBinding
   * constructor.
   */
  protected ActivitySubmitRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameAddress, ConstraintLayout frameArea, ConstraintLayout frameContract,
      ConstraintLayout frameContractName, ConstraintLayout frameMobile,
      ConstraintLayout frameReceive, ConstraintLayout frameRole, ConstraintLayout frameSender,
      ConstraintLayout frameTime, ConstraintLayout frameUpload, ConstraintLayout frameUrgent,
      ImageView ivUpload, RecyclerView recyclerView, NestedScrollView scrollView,
      TitleBar titleBar, TextView tvAddress, TextView tvAddressN, TextView tvArea,
      TextView tvAreaN, TextView tvContract, TextView tvContractN, TextView tvContractName,
      TextView tvContractNameN, TextView tvMobile, TextView tvMobileN, TextView tvReceive,
      TextView tvReceiveN, TextView tvRole, TextView tvRoleN, TextView tvSender, TextView tvSenderN,
      TextView tvTime, TextView tvTimeN, TextView tvUpload, TextView tvUploadN, TextView tvUrgent,
      TextView tvUrgentN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameAddress = frameAddress;
    this.frameArea = frameArea;
    this.frameContract = frameContract;
    this.frameContractName = frameContractName;
    this.frameMobile = frameMobile;
    this.frameReceive = frameReceive;
    this.frameRole = frameRole;
    this.frameSender = frameSender;
    this.frameTime = frameTime;
    this.frameUpload = frameUpload;
    this.frameUrgent = frameUrgent;
    this.ivUpload = ivUpload;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressN = tvAddressN;
    this.tvArea = tvArea;
    this.tvAreaN = tvAreaN;
    this.tvContract = tvContract;
    this.tvContractN = tvContractN;
    this.tvContractName = tvContractName;
    this.tvContractNameN = tvContractNameN;
    this.tvMobile = tvMobile;
    this.tvMobileN = tvMobileN;
    this.tvReceive = tvReceive;
    this.tvReceiveN = tvReceiveN;
    this.tvRole = tvRole;
    this.tvRoleN = tvRoleN;
    this.tvSender = tvSender;
    this.tvSenderN = tvSenderN;
    this.tvTime = tvTime;
    this.tvTimeN = tvTimeN;
    this.tvUpload = tvUpload;
    this.tvUploadN = tvUploadN;
    this.tvUrgent = tvUrgent;
    this.tvUrgentN = tvUrgentN;
  }

  /**
   * Abstract, so what setting type does is defined by each concrete binding. The parameter accepts
   * null.
   */
  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setFileType(@Nullable Integer fileType);

  @Nullable
  public Integer getFileType() {
    return mFileType;
  }

  @NonNull
  public static ActivitySubmitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the app-wide binding component, which may be
    // null. After that, the call is the same as the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding holders, this one does not call addView separately. attachToRoot
    // goes straight to the library, which inflates the fixed layout id.
    return ViewDataBinding.<ActivitySubmitRecordBinding>inflateInternal(inflater, R.layout.activity_submit_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached, so the caller must place
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitRecordBinding>inflateInternal(inflater, R.layout.activity_submit_record, null, false, component);
  }

  @NonNull
  public static ActivitySubmitRecordBinding bind(@NonNull View view) {
    // Works on a view already inflated from activity_submit_record and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is keyed by the layout id. Its ViewDataBinding result is narrowed to
    // this type for the caller.
    return (ActivitySubmitRecordBinding)bind(component, view, R.layout.activity_submit_record);
  }
}
