/*
 * Contributes SecretViewModel to Hilt's ViewModel map and its class name to the string key set, so
 * both lookups agree on one identifier.
 */
package com.belberix.shield.police.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecretViewModel_HiltModules {
  private SecretViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belberix.shield.police.viewmodels.SecretViewModel")
    public abstract ViewModel binds(SecretViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belberix.shield.police.viewmodels.SecretViewModel";
    }
  }
}
