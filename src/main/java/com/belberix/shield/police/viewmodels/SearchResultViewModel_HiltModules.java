/*
 * Registers SearchResultViewModel with Dagger multibindings: BindsModule adds the injected
 * instance to a ViewModel map under its class-name string, and KeyModule adds that string to a set
 * of strings.
 */
package com.belberix.shield.police.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchResultViewModel_HiltModules {
  private SearchResultViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belberix.shield.police.viewmodels.SearchResultViewModel")
    public abstract ViewModel binds(SearchResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on binds exactly; otherwise the set entry and the map key name
      // different things.
      return "com.belberix.shield.police.viewmodels.SearchResultViewModel";
    }
  }
}
