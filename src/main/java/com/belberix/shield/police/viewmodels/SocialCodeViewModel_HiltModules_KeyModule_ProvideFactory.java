/*
 * Provides SocialCodeViewModel's key name to Dagger through one shared Factory<String>.
 */
package com.belberix.shield.police.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SocialCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than letting a null from the @Provides method through.
    return Preconditions.checkNotNullFromProvides(SocialCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final SocialCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
