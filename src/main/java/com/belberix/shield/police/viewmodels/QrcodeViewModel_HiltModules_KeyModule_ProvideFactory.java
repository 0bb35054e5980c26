/*
 * Supplies the QrcodeViewModel key string through a single shared factory; create() returns it,
 * and get() and the static provide() both forward to KeyModule.provide().
 */
package com.belberix.shield.police.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrcodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null result from the module method, so null never enters the key set from here.
    return Preconditions.checkNotNullFromProvides(QrcodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QrcodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrcodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
