/*
 * Registers EnterpriseViewModel with Dagger multibindings in two parts: BindsModule puts the
 * injected instance into a map of ViewModel keyed by a class-name string, and KeyModule adds that
 * same string to a set of strings.
 */
package com.belberix.shield.police.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnterpriseViewModel_HiltModules {
  private EnterpriseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belberix.shield.police.viewmodels.EnterpriseViewModel")
    public abstract ViewModel binds(EnterpriseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds character for character, or the set entry and the map
      // key would name different things.
      return "com.belberix.shield.police.viewmodels.EnterpriseViewModel";
    }
  }
}
