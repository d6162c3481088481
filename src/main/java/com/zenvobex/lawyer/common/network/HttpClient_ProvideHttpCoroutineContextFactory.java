/*
 * Supplies the CoroutineContext used for HTTP work. The factory needs no inputs, so get() calls
 * the static provideHttpCoroutineContext, which asks HttpClient.INSTANCE for the context and fails
 * on null through checkNotNullFromProvides.
 */
package com.zenvobex.lawyer.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class HttpClient_ProvideHttpCoroutineContextFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideHttpCoroutineContext();
  }

  public static HttpClient_ProvideHttpCoroutineContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContext provideHttpCoroutineContext() {
    return Preconditions.checkNotNullFromProvides(HttpClient.INSTANCE.provideHttpCoroutineContext());
  }

  /**
   * Class initialisation of this holder happens on first access from create(), giving one shared,
   * stateless factory instance.
   */
  private static final class InstanceHolder {
    private static final HttpClient_ProvideHttpCoroutineContextFactory INSTANCE = new HttpClient_ProvideHttpCoroutineContextFactory();
  }
}
