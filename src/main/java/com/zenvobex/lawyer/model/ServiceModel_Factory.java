/*
 * Produces ServiceModel instances for Dagger from two providers, a ServiceApi and a
 * CoroutineContext. On every get call it asks both providers for a value and forwards them to
 * newInstance, which constructs a new model. Whether dependencies are shared between models is
 * decided by the providers, not here.
 */
package com.zenvobex.lawyer.model;

import com.zenvobex.lawyer.api.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ServiceModel_Factory implements Factory<ServiceModel> {
    private final Provider<ServiceApi> apiProvider;
    private final Provider<CoroutineContext> coroutineContextProvider;

    public ServiceModel_Factory(Provider<ServiceApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.apiProvider = apiProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override // javax.inject.Provider
    public ServiceModel get() {
        return newInstance(this.apiProvider.get(), this.coroutineContextProvider.get());
    }

    public static ServiceModel_Factory create(Provider<ServiceApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        return new ServiceModel_Factory(apiProvider, coroutineContextProvider);
    }

    /**
     * Static path for building a model directly from ready dependencies.
     */
    public static ServiceModel newInstance(ServiceApi api, CoroutineContext coroutineContext) {
        return new ServiceModel(api, coroutineContext);
    }
}
