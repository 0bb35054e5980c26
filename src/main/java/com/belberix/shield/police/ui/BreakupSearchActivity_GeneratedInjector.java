/*
 * One-method interface whose implementer receives a BreakupSearchActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface BreakupSearchActivity_GeneratedInjector {
  void injectBreakupSearchActivity(BreakupSearchActivity breakupSearchActivity);
}
