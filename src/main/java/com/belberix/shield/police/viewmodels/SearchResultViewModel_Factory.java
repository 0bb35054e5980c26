/*
 * Creates SearchResultViewModel for Dagger with no dependencies; create() hands out a single
 * shared factory, yet every get() constructs a fresh ViewModel.
 */
package com.belberix.shield.police.viewmodels;

import dagger.internal.Factory;

public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  @Override
  public SearchResultViewModel get() {
    return newInstance();
  }

  public static SearchResultViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultViewModel newInstance() {
    return new SearchResultViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized by the JVM on first access, so this instance is built lazily
     * the first time create() runs.
     */
    private static final SearchResultViewModel_Factory INSTANCE = new SearchResultViewModel_Factory();
  }
}
