/*
 * Produces UserLogViewModel objects for Dagger, each built around a SignOutRepository. The
 * instance get serves the injection graph, and the static newInstance takes a repository the
 * caller already has.
 */
package com.belberix.shield.police.viewmodels;

import com.belberix.shield.police.data.remote.SignOutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLogViewModel_Factory implements Factory<UserLogViewModel> {
  private final Provider<SignOutRepository> signOutRepositoryProvider;

  public UserLogViewModel_Factory(Provider<SignOutRepository> signOutRepositoryProvider) {
    this.signOutRepositoryProvider = signOutRepositoryProvider;
  }

  @Override
  public UserLogViewModel get() {
    // The SignOutRepository is pulled from the provider on every call, and each call constructs a
    // separate view model.
    return newInstance(signOutRepositoryProvider.get());
  }

  public static UserLogViewModel_Factory create(
      Provider<SignOutRepository> signOutRepositoryProvider) {
    return new UserLogViewModel_Factory(signOutRepositoryProvider);
  }

  public static UserLogViewModel newInstance(SignOutRepository signOutRepository) {
    return new UserLogViewModel(signOutRepository);
  }
}
