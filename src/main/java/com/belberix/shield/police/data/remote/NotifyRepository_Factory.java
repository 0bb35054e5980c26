/*
 * Supplies NotifyRepository objects for Dagger; create() returns one shared factory from a holder
 * class initialised on first access, and each get() builds a new repository.
 */
package com.belberix.shield.police.data.remote;

import dagger.internal.Factory;

public final class NotifyRepository_Factory implements Factory<NotifyRepository> {
  @Override
  public NotifyRepository get() {
    return newInstance();
  }

  public static NotifyRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotifyRepository newInstance() {
    return new NotifyRepository();
  }

  private static final class InstanceHolder {
    private static final NotifyRepository_Factory INSTANCE = new NotifyRepository_Factory();
  }
}
