/*
 * Produces LawyerModel instances for Dagger. get queries both the LawyerApi provider and the
 * CoroutineContext provider on each call and constructs a new model through newInstance. Scoping
 * of the dependencies, and so whether models share them, is decided by the providers passed to
 * create.
 */
package com.zenvobex.lawyer.model;

import com.zenvobex.lawyer.api.LawyerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class LawyerModel_Factory implements Factory<LawyerModel> {
    private final Provider<LawyerApi> apiProvider;
    private final Provider<CoroutineContext> coroutineContextProvider;

    public LawyerModel_Factory(Provider<LawyerApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.apiProvider = apiProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override // javax.inject.Provider
    public LawyerModel get() {
        return newInstance(this.apiProvider.get(), this.coroutineContextProvider.get());
    }

    public static LawyerModel_Factory create(Provider<LawyerApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        return new LawyerModel_Factory(apiProvider, coroutineContextProvider);
    }

    /**
     * Static constructor path for callers that already hold both dependencies.
     */
    public static LawyerModel newInstance(LawyerApi api, CoroutineContext coroutineContext) {
        return new LawyerModel(api, coroutineContext);
    }
}
