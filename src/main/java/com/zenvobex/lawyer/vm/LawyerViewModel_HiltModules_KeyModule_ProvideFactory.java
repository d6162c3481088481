/*
 * Hands Dagger LawyerViewModel's key string through one shared factory that forwards to
 * KeyModule.provide.
 */
package com.zenvobex.lawyer.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LawyerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LawyerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null result, which cannot occur because the module returns a literal.
    return Preconditions.checkNotNullFromProvides(LawyerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final LawyerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LawyerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
