/*
 * Supplies StatisticsRepository objects for Dagger; a single stateless factory, created when its
 * holder class is first used, is returned by every create() call, and get() builds new
 * repositories.
 */
package com.belberix.shield.police.data.remote;

import dagger.internal.Factory;

public final class StatisticsRepository_Factory implements Factory<StatisticsRepository> {
  @Override
  public StatisticsRepository get() {
    return newInstance();
  }

  public static StatisticsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatisticsRepository newInstance() {
    return new StatisticsRepository();
  }

  private static final class InstanceHolder {
    private static final StatisticsRepository_Factory INSTANCE = new StatisticsRepository_Factory();
  }
}
