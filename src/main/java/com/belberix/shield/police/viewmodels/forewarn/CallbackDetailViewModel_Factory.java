/*
 * Creates CallbackDetailViewModel objects for Dagger. The factory needs no dependencies, so
 * create() hands out one shared factory, and each get() calls newInstance() to build a new
 * ViewModel.
 */
package com.belberix.shield.police.viewmodels.forewarn;

import dagger.internal.Factory;

public final class CallbackDetailViewModel_Factory implements Factory<CallbackDetailViewModel> {
  @Override
  public CallbackDetailViewModel get() {
    return newInstance();
  }

  public static CallbackDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallbackDetailViewModel newInstance() {
    return new CallbackDetailViewModel();
  }

  private static final class InstanceHolder {
    private static final CallbackDetailViewModel_Factory INSTANCE = new CallbackDetailViewModel_Factory();
  }
}
