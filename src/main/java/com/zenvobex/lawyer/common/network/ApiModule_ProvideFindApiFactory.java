/*
 * Yields a FindApi: get() fetches a Retrofit from the provider given to create() or the
 * constructor. The static provideFindApi hands it to ApiModule.INSTANCE.provideFindApi and rejects
 * a null result via checkNotNullFromProvides. No instance is kept, so every get() call repeats
 * both steps.
 */
package com.zenvobex.lawyer.common.network;

import com.zenvobex.lawyer.api.FindApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFindApiFactory implements Factory<FindApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFindApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FindApi get() {
    return provideFindApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideFindApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFindApiFactory(retrofitProvider);
  }

  public static FindApi provideFindApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFindApi(retrofit));
  }
}
