/*
 * Produces LoginViewModel objects for Dagger. Providers for the Application and the LoginModel are
 * stored, and get() resolves each and hands them to newInstance to construct the view model.
 */
package com.zenvobex.lawyer.vm;

import android.app.Application;

import com.zenvobex.lawyer.model.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginModel> modelProvider;

  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Every call resolves both providers and constructs a new LoginViewModel.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoginModel> modelProvider) {
    return new LoginViewModel_Factory(applicationProvider, modelProvider);
  }

  public static LoginViewModel newInstance(Application application, LoginModel model) {
    return new LoginViewModel(application, model);
  }
}
