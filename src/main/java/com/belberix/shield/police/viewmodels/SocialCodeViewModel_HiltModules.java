/*
 * Places SocialCodeViewModel in Hilt's ViewModel map and its name in the key set, using the fully
 * qualified class name for both.
 */
package com.belberix.shield.police.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SocialCodeViewModel_HiltModules {
  private SocialCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No implementation is written: Dagger binds SocialCodeViewModel as ViewModel. The key must
     * match KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.belberix.shield.police.viewmodels.SocialCodeViewModel")
    public abstract ViewModel binds(SocialCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belberix.shield.police.viewmodels.SocialCodeViewModel";
    }
  }
}
