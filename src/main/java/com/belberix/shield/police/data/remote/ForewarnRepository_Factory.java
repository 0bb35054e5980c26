/*
 * Supplies ForewarnRepository objects for Dagger; create() returns one shared stateless factory
 * held in a nested holder class, and each get() call returns a newly constructed repository.
 */
package com.belberix.shield.police.data.remote;

import dagger.internal.Factory;

public final class ForewarnRepository_Factory implements Factory<ForewarnRepository> {
  @Override
  public ForewarnRepository get() {
    return newInstance();
  }

  public static ForewarnRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForewarnRepository newInstance() {
    return new ForewarnRepository();
  }

  private static final class InstanceHolder {
    private static final ForewarnRepository_Factory INSTANCE = new ForewarnRepository_Factory();
  }
}
