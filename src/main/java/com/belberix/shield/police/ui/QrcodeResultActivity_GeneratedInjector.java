/*
 * One-method interface whose implementer receives a QrcodeResultActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface QrcodeResultActivity_GeneratedInjector {
  void injectQrcodeResultActivity(QrcodeResultActivity qrcodeResultActivity);
}
