/*
 * Registers SettingViewModel with Hilt. BindsModule maps its class name to the instance, and
 * KeyModule contributes the same name to a set of keys.
 */
package com.belberix.shield.police.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value and KeyModule's return value must be the same string, or the map entry
     * and the key set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.belberix.shield.police.viewmodels.SettingViewModel")
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belberix.shield.police.viewmodels.SettingViewModel";
    }
  }
}
