/*
 * Builds a LawyerApi on each get() call. The Retrofit comes from the wrapped provider, and
 * ApiModule.INSTANCE.provideLawyerApi turns it into the service.
 * Preconditions.checkNotNullFromProvides then fails rather than let a null reach the caller.
 * create() and the constructor only store the provider and do no work.
 */
package com.zenvobex.lawyer.common.network;

import com.zenvobex.lawyer.api.LawyerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLawyerApiFactory implements Factory<LawyerApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLawyerApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LawyerApi get() {
    return provideLawyerApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideLawyerApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLawyerApiFactory(retrofitProvider);
  }

  public static LawyerApi provideLawyerApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLawyerApi(retrofit));
  }
}
