/*
 * Registers ForewarnListViewModel with Hilt through two Dagger modules: one binds it into a
 * string-keyed ViewModel map, the other adds the same key string to a set.
 */
package com.belberix.shield.police.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForewarnListViewModel_HiltModules {
  private ForewarnListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belberix.shield.police.viewmodels.ForewarnListViewModel")
    public abstract ViewModel binds(ForewarnListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match the BindsModule map key exactly, since both name the same view model
     * entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.belberix.shield.police.viewmodels.ForewarnListViewModel";    }
  }
}
