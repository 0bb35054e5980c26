/*
 * Wraps TipOffViewModel's key name as a shared Dagger Factory<String>.
 */
package com.belberix.shield.police.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TipOffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TipOffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from KeyModule.provide raises an exception here rather than reaching the key
    // set.
    return Preconditions.checkNotNullFromProvides(TipOffViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, lazily, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final TipOffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TipOffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
