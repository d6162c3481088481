/*
 * Builds MineViewModel objects for Dagger. It stores providers for the Application and the
 * MineModel, and each get() resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package com.zenvobex.lawyer.vm;

import android.app.Application;

import com.zenvobex.lawyer.model.MineModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MineModel> modelProvider;

  public MineViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MineModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Both providers are queried on each call, giving a new MineViewModel every time.
   */
  @Override
  public MineViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static MineViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MineModel> modelProvider) {
    return new MineViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Constructs directly from values the caller already holds.
   */
  public static MineViewModel newInstance(Application application, MineModel model) {
    return new MineViewModel(application, model);
  }
}
