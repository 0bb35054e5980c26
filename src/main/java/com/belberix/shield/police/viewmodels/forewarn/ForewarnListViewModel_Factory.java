/*
 * Builds ForewarnListViewModel objects for Dagger from a ForewarnRepository provider. Because each
 * factory keeps its own provider, create() returns a new factory on every call rather than a
 * shared instance.
 */
package com.belberix.shield.police.viewmodels.forewarn;

import com.belberix.shield.police.data.remote.ForewarnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForewarnListViewModel_Factory implements Factory<ForewarnListViewModel> {
  private final Provider<ForewarnRepository> forewarnRepositoryProvider;

  public ForewarnListViewModel_Factory(
      Provider<ForewarnRepository> forewarnRepositoryProvider) {
    this.forewarnRepositoryProvider = forewarnRepositoryProvider;
  }

  @Override
  public ForewarnListViewModel get() {
    // The repository is requested from the provider on every get(), and every call returns a new
    // ViewModel.
    return newInstance(forewarnRepositoryProvider.get());
  }

  public static ForewarnListViewModel_Factory create(
      Provider<ForewarnRepository> forewarnRepositoryProvider) {
    return new ForewarnListViewModel_Factory(forewarnRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the ViewModel without going through a
   * provider.
   */
  public static ForewarnListViewModel newInstance(ForewarnRepository forewarnRepository) {
    return new ForewarnListViewModel(forewarnRepository);
  }
}
