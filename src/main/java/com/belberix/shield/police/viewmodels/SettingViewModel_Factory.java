/*
 * Constructs SettingViewModel objects from two dependencies, a SignOutRepository and
 * SharedPreferences. get resolves both providers on each call and passes them to newInstance.
 * newInstance is the single place that calls the constructor, so a change to the constructor's
 * parameters must be reflected there and in the provider fields.
 */
package com.belberix.shield.police.viewmodels;

import android.content.SharedPreferences;

import com.belberix.shield.police.data.remote.SignOutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<SignOutRepository> repositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingViewModel_Factory(Provider<SignOutRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingViewModel get() {
    // The arguments go in constructor order: repository first, then preferences. Both providers
    // are queried on every request.
    return newInstance(repositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<SignOutRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingViewModel_Factory(repositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without any providers.
   */
  public static SettingViewModel newInstance(SignOutRepository repository,
      SharedPreferences sharedPreferences) {
    return new SettingViewModel(repository, sharedPreferences);
  }
}
