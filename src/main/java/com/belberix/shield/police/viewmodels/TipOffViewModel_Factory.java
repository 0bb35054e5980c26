/*
 * Creates TipOffViewModel objects for Dagger, each given a TipOffRepository. The provider path
 * serves injection, and newInstance takes a repository directly.
 */
package com.belberix.shield.police.viewmodels;

import com.belberix.shield.police.data.remote.TipOffRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipOffViewModel_Factory implements Factory<TipOffViewModel> {
  private final Provider<TipOffRepository> repositoryProvider;

  public TipOffViewModel_Factory(Provider<TipOffRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TipOffViewModel get() {
    // The repository provider is asked on each call, and every call yields a distinct view model.
    return newInstance(repositoryProvider.get());
  }

  public static TipOffViewModel_Factory create(Provider<TipOffRepository> repositoryProvider) {
    return new TipOffViewModel_Factory(repositoryProvider);
  }

  public static TipOffViewModel newInstance(TipOffRepository repository) {
    return new TipOffViewModel(repository);
  }
}
