/*
 * Makes LawyerViewModel instances for Dagger. It keeps providers for the Application and the
 * LawyerModel, and each get() resolves both and forwards them to newInstance, which calls the
 * constructor.
 */
package com.zenvobex.lawyer.vm;

import android.app.Application;

import com.zenvobex.lawyer.model.LawyerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawyerViewModel_Factory implements Factory<LawyerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LawyerModel> modelProvider;

  public LawyerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LawyerModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Resolves both providers afresh every time, so each call yields a new LawyerViewModel.
   */
  @Override
  public LawyerViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static LawyerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LawyerModel> modelProvider) {
    return new LawyerViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Accepts resolved values, letting callers build without providers.
   */
  public static LawyerViewModel newInstance(Application application, LawyerModel model) {
    return new LawyerViewModel(application, model);
  }
}
