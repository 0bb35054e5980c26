/*
 * One-method interface whose implementer receives a QrcodeScanActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface QrcodeScanActivity_GeneratedInjector {
  void injectQrcodeScanActivity(QrcodeScanActivity qrcodeScanActivity);
}
