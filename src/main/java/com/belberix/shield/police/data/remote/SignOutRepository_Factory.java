/*
 * Builds SignOutRepository objects from a BindingUserDao and SharedPreferences, each taken from
 * its own Provider. Unlike the argument-free factories, create() returns a new factory per call,
 * since each factory must keep the two providers it was given; newInstance() skips the providers
 * and takes the dependencies directly.
 */
package com.belberix.shield.police.data.remote;

import android.content.SharedPreferences;

import com.belberix.shield.police.data.database.BindingUserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutRepository_Factory implements Factory<SignOutRepository> {
  private final Provider<BindingUserDao> daoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SignOutRepository_Factory(Provider<BindingUserDao> daoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.daoProvider = daoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SignOutRepository get() {
    // Both providers are queried again on every get(), dao first and then preferences, so each
    // repository gets whatever instances the providers return at that moment.
    return newInstance(daoProvider.get(), sharedPreferencesProvider.get());
  }

  public static SignOutRepository_Factory create(Provider<BindingUserDao> daoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SignOutRepository_Factory(daoProvider, sharedPreferencesProvider);
  }

  public static SignOutRepository newInstance(BindingUserDao dao,
      SharedPreferences sharedPreferences) {
    return new SignOutRepository(dao, sharedPreferences);
  }
}
