/*
 * Builds SplashScreenViewModel objects from a BindingUserDao and SharedPreferences. get pulls one
 * of each from its provider and delegates to newInstance, which is the only constructor call. Code
 * outside Dagger can use newInstance alone.
 */
package com.belberix.shield.police.viewmodels;

import android.content.SharedPreferences;

import com.belberix.shield.police.data.database.BindingUserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<BindingUserDao> daoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SplashScreenViewModel_Factory(Provider<BindingUserDao> daoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.daoProvider = daoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // The DAO is taken from its provider first and the preferences second, matching the
    // constructor's parameter order. A new view model results from every call.
    return newInstance(daoProvider.get(), sharedPreferencesProvider.get());
  }

  public static SplashScreenViewModel_Factory create(Provider<BindingUserDao> daoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SplashScreenViewModel_Factory(daoProvider, sharedPreferencesProvider);
  }

  /**
   * Needs no providers; useful where both dependencies are already resolved.
   */
  public static SplashScreenViewModel newInstance(BindingUserDao dao,
      SharedPreferences sharedPreferences) {
    return new SplashScreenViewModel(dao, sharedPreferences);
  }
}
