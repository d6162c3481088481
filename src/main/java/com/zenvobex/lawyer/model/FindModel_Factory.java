/*
 * Supplies FindModel instances to Dagger. get calls each stored provider once per request, for the
 * FindApi and the CoroutineContext, and builds a new model through newInstance. Whether those
 * dependencies are shared across models depends entirely on how the providers are scoped.
 */
package com.zenvobex.lawyer.model;

import com.zenvobex.lawyer.api.FindApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FindModel_Factory implements Factory<FindModel> {
    private final Provider<FindApi> apiProvider;
    private final Provider<CoroutineContext> coroutineContextProvider;

    public FindModel_Factory(Provider<FindApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.apiProvider = apiProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override // javax.inject.Provider
    public FindModel get() {
        return newInstance(this.apiProvider.get(), this.coroutineContextProvider.get());
    }

    public static FindModel_Factory create(Provider<FindApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        return new FindModel_Factory(apiProvider, coroutineContextProvider);
    }

    /**
     * Can be called directly with ready dependencies, bypassing the providers.
     */
    public static FindModel newInstance(FindApi api, CoroutineContext coroutineContext) {
        return new FindModel(api, coroutineContext);
    }
}
