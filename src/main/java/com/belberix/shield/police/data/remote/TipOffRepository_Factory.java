/*
 * Supplies TipOffRepository objects for Dagger; create() returns one shared factory from a holder
 * class initialised on first access, while each get() makes a new repository.
 */
package com.belberix.shield.police.data.remote;

import dagger.internal.Factory;

public final class TipOffRepository_Factory implements Factory<TipOffRepository> {
  @Override
  public TipOffRepository get() {
    return newInstance();
  }

  public static TipOffRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TipOffRepository newInstance() {
    return new TipOffRepository();
  }

  private static final class InstanceHolder {
    private static final TipOffRepository_Factory INSTANCE = new TipOffRepository_Factory();
  }
}
