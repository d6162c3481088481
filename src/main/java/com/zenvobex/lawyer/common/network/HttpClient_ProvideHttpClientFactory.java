/*
 * Supplies an OkHttpClient without dependencies. get() defers to the static provideHttpClient,
 * which calls HttpClient.INSTANCE.provideHttpClient and refuses a null result through
 * checkNotNullFromProvides.
 */
package com.zenvobex.lawyer.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpClient_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideHttpClient();
  }

  public static HttpClient_ProvideHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideHttpClient() {
    return Preconditions.checkNotNullFromProvides(HttpClient.INSTANCE.provideHttpClient());
  }

  /**
   * The instance is built lazily when create() first touches this holder class, so create() always
   * returns one shared factory.
   */
  private static final class InstanceHolder {
    private static final HttpClient_ProvideHttpClientFactory INSTANCE = new HttpClient_ProvideHttpClientFactory();
  }
}
