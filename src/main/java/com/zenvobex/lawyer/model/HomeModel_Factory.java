/*
 * Creates HomeModel objects for Dagger injection. Every get call pulls a HomeApi and a
 * CoroutineContext from the two providers and passes them to newInstance, which calls the
 * constructor. create wires the providers once, and repeated get calls then yield separate model
 * instances.
 */
package com.zenvobex.lawyer.model;

import com.zenvobex.lawyer.api.HomeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class HomeModel_Factory implements Factory<HomeModel> {
    private final Provider<HomeApi> apiProvider;
    private final Provider<CoroutineContext> coroutineContextProvider;

    public HomeModel_Factory(Provider<HomeApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.apiProvider = apiProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override // javax.inject.Provider
    public HomeModel get() {
        return newInstance(this.apiProvider.get(), this.coroutineContextProvider.get());
    }

    public static HomeModel_Factory create(Provider<HomeApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        return new HomeModel_Factory(apiProvider, coroutineContextProvider);
    }

    /**
     * Builds a model straight from ready dependencies, with no provider involved.
     */
    public static HomeModel newInstance(HomeApi api, CoroutineContext coroutineContext) {
        return new HomeModel(api, coroutineContext);
    }
}
