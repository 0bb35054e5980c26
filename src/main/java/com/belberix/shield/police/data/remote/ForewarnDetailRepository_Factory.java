/*
 * Supplies ForewarnDetailRepository objects for Dagger; because the repository needs no arguments,
 * one stateless factory kept in a holder class serves every create() call, and get() delegates to
 * newInstance() for a fresh object.
 */
package com.belberix.shield.police.data.remote;

import dagger.internal.Factory;

public final class ForewarnDetailRepository_Factory implements Factory<ForewarnDetailRepository> {
  @Override
  public ForewarnDetailRepository get() {
    return newInstance();
  }

  public static ForewarnDetailRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForewarnDetailRepository newInstance() {
    return new ForewarnDetailRepository();
  }

  private static final class InstanceHolder {
    private static final ForewarnDetailRepository_Factory INSTANCE = new ForewarnDetailRepository_Factory();
  }
}
