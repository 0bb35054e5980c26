/*
 * Supplies the ForewarnViewModel key string via one shared factory; create() returns it, and get()
 * and the static provide() both forward to KeyModule.provide().
 */
package com.belberix.shield.police.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForewarnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForewarnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises an exception here, so this binding never puts null into
    // the set.
    return Preconditions.checkNotNullFromProvides(ForewarnViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForewarnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForewarnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
