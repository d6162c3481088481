/*
 * Builds BenefitViewModel objects for Dagger. It holds providers for the Application and the
 * MineModel, and each get() resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package com.zenvobex.lawyer.vm;

import android.app.Application;

import com.zenvobex.lawyer.model.MineModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitViewModel_Factory implements Factory<BenefitViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MineModel> modelProvider;

  public BenefitViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MineModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Every call resolves both providers again and returns a new BenefitViewModel.
   */
  @Override
  public BenefitViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static BenefitViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MineModel> modelProvider) {
    return new BenefitViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Takes arguments that are already resolved, so a caller that holds both values can skip the
   * providers.
   */
  public static BenefitViewModel newInstance(Application application, MineModel model) {
    return new BenefitViewModel(application, model);
  }
}
