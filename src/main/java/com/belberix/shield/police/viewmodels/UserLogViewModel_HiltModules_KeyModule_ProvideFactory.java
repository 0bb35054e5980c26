/*
 * Supplies the UserLogViewModel key string through Dagger's Factory interface. Both get() and the
 * static provide() delegate to KeyModule.provide(), and create() always returns one shared
 * instance.
 */
package com.belberix.shield.police.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(UserLogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
