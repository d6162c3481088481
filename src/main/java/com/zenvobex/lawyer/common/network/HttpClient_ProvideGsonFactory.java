/*
 * Supplies a Gson with no inputs. get() and the static provideGson both call
 * HttpClient.INSTANCE.provideGson and fail on null via checkNotNullFromProvides.
 */
package com.zenvobex.lawyer.common.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClient_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static HttpClient_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(HttpClient.INSTANCE.provideGson());
  }

  /**
   * Holder idiom: the shared factory is created on the first create() call, and every later call
   * returns that same object.
   */
  private static final class InstanceHolder {
    private static final HttpClient_ProvideGsonFactory INSTANCE = new HttpClient_ProvideGsonFactory();
  }
}
