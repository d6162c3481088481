/*
 * Returns FindViewModel's key string to Dagger through one shared factory that delegates to
 * KeyModule.provide.
 */
package com.zenvobex.lawyer.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FindViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check is a formality here, because provide() returns a literal.
    return Preconditions.checkNotNullFromProvides(FindViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final FindViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
