/*
 * Supplies AccountRepository objects for Dagger; create() returns one shared factory held in a
 * lazily initialised holder class, and each get() constructs a new repository.
 */
package com.belberix.shield.police.data.remote.account;

import dagger.internal.Factory;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  @Override
  public AccountRepository get() {
    return newInstance();
  }

  public static AccountRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountRepository newInstance() {
    return new AccountRepository();
  }

  private static final class InstanceHolder {
    private static final AccountRepository_Factory INSTANCE = new AccountRepository_Factory();
  }
}
