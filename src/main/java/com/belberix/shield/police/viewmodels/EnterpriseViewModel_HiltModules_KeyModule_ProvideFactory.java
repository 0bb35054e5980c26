/*
 * Hands the EnterpriseViewModel key string to Dagger through one shared factory object: create()
 * returns the holder's instance, and both get() and the static provide() forward to
 * KeyModule.provide().
 */
package com.belberix.shield.police.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterpriseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides method returns null, so a null key stops
    // here instead of reaching the set.
    return Preconditions.checkNotNullFromProvides(EnterpriseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes a nested class only on first use, so this single instance is built the
     * first time create() runs.
     */
    private static final EnterpriseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterpriseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
