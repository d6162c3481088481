/*
 * Creates OrderModel objects for Dagger. get pulls an OrderApi and a CoroutineContext from the two
 * providers each time it runs and passes them to newInstance, so every call returns a distinct
 * model. create stores the providers, and the factory itself holds no other state.
 */
package com.zenvobex.lawyer.model;

import com.zenvobex.lawyer.api.OrderApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class OrderModel_Factory implements Factory<OrderModel> {
    private final Provider<OrderApi> apiProvider;
    private final Provider<CoroutineContext> coroutineContextProvider;

    public OrderModel_Factory(Provider<OrderApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.apiProvider = apiProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override // javax.inject.Provider
    public OrderModel get() {
        return newInstance(this.apiProvider.get(), this.coroutineContextProvider.get());
    }

    public static OrderModel_Factory create(Provider<OrderApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        return new OrderModel_Factory(apiProvider, coroutineContextProvider);
    }

    /**
     * Builds the model from dependencies already in hand, with no provider lookup.
     */
    public static OrderModel newInstance(OrderApi api, CoroutineContext coroutineContext) {
        return new OrderModel(api, coroutineContext);
    }
}
