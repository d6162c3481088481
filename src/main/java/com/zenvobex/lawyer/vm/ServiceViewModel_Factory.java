/*
 * Makes ServiceViewModel objects for Dagger. It holds providers for the Application and the
 * ServiceModel, and each get() resolves both and hands them to newInstance, which runs the
 * constructor.
 */
package com.zenvobex.lawyer.vm;

import android.app.Application;

import com.zenvobex.lawyer.model.ServiceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceViewModel_Factory implements Factory<ServiceViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ServiceModel> modelProvider;

  public ServiceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ServiceModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Resolves both providers on every call, so each result is a distinct ServiceViewModel.
   */
  @Override
  public ServiceViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  /**
   * Captures the providers without calling them. Nothing is resolved until get().
   */
  public static ServiceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ServiceModel> modelProvider) {
    return new ServiceViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both arguments.
   */
  public static ServiceViewModel newInstance(Application application, ServiceModel model) {
    return new ServiceViewModel(application, model);
  }
}
