/*
 * Hands out a ServiceApi. get() asks the stored Retrofit provider for an instance and forwards it
 * to the static provideServiceApi. That method builds the service with ApiModule.INSTANCE and
 * fails on a null result through checkNotNullFromProvides. The factory keeps no state besides the
 * provider, so each call builds anew.
 */
package com.zenvobex.lawyer.common.network;

import com.zenvobex.lawyer.api.ServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideServiceApiFactory implements Factory<ServiceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideServiceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceApi get() {
    return provideServiceApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideServiceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideServiceApiFactory(retrofitProvider);
  }

  public static ServiceApi provideServiceApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideServiceApi(retrofit));
  }
}
