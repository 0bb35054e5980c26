/*
 * Supplies AssistantRepository objects through Dagger's Factory interface; create() always returns
 * one shared factory, kept in a holder class that the JVM initialises on first use, while get()
 * builds a fresh repository on every call.
 */
package com.belberix.shield.police.data.remote;

import dagger.internal.Factory;

public final class AssistantRepository_Factory implements Factory<AssistantRepository> {
  @Override
  public AssistantRepository get() {
    return newInstance();
  }

  public static AssistantRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistantRepository newInstance() {
    return new AssistantRepository();
  }

  private static final class InstanceHolder {
    private static final AssistantRepository_Factory INSTANCE = new AssistantRepository_Factory();
  }
}
