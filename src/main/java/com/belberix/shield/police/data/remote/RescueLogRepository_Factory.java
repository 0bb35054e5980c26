/*
 * Supplies RescueLogRepository objects for Dagger; the stateless factory is shared through a
 * holder class on create(), while get() and newInstance() each return a newly built repository.
 */
package com.belberix.shield.police.data.remote;

import dagger.internal.Factory;

public final class RescueLogRepository_Factory implements Factory<RescueLogRepository> {
  @Override
  public RescueLogRepository get() {
    return newInstance();
  }

  public static RescueLogRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RescueLogRepository newInstance() {
    return new RescueLogRepository();
  }

  private static final class InstanceHolder {
    private static final RescueLogRepository_Factory INSTANCE = new RescueLogRepository_Factory();
  }
}
