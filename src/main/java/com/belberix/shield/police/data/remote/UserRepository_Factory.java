/*
 * Builds UserRepository objects around a BindingUserDao from the Provider the factory holds; get()
 * asks that provider afresh on each call, while newInstance() takes a dao directly and bypasses
 * the provider.
 */
package com.belberix.shield.police.data.remote;

import com.belberix.shield.police.data.database.BindingUserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<BindingUserDao> daoProvider;

  public UserRepository_Factory(Provider<BindingUserDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(daoProvider.get());
  }

  public static UserRepository_Factory create(Provider<BindingUserDao> daoProvider) {
    return new UserRepository_Factory(daoProvider);
  }

  public static UserRepository newInstance(BindingUserDao dao) {
    return new UserRepository(dao);
  }
}
