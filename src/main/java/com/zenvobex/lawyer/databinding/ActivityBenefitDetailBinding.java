/*
 * Declares the data-binding holder for the benefit detail layout: twelve text views found at bind
 * time plus four bindable variables, a BenefitInfo entity and three string lists. The class is
 * abstract: setEntity, setStatus, setSource and setType are left to a subclass, while the getters
 * only read the protected fields. Instances come from ViewDataBinding's inflateInternal or bind
 * with the benefit detail layout id, using DataBindingUtil's default component unless a component
 * is passed to the deprecated overloads.
 */
package com.zenvobex.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvobex.lawyer.R;
import com.zenvobex.lawyer.entity.BenefitInfo;

import java.util.List;

public abstract class ActivityBenefitDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnServiceReserve;

  @NonNull
  public final TextView tvBenefitDesc;

  @NonNull
  public final TextView tvBenefitDescStr;

  @NonNull
  public final TextView tvBenefitDuration;

  @NonNull
  public final TextView tvBenefitEndTime;

  @NonNull
  public final TextView tvBenefitObtainTime;

  @NonNull
  public final TextView tvBenefitReverseType;

  @NonNull
  public final TextView tvBenefitReverseWay;

  @NonNull
  public final TextView tvBenefitStartTime;

  @NonNull
  public final TextView tvBenefitStatus;

  @NonNull
  public final TextView tvBenefitTarget;

  @NonNull
  public final TextView tvBenefitType;

  /**
   * Backing field read by getEntity; it is assigned only in a subclass, so it stays null until a
   * setter implementation stores a value.
   */
  @Bindable
  protected BenefitInfo mEntity;

  /**
   * The three string lists share this pattern: protected storage written by subclass setters and
   * returned as is by their getters, which may yield null.
   */
  @Bindable
  protected List<String> mStatus;

  @Bindable
  protected List<String> mSource;

  @Bindable
  protected List<String> mType;

  protected ActivityBenefitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnServiceReserve, TextView tvBenefitDesc, TextView tvBenefitDescStr,
      TextView tvBenefitDuration, TextView tvBenefitEndTime, TextView tvBenefitObtainTime,
      TextView tvBenefitReverseType, TextView tvBenefitReverseWay, TextView tvBenefitStartTime,
      TextView tvBenefitStatus, TextView tvBenefitTarget, TextView tvBenefitType) {
    // The super constructor receives the binding component, the root view and the number of
    // observable local fields the binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnServiceReserve = btnServiceReserve;
    this.tvBenefitDesc = tvBenefitDesc;
    this.tvBenefitDescStr = tvBenefitDescStr;
    this.tvBenefitDuration = tvBenefitDuration;
    this.tvBenefitEndTime = tvBenefitEndTime;
    this.tvBenefitObtainTime = tvBenefitObtainTime;
    this.tvBenefitReverseType = tvBenefitReverseType;
    this.tvBenefitReverseWay = tvBenefitReverseWay;
    this.tvBenefitStartTime = tvBenefitStartTime;
    this.tvBenefitStatus = tvBenefitStatus;
    this.tvBenefitTarget = tvBenefitTarget;
    this.tvBenefitType = tvBenefitType;
  }

  /**
   * Abstract so that a subclass can record the value and schedule a rebinding of the views that
   * depend on it.
   */
  public abstract void setEntity(@Nullable BenefitInfo entity);

  @Nullable
  public BenefitInfo getEntity() {
    return mEntity;
  }

  public abstract void setStatus(@Nullable List<String> status);

  @Nullable
  public List<String> getStatus() {
    return mStatus;
  }

  public abstract void setSource(@Nullable List<String> source);

  @Nullable
  public List<String> getSource() {
    return mSource;
  }

  public abstract void setType(@Nullable List<String> type);

  @Nullable
  public List<String> getType() {
    return mType;
  }

  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one; root may be null, and then
    // attachToRoot must be false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the benefit detail layout id, which
    // inflates the layout and returns the binding for it.
    return ViewDataBinding.<ActivityBenefitDetailBinding>inflateInternal(inflater, R.layout.activity_benefit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: inflates with no parent and attachToRoot false, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflateInternal call as above, but with a null parent and attachToRoot false, so the
    // view is never attached.
    return ViewDataBinding.<ActivityBenefitDetailBinding>inflateInternal(inflater, R.layout.activity_benefit_detail, null, false, component);
  }

  @NonNull
  public static ActivityBenefitDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBenefitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, hence the cast; a view
    // that is not this layout's root does not yield this binding type.
    return (ActivityBenefitDetailBinding)bind(component, view, R.layout.activity_benefit_detail);
  }
}
