/*
 * Exposes SecretViewModel's registration key as a singleton Factory<String> for Dagger.
 */
package com.belberix.shield.police.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecretViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecretViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(SecretViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom relies on class initialization, so INSTANCE is built once, on first use.
   */
  private static final class InstanceHolder {
    private static final SecretViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecretViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
