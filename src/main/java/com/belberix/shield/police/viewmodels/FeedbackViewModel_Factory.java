/*
 * Builds FeedbackViewModel for Dagger from two providers, one for FeedbackRepository and one for
 * TipOffRepository. create() wraps them in a new factory, and each get() pulls one value from each
 * provider and passes both to newInstance, which calls the ViewModel constructor.
 */
package com.belberix.shield.police.viewmodels;

import com.belberix.shield.police.data.remote.FeedbackRepository;
import com.belberix.shield.police.data.remote.TipOffRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<FeedbackRepository> repositoryProvider;

  private final Provider<TipOffRepository> tipOffRepositoryProvider;

  public FeedbackViewModel_Factory(Provider<FeedbackRepository> repositoryProvider,
      Provider<TipOffRepository> tipOffRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tipOffRepositoryProvider = tipOffRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Providers are asked on every call rather than at construction, so whether a repository is
    // shared or fresh is decided by how its provider is scoped.
    return newInstance(repositoryProvider.get(), tipOffRepositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<FeedbackRepository> repositoryProvider,
      Provider<TipOffRepository> tipOffRepositoryProvider) {
    return new FeedbackViewModel_Factory(repositoryProvider, tipOffRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build the ViewModel without a
   * factory or providers.
   */
  public static FeedbackViewModel newInstance(FeedbackRepository repository,
      TipOffRepository tipOffRepository) {
    return new FeedbackViewModel(repository, tipOffRepository);
  }
}
