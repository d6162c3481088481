/*
 * Builds LoginModel objects for Dagger from a LoginApi provider and a CoroutineContext provider.
 * Each get call reads both providers afresh and hands the values to newInstance, so this factory
 * keeps no cached model and every call returns a new one.
 */
package com.zenvobex.lawyer.model;

import com.zenvobex.lawyer.api.LoginApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class LoginModel_Factory implements Factory<LoginModel> {
    private final Provider<LoginApi> apiProvider;
    private final Provider<CoroutineContext> coroutineContextProvider;

    public LoginModel_Factory(Provider<LoginApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.apiProvider = apiProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override // javax.inject.Provider
    public LoginModel get() {
        return newInstance(this.apiProvider.get(), this.coroutineContextProvider.get());
    }

    public static LoginModel_Factory create(Provider<LoginApi> apiProvider, Provider<CoroutineContext> coroutineContextProvider) {
        return new LoginModel_Factory(apiProvider, coroutineContextProvider);
    }

    /**
     * Direct construction that skips the stored providers entirely.
     */
    public static LoginModel newInstance(LoginApi api, CoroutineContext coroutineContext) {
        return new LoginModel(api, coroutineContext);
    }
}
