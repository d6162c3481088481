/*
 * Builds WorkModel objects for Dagger injection. get reads a WorkApi and a CoroutineContext from
 * the stored providers on each request and calls newInstance, producing a new model every time.
 * create only stores the two providers for later use.
 */
package com.zenvobex.lawyer.model;

import com.zenvobex.lawyer.api.WorkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class WorkModel_Factory implements Factory<WorkModel> {
    private final Provider<WorkApi> apiProvider;
    private final Provider<CoroutineContext> coroutineContextProvider;

    public WorkModel_Factory(Provider<WorkApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.apiProvider = apiProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override // javax.inject.Provider
    public WorkModel get() {
        return newInstance(this.apiProvider.get(), this.coroutineContextProvider.get());
    }

    public static WorkModel_Factory create(Provider<WorkApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        return new WorkModel_Factory(apiProvider, coroutineContextProvider);
    }

    /**
     * Lets callers construct a model directly when they already hold both dependencies.
     */
    public static WorkModel newInstance(WorkApi api, CoroutineContext coroutineContext) {
        return new WorkModel(api, coroutineContext);
    }
}
