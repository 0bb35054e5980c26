/*
 * Supplies the SearchToolInputViewModel key string through one shared factory; create() returns
 * that instance, and get() and the static provide() both forward to KeyModule.provide().
 */
package com.belberix.shield.police.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchToolInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchToolInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when the module method returns null, so this binding never adds null to the key set.
    return Preconditions.checkNotNullFromProvides(SearchToolInputViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchToolInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchToolInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
