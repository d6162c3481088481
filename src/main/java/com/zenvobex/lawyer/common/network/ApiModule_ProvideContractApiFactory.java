/*
 * Supplies a ContractApi on demand. get() takes a Retrofit from the stored provider and passes it
 * to the static provideContractApi. That method asks ApiModule.INSTANCE to build the service and
 * fails through Preconditions.checkNotNullFromProvides if the result is null. Nothing is cached
 * here, so each get() call reaches ApiModule again.
 */
package com.zenvobex.lawyer.common.network;

import com.zenvobex.lawyer.api.ContractApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideContractApiFactory implements Factory<ContractApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideContractApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContractApi get() {
    return provideContractApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideContractApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideContractApiFactory(retrofitProvider);
  }

  public static ContractApi provideContractApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideContractApi(retrofit));
  }
}
