/*
 * Makes ChatViewModel instances for Dagger. The constructor keeps providers for the Application
 * and the ServiceModel, and get() pulls a value from each and forwards them to newInstance.
 */
package com.zenvobex.lawyer.vm;

import android.app.Application;

import com.zenvobex.lawyer.model.ServiceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ServiceModel> modelProvider;

  public ChatViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ServiceModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Both providers are queried again on every call, so each result is a newly constructed
   * ChatViewModel.
   */
  @Override
  public ChatViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  /**
   * Only wraps the providers. None of them is called until get() runs.
   */
  public static ChatViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ServiceModel> modelProvider) {
    return new ChatViewModel_Factory(applicationProvider, modelProvider);
  }

  public static ChatViewModel newInstance(Application application, ServiceModel model) {
    return new ChatViewModel(application, model);
  }
}
