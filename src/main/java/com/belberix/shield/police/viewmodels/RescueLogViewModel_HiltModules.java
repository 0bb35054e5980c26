/*
 * Registers RescueLogViewModel with Dagger multibindings: BindsModule maps its class-name string
 * to the injected instance as a ViewModel, and KeyModule puts the same string into a set of
 * strings.
 */
package com.belberix.shield.police.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RescueLogViewModel_HiltModules {
  private RescueLogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belberix.shield.police.viewmodels.RescueLogViewModel")
    public abstract ViewModel binds(RescueLogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep identical to the @StringKey on binds so both bindings refer to the same ViewModel.
      return "com.belberix.shield.police.viewmodels.RescueLogViewModel";
    }
  }
}
