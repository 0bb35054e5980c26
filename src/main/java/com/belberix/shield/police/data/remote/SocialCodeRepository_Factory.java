/*
 * Supplies SocialCodeRepository objects for Dagger; create() returns one shared factory held in a
 * nested holder class, and each get() delegates to newInstance() for a new repository.
 */
package com.belberix.shield.police.data.remote;

import dagger.internal.Factory;

public final class SocialCodeRepository_Factory implements Factory<SocialCodeRepository> {
  @Override
  public SocialCodeRepository get() {
    return newInstance();
  }

  public static SocialCodeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialCodeRepository newInstance() {
    return new SocialCodeRepository();
  }

  private static final class InstanceHolder {
    private static final SocialCodeRepository_Factory INSTANCE = new SocialCodeRepository_Factory();
  }
}
