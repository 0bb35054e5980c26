/*
 * Wires SplashScreenViewModel into Hilt. Its class name serves both as the ViewModel map key and
 * as an entry in the string key set.
 */
package com.belberix.shield.police.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashScreenViewModel_HiltModules {
  private SplashScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fulfils this with the existing SplashScreenViewModel binding. The key must equal
     * KeyModule's returned string, character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.belberix.shield.police.viewmodels.SplashScreenViewModel")
    public abstract ViewModel binds(SplashScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belberix.shield.police.viewmodels.SplashScreenViewModel";
    }
  }
}
