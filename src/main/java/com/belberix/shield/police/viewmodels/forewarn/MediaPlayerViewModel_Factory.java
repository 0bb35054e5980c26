/*
 * Produces MediaPlayerViewModel instances for Dagger. There are no dependencies, so create()
 * returns one shared factory, and each get() goes through newInstance() to construct a new
 * ViewModel.
 */
package com.belberix.shield.police.viewmodels.forewarn;

import dagger.internal.Factory;

public final class MediaPlayerViewModel_Factory implements Factory<MediaPlayerViewModel> {
  @Override
  public MediaPlayerViewModel get() {
    return newInstance();
  }

  public static MediaPlayerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaPlayerViewModel newInstance() {
    return new MediaPlayerViewModel();
  }

  private static final class InstanceHolder {
    private static final MediaPlayerViewModel_Factory INSTANCE = new MediaPlayerViewModel_Factory();
  }
}
