/*
 * Wraps the PopularStatisticsViewModel key string in a Dagger Factory. get() calls the static
 * provide(), which reads KeyModule.provide() and checks the result for null. create() always
 * returns the same instance.
 */
package com.belberix.shield.police.viewmodels.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PopularStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PopularStatisticsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created only once, the first time this holder class is initialized through create().
     */
    private static final PopularStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopularStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
