/*
 * Supplies BillboardRepository objects through Dagger's Factory interface; get() and newInstance()
 * each construct a new repository, and create() returns the single shared factory from the lazily
 * initialised holder class.
 */
package com.belberix.shield.police.data.remote;

import dagger.internal.Factory;

public final class BillboardRepository_Factory implements Factory<BillboardRepository> {
  @Override
  public BillboardRepository get() {
    return newInstance();
  }

  public static BillboardRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillboardRepository newInstance() {
    return new BillboardRepository();
  }

  private static final class InstanceHolder {
    private static final BillboardRepository_Factory INSTANCE = new BillboardRepository_Factory();
  }
}
