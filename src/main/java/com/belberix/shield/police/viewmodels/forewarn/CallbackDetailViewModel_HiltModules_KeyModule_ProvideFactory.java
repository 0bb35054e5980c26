/*
 * Gives Dagger a Factory for the CallbackDetailViewModel key string. get() forwards to the static
 * provide(), which calls KeyModule.provide() and rejects a null result.
 */
package com.belberix.shield.police.viewmodels.forewarn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallbackDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CallbackDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CallbackDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The single factory is built when create() first touches this holder class. JVM class
     * initialization makes that happen only once.
     */
    private static final CallbackDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallbackDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
