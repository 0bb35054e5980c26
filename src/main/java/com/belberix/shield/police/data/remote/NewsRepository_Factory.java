/*
 * Supplies NewsRepository objects for Dagger; the no-argument repository lets one shared factory,
 * created when its holder class is first touched, serve all create() calls.
 */
package com.belberix.shield.police.data.remote;

import dagger.internal.Factory;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  @Override
  public NewsRepository get() {
    return newInstance();
  }

  public static NewsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsRepository newInstance() {
    return new NewsRepository();
  }

  private static final class InstanceHolder {
    private static final NewsRepository_Factory INSTANCE = new NewsRepository_Factory();
  }
}
