/*
 * Produces ContractViewModel objects on request. Two providers, one for the Application and one
 * for the ContractModel, are stored at construction, and get() resolves both before calling the
 * constructor through newInstance.
 */
package com.zenvobex.lawyer.vm;

import android.app.Application;

import com.zenvobex.lawyer.model.ContractModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractViewModel_Factory implements Factory<ContractViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Read only inside get(), never in the constructor.
   */
  private final Provider<ContractModel> modelProvider;

  public ContractViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ContractModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Resolves the Application and ContractModel on each call and always returns a fresh
   * ContractViewModel.
   */
  @Override
  public ContractViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static ContractViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ContractModel> modelProvider) {
    return new ContractViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Constructs directly from resolved values and bypasses the providers.
   */
  public static ContractViewModel newInstance(Application application, ContractModel model) {
    return new ContractViewModel(application, model);
  }
}
