/*
 * Supplies MineModel instances for Dagger injection. get reads a MineApi and a CoroutineContext
 * from the stored providers on each call and builds a new model through newInstance. Any reuse of
 * the API or context object comes only from how those providers are scoped.
 */
package com.zenvobex.lawyer.model;

import com.zenvobex.lawyer.api.MineApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class MineModel_Factory implements Factory<MineModel> {
    private final Provider<MineApi> apiProvider;
    private final Provider<CoroutineContext> coroutineContextProvider;

    public MineModel_Factory(Provider<MineApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.apiProvider = apiProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override // javax.inject.Provider
    public MineModel get() {
        return newInstance(this.apiProvider.get(), this.coroutineContextProvider.get());
    }

    public static MineModel_Factory create(Provider<MineApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        return new MineModel_Factory(apiProvider, coroutineContextProvider);
    }

    /**
     * Usable without providers when both dependencies are already available.
     */
    public static MineModel newInstance(MineApi api, CoroutineContext coroutineContext) {
        return new MineModel(api, coroutineContext);
    }
}
