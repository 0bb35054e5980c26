/*
 * Constructs UserOrgViewModel objects for Dagger from a StatisticsRepository provider. Since each
 * factory holds its own provider, create() makes a new factory every time, unlike the no-argument
 * factories that share one instance.
 */
package com.belberix.shield.police.viewmodels.statistics;

import com.belberix.shield.police.data.remote.StatisticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOrgViewModel_Factory implements Factory<UserOrgViewModel> {
  private final Provider<StatisticsRepository> repositoryProvider;

  public UserOrgViewModel_Factory(Provider<StatisticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserOrgViewModel get() {
    // The provider is queried on each get(), so each call yields a new ViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static UserOrgViewModel_Factory create(
      Provider<StatisticsRepository> repositoryProvider) {
    return new UserOrgViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the ViewModel directly from a repository the caller already has, without using a
   * provider.
   */
  public static UserOrgViewModel newInstance(StatisticsRepository repository) {
    return new UserOrgViewModel(repository);
  }
}
