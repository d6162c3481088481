/*
 * Creates FindViewModel objects for Dagger. It stores providers for the Application and the
 * FindModel, and each get() resolves them and passes the results to newInstance, which runs the
 * constructor.
 */
package com.zenvobex.lawyer.vm;

import android.app.Application;

import com.zenvobex.lawyer.model.FindModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindViewModel_Factory implements Factory<FindViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FindModel> modelProvider;

  public FindViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FindModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Both providers are resolved on every call, so repeated calls give distinct FindViewModel
   * objects.
   */
  @Override
  public FindViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static FindViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FindModel> modelProvider) {
    return new FindViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * For callers that already have both arguments, this skips provider lookup.
   */
  public static FindViewModel newInstance(Application application, FindModel model) {
    return new FindViewModel(application, model);
  }
}
