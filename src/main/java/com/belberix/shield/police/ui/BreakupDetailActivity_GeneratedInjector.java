/*
 * One-method interface whose implementer receives a BreakupDetailActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface BreakupDetailActivity_GeneratedInjector {
  void injectBreakupDetailActivity(BreakupDetailActivity breakupDetailActivity);
}
