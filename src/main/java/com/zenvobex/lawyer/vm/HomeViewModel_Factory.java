/*
 * Builds HomeViewModel objects for Dagger. Providers for the Application and the HomeModel are
 * kept from construction, and get() resolves both and passes them on to newInstance.
 */
package com.zenvobex.lawyer.vm;

import android.app.Application;

import com.zenvobex.lawyer.model.HomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HomeModel> modelProvider;

  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HomeModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks both providers again and returns a new HomeViewModel.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  /**
   * Only captures the providers. Nothing is resolved until get().
   */
  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HomeModel> modelProvider) {
    return new HomeViewModel_Factory(applicationProvider, modelProvider);
  }

  public static HomeViewModel newInstance(Application application, HomeModel model) {
    return new HomeViewModel(application, model);
  }
}
