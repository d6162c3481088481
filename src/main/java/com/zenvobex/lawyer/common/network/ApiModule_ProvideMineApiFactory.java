/*
 * Produces a MineApi. get() reads the Retrofit provider at call time, not at construction, then
 * delegates to the static provideMineApi. That method calls ApiModule.INSTANCE.provideMineApi and
 * refuses a null return through checkNotNullFromProvides. Results are not cached.
 */
package com.zenvobex.lawyer.common.network;

import com.zenvobex.lawyer.api.MineApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMineApiFactory implements Factory<MineApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMineApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MineApi get() {
    return provideMineApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideMineApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMineApiFactory(retrofitProvider);
  }

  public static MineApi provideMineApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMineApi(retrofit));
  }
}
