/*
 * One-method interface whose implementer receives a ForewarnDetailActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface ForewarnDetailActivity_GeneratedInjector {
  void injectForewarnDetailActivity(ForewarnDetailActivity forewarnDetailActivity);
}
