/*
 * Contributes AccountViewModel to a string-keyed Dagger map of ViewModel through BindsModule.
 * KeyModule separately adds the class name as an entry in a string set.
 */
package com.belberix.shield.police.viewmodels.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.belberix.shield.police.viewmodels.account.AccountViewModel")
    public abstract ViewModel binds(AccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belberix.shield.police.viewmodels.account.AccountViewModel";
    }
  }
}
