/*
 * Registers CallbackDetailViewModel with Dagger under its fully qualified name. BindsModule maps
 * that name to the ViewModel, and KeyModule puts the same name in a set of strings.
 */
package com.belberix.shield.police.viewmodels.forewarn;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CallbackDetailViewModel_HiltModules {
  private CallbackDetailViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Dagger implements this abstract method. The map entry is whatever instance is supplied for
     * CallbackDetailViewModel, exposed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.belberix.shield.police.viewmodels.forewarn.CallbackDetailViewModel")
    public abstract ViewModel binds(CallbackDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the @StringKey on binds character for character.
      return "com.belberix.shield.police.viewmodels.forewarn.CallbackDetailViewModel";
    }
  }
}
