/*
 * Builds ForewarnListViewModel instances for Dagger: get pulls a repository from the stored
 * provider on each call and passes it to newInstance, which calls the constructor.
 */
package com.belberix.shield.police.viewmodels;

import com.belberix.shield.police.data.remote.ForewarnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForewarnListViewModel_Factory implements Factory<ForewarnListViewModel> {
  private final Provider<ForewarnRepository> forewarnRepositoryProvider;

  public ForewarnListViewModel_Factory(Provider<ForewarnRepository> forewarnRepositoryProvider) {
    this.forewarnRepositoryProvider = forewarnRepositoryProvider;
  }

  @Override
  public ForewarnListViewModel get() {
    // The repository is fetched at call time rather than at construction, so the provider's own
    // scoping decides whether view models share one repository.
    return newInstance(forewarnRepositoryProvider.get());
  }

  public static ForewarnListViewModel_Factory create(
      Provider<ForewarnRepository> forewarnRepositoryProvider) {
    return new ForewarnListViewModel_Factory(forewarnRepositoryProvider);
  }

  public static ForewarnListViewModel newInstance(ForewarnRepository forewarnRepository) {
    return new ForewarnListViewModel(forewarnRepository);
  }
}
