/*
 * Wraps KeyModule's view model name as a Dagger Factory<String>, shared through one lazily created
 * instance.
 */
package com.belberix.shield.police.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchToolViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchToolViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key cannot
    // enter the set.
    return Preconditions.checkNotNullFromProvides(SearchToolViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final SearchToolViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchToolViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
