/*
 * Supplies a WorkApi. get() obtains a Retrofit from the injected provider, and the static
 * provideWorkApi passes it to ApiModule.INSTANCE.provideWorkApi. A null result is rejected by
 * checkNotNullFromProvides. Only the provider is held, so every get() call delegates again.
 */
package com.zenvobex.lawyer.common.network;

import com.zenvobex.lawyer.api.WorkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWorkApiFactory implements Factory<WorkApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWorkApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkApi get() {
    return provideWorkApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideWorkApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWorkApiFactory(retrofitProvider);
  }

  public static WorkApi provideWorkApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWorkApi(retrofit));
  }
}
