/*
 * One-method interface whose implementer receives a NewsFlowFragment to act on.
 */
package com.belberix.shield.police.ui;

public interface NewsFlowFragment_GeneratedInjector {
  void injectNewsFlowFragment(NewsFlowFragment newsFlowFragment);
}
