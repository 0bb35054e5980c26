/*
 * One-method interface whose implementer receives a ForewarnListFragment to act on.
 */
package com.belberix.shield.police.ui;

public interface ForewarnListFragment_GeneratedInjector {
  void injectForewarnListFragment(ForewarnListFragment forewarnListFragment);
}
