/*
 * Creates SecretViewModel objects for Dagger, each backed by a NewsRepository. The instance path
 * takes the repository from a provider, while newInstance accepts one already resolved.
 */
package com.belberix.shield.police.viewmodels;

import com.belberix.shield.police.data.remote.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecretViewModel_Factory implements Factory<SecretViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public SecretViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public SecretViewModel get() {
    // The repository is fetched per call. Whether the same repository object is shared depends on
    // how NewsRepository is scoped, not on this factory.
    return newInstance(newsRepositoryProvider.get());
  }

  public static SecretViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider) {
    return new SecretViewModel_Factory(newsRepositoryProvider);
  }

  public static SecretViewModel newInstance(NewsRepository newsRepository) {
    return new SecretViewModel(newsRepository);
  }
}
