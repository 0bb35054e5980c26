/*
 * One-method interface whose implementer receives a BillboardActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface BillboardActivity_GeneratedInjector {
  void injectBillboardActivity(BillboardActivity billboardActivity);
}
