/*
 * One-method interface whose implementer receives a ForewarnFragment to act on.
 */
package com.belberix.shield.police.ui;

public interface ForewarnFragment_GeneratedInjector {
  void injectForewarnFragment(ForewarnFragment forewarnFragment);
}
