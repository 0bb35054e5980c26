/*
 * Registers ToolViewModel with Hilt, using its fully qualified class name both as the map key and
 * as an entry in the key set.
 */
package com.belberix.shield.police.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ToolViewModel_HiltModules {
  private ToolViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this by reusing the ToolViewModel binding. The key string must match
     * KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.belberix.shield.police.viewmodels.ToolViewModel")
    public abstract ViewModel binds(ToolViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belberix.shield.police.viewmodels.ToolViewModel";
    }
  }
}
