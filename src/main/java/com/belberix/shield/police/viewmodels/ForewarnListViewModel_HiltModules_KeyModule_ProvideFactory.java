/*
 * Exposes the KeyModule key string as a Dagger Factory, backed by one shared instance.
 */
package com.belberix.shield.police.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForewarnListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForewarnListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so no null enters the key set.
    return Preconditions.checkNotNullFromProvides(ForewarnListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final ForewarnListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForewarnListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
