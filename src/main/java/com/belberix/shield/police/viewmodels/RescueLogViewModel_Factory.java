/*
 * Builds RescueLogViewModel for Dagger from a RescueLogRepository provider and a TipOffRepository
 * provider. create() wraps both in a new factory; each get() takes one value from each provider
 * and passes them through newInstance to the constructor.
 */
package com.belberix.shield.police.viewmodels;

import com.belberix.shield.police.data.remote.RescueLogRepository;
import com.belberix.shield.police.data.remote.TipOffRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RescueLogViewModel_Factory implements Factory<RescueLogViewModel> {
  private final Provider<RescueLogRepository> repositoryProvider;

  private final Provider<TipOffRepository> tipOffRepositoryProvider;

  public RescueLogViewModel_Factory(Provider<RescueLogRepository> repositoryProvider,
      Provider<TipOffRepository> tipOffRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tipOffRepositoryProvider = tipOffRepositoryProvider;
  }

  @Override
  public RescueLogViewModel get() {
    // Both providers are called on every get(), so repository sharing between ViewModels depends
    // only on how those providers are scoped.
    return newInstance(repositoryProvider.get(), tipOffRepositoryProvider.get());
  }

  public static RescueLogViewModel_Factory create(
      Provider<RescueLogRepository> repositoryProvider,
      Provider<TipOffRepository> tipOffRepositoryProvider) {
    return new RescueLogViewModel_Factory(repositoryProvider, tipOffRepositoryProvider);
  }

  /**
   * Static so callers holding both repositories can build the ViewModel directly, with no
   * providers.
   */
  public static RescueLogViewModel newInstance(RescueLogRepository repository,
      TipOffRepository tipOffRepository) {
    return new RescueLogViewModel(repository, tipOffRepository);
  }
}
