/*
 * Adds SearchViewModel to Hilt's ViewModel map under its class name, and lists that name in a set
 * of keys through KeyModule.
 */
package com.belberix.shield.police.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger satisfies this abstract method with whatever binding exists for SearchViewModel. The
     * key string must match KeyModule.provide exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.belberix.shield.police.viewmodels.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belberix.shield.police.viewmodels.SearchViewModel";
    }
  }
}
