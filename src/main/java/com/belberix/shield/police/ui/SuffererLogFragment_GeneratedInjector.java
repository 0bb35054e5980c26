/*
 * One-method interface whose implementer receives a SuffererLogFragment to act on.
 */
package com.belberix.shield.police.ui;

public interface SuffererLogFragment_GeneratedInjector {
  void injectSuffererLogFragment(SuffererLogFragment suffererLogFragment);
}
