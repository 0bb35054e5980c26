/*
 * Supplies PopularStatisticsViewModel objects to Dagger. create() returns a single shared factory
 * because there is nothing to inject, and each get() builds a fresh ViewModel through
 * newInstance().
 */
package com.belberix.shield.police.viewmodels.statistics;

import dagger.internal.Factory;

public final class PopularStatisticsViewModel_Factory implements Factory<PopularStatisticsViewModel> {
  @Override
  public PopularStatisticsViewModel get() {
    return newInstance();
  }

  public static PopularStatisticsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopularStatisticsViewModel newInstance() {
    return new PopularStatisticsViewModel();
  }

  private static final class InstanceHolder {
    private static final PopularStatisticsViewModel_Factory INSTANCE = new PopularStatisticsViewModel_Factory();
  }
}
