/*
 * Creates QrcodeViewModel for Dagger with no dependencies: create() returns one shared factory
 * held in a nested class, while each get() still builds a new ViewModel.
 */
package com.belberix.shield.police.viewmodels;

import dagger.internal.Factory;

public final class QrcodeViewModel_Factory implements Factory<QrcodeViewModel> {
  @Override
  public QrcodeViewModel get() {
    return newInstance();
  }

  public static QrcodeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrcodeViewModel newInstance() {
    return new QrcodeViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder only on first use, so the factory is made the first time
     * create() runs.
     */
    private static final QrcodeViewModel_Factory INSTANCE = new QrcodeViewModel_Factory();
  }
}
