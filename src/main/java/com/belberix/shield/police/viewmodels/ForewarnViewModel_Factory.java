/*
 * Builds ForewarnViewModel for Dagger from a ForewarnRepository provider and a
 * ForewarnDetailRepository provider. create() stores both in a new factory; each get() draws one
 * value from each, in that order, and newInstance passes them straight to the constructor.
 */
package com.belberix.shield.police.viewmodels;

import com.belberix.shield.police.data.remote.ForewarnDetailRepository;
import com.belberix.shield.police.data.remote.ForewarnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForewarnViewModel_Factory implements Factory<ForewarnViewModel> {
  private final Provider<ForewarnRepository> forewarnRepositoryProvider;

  /**
   * Second dependency; its value becomes the constructor's second argument.
   */
  private final Provider<ForewarnDetailRepository> forewarnDetailRepoProvider;

  public ForewarnViewModel_Factory(Provider<ForewarnRepository> forewarnRepositoryProvider,
      Provider<ForewarnDetailRepository> forewarnDetailRepoProvider) {
    this.forewarnRepositoryProvider = forewarnRepositoryProvider;
    this.forewarnDetailRepoProvider = forewarnDetailRepoProvider;
  }

  @Override
  public ForewarnViewModel get() {
    // Both providers are consulted again on each call, so two get() calls share repositories only
    // if the providers themselves return the same objects.
    return newInstance(forewarnRepositoryProvider.get(), forewarnDetailRepoProvider.get());
  }

  public static ForewarnViewModel_Factory create(
      Provider<ForewarnRepository> forewarnRepositoryProvider,
      Provider<ForewarnDetailRepository> forewarnDetailRepoProvider) {
    return new ForewarnViewModel_Factory(forewarnRepositoryProvider, forewarnDetailRepoProvider);
  }

  /**
   * Static entry for callers that already hold both repositories and need no providers.
   */
  public static ForewarnViewModel newInstance(ForewarnRepository forewarnRepository,
      ForewarnDetailRepository forewarnDetailRepo) {
    return new ForewarnViewModel(forewarnRepository, forewarnDetailRepo);
  }
}
