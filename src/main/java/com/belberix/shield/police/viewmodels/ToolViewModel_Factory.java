/*
 * Builds ToolViewModel objects from a ToolRepository and SharedPreferences. get resolves both
 * providers per request and forwards them to newInstance, the only place the constructor is
 * called. A change to ToolViewModel's constructor parameters therefore has to be matched in the
 * provider fields, get and newInstance together.
 */
package com.belberix.shield.police.viewmodels;

import android.content.SharedPreferences;

import com.belberix.shield.police.data.remote.ToolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolViewModel_Factory implements Factory<ToolViewModel> {
  private final Provider<ToolRepository> toolRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ToolViewModel_Factory(Provider<ToolRepository> toolRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.toolRepositoryProvider = toolRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ToolViewModel get() {
    // The repository is resolved before the preferences, matching constructor order. Neither value
    // is kept between calls.
    return newInstance(toolRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ToolViewModel_Factory create(Provider<ToolRepository> toolRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ToolViewModel_Factory(toolRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * A provider-free entry point for callers that already hold both dependencies.
   */
  public static ToolViewModel newInstance(ToolRepository toolRepository,
      SharedPreferences sharedPreferences) {
    return new ToolViewModel(toolRepository, sharedPreferences);
  }
}
