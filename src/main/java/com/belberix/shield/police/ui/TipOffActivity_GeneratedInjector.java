/*
 * One-method interface whose implementer receives a TipOffActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface TipOffActivity_GeneratedInjector {
  void injectTipOffActivity(TipOffActivity tipOffActivity);
}
