/*
 * Registers ContractViewModel with Hilt. BindsModule maps the instance under the key string
 * "com.zenvobex.lawyer.vm.ContractViewModel", and KeyModule contributes that identical string to a
 * set.
 */
package com.zenvobex.lawyer.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContractViewModel_HiltModules {
  private ContractViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Binds reuses the ContractViewModel binding as a ViewModel map value, so no construction code
     * appears here.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenvobex.lawyer.vm.ContractViewModel")
    public abstract ViewModel binds(ContractViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Any change here must be made in the StringKey above as well.
      return "com.zenvobex.lawyer.vm.ContractViewModel";
    }
  }
}
