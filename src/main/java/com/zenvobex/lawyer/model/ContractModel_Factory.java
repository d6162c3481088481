/*
 * Builds ContractModel objects for Dagger from two providers, a ContractApi and a
 * CoroutineContext. get asks both providers on every call and forwards the results to newInstance,
 * so any sharing of instances comes from the providers and not from this class.
 */
package com.zenvobex.lawyer.model;

import com.zenvobex.lawyer.api.ContractApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ContractModel_Factory implements Factory<ContractModel> {
    private final Provider<ContractApi> apiProvider;
    private final Provider<CoroutineContext> coroutineContextProvider;

    public ContractModel_Factory(Provider<ContractApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.apiProvider = apiProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override // javax.inject.Provider
    public ContractModel get() {
        return newInstance(this.apiProvider.get(), this.coroutineContextProvider.get());
    }

    /**
     * Static entry used to wire the two providers in. newInstance lets code that already holds
     * both dependencies build a model directly.
     */
    public static ContractModel_Factory create(Provider<ContractApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        return new ContractModel_Factory(apiProvider, coroutineContextProvider);
    }

    public static ContractModel newInstance(ContractApi api, CoroutineContext coroutineContext) {
        return new ContractModel(api, coroutineContext);
    }
}
