/*
 * Builds SearchToolViewModel objects for Dagger from a SharedPreferences provider. The get
 * override serves the injection graph. The static newInstance builds the view model straight from
 * preferences the caller already holds, so it needs no provider.
 */
package com.belberix.shield.police.viewmodels;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchToolViewModel_Factory implements Factory<SearchToolViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SearchToolViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SearchToolViewModel get() {
    // Each call asks the provider again and builds a new view model; this factory keeps no
    // instance between calls.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SearchToolViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SearchToolViewModel_Factory(sharedPreferencesProvider);
  }

  public static SearchToolViewModel newInstance(SharedPreferences sharedPreferences) {
    return new SearchToolViewModel(sharedPreferences);
  }
}
