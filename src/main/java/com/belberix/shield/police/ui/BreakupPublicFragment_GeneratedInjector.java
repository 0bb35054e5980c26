/*
 * One-method interface whose implementer receives a BreakupPublicFragment to act on.
 */
package com.belberix.shield.police.ui;

public interface BreakupPublicFragment_GeneratedInjector {
  void injectBreakupPublicFragment(BreakupPublicFragment breakupPublicFragment);
}
