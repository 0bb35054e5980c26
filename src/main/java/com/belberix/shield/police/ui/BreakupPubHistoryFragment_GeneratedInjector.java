/*
 * One-method interface whose implementer receives a BreakupPubHistoryFragment to act on.
 */
package com.belberix.shield.police.ui;

public interface BreakupPubHistoryFragment_GeneratedInjector {
  void injectBreakupPubHistoryFragment(BreakupPubHistoryFragment breakupPubHistoryFragment);
}
