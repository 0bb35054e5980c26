/*
 * Produces SocialCodeViewModel objects for Dagger from a SocialCodeRepository provider. The static
 * newInstance also builds one directly from a repository already in hand.
 */
package com.belberix.shield.police.viewmodels;

import com.belberix.shield.police.data.remote.SocialCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialCodeViewModel_Factory implements Factory<SocialCodeViewModel> {
  private final Provider<SocialCodeRepository> repositoryProvider;

  public SocialCodeViewModel_Factory(Provider<SocialCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SocialCodeViewModel get() {
    // A new view model is built per call, with the repository re-fetched from its provider each
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static SocialCodeViewModel_Factory create(
      Provider<SocialCodeRepository> repositoryProvider) {
    return new SocialCodeViewModel_Factory(repositoryProvider);
  }

  public static SocialCodeViewModel newInstance(SocialCodeRepository repository) {
    return new SocialCodeViewModel(repository);
  }
}
