/*
 * Creates OrderViewModel instances for Dagger. Providers for the Application and the OrderModel
 * are kept, and get() resolves both before calling the constructor through newInstance.
 */
package com.zenvobex.lawyer.vm;

import android.app.Application;

import com.zenvobex.lawyer.model.OrderModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<OrderModel> modelProvider;

  public OrderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<OrderModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call resolves the providers again and returns a new OrderViewModel.
   */
  @Override
  public OrderViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  /**
   * Only stores the providers. Resolution waits for get().
   */
  public static OrderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<OrderModel> modelProvider) {
    return new OrderViewModel_Factory(applicationProvider, modelProvider);
  }

  public static OrderViewModel newInstance(Application application, OrderModel model) {
    return new OrderViewModel(application, model);
  }
}
