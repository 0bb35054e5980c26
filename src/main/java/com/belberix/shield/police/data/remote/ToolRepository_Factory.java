/*
 * Supplies ToolRepository objects for Dagger; the stateless factory is shared through a holder
 * class initialised on first use, and get() returns a newly built repository each time.
 */
package com.belberix.shield.police.data.remote;

import dagger.internal.Factory;

public final class ToolRepository_Factory implements Factory<ToolRepository> {
  @Override
  public ToolRepository get() {
    return newInstance();
  }

  public static ToolRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToolRepository newInstance() {
    return new ToolRepository();
  }

  private static final class InstanceHolder {
    private static final ToolRepository_Factory INSTANCE = new ToolRepository_Factory();
  }
}
