/*
 * Supplies SearchViewModel objects to Dagger. A SharedPreferences is pulled from the provider per
 * request, or it can be passed directly through the static newInstance when no graph is involved.
 */
package com.belberix.shield.police.viewmodels;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SearchViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SearchViewModel get() {
    // The provider is consulted on every call, and each result is a separate SearchViewModel;
    // nothing is cached.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SearchViewModel_Factory(sharedPreferencesProvider);
  }

  public static SearchViewModel newInstance(SharedPreferences sharedPreferences) {
    return new SearchViewModel(sharedPreferences);
  }
}
