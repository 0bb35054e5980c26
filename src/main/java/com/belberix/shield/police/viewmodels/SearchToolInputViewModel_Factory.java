/*
 * Builds SearchToolInputViewModel for Dagger from a ToolRepository provider and a
 * SharedPreferences provider. create() stores both in a new factory; each get() takes one value
 * from each and hands them, repository first, through newInstance to the constructor.
 */
package com.belberix.shield.police.viewmodels;

import android.content.SharedPreferences;

import com.belberix.shield.police.data.remote.ToolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchToolInputViewModel_Factory implements Factory<SearchToolInputViewModel> {
  private final Provider<ToolRepository> repositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SearchToolInputViewModel_Factory(Provider<ToolRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SearchToolInputViewModel get() {
    // Providers are queried per call, not when the factory is made, so each ViewModel receives
    // whatever the providers return at that moment.
    return newInstance(repositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static SearchToolInputViewModel_Factory create(
      Provider<ToolRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SearchToolInputViewModel_Factory(repositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static so code that already has a repository and preferences can build the ViewModel without
   * any providers.
   */
  public static SearchToolInputViewModel newInstance(ToolRepository repository,
      SharedPreferences sharedPreferences) {
    return new SearchToolInputViewModel(repository, sharedPreferences);
  }
}
