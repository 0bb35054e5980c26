/*
 * Registers StatisticsViewModel for Hilt's view model lookup. BindsModule maps the class name to
 * the view model, and KeyModule adds that name to a set of keys.
 */
package com.belberix.shield.police.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StatisticsViewModel_HiltModules {
  private StatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the StatisticsViewModel binding here. Keep this key identical to
     * KeyModule.provide's string.
     */
    @Binds
    @IntoMap
    @StringKey("com.belberix.shield.police.viewmodels.StatisticsViewModel")
    public abstract ViewModel binds(StatisticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belberix.shield.police.viewmodels.StatisticsViewModel";
    }
  }
}
