/*
 * One-method interface whose implementer receives a SuffererForewarnListFragment to act on.
 */
package com.belberix.shield.police.ui;

public interface SuffererForewarnListFragment_GeneratedInjector {
  void injectSuffererForewarnListFragment(
      SuffererForewarnListFragment suffererForewarnListFragment);
}
