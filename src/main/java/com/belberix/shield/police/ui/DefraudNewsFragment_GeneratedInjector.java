/*
 * One-method interface whose implementer receives a DefraudNewsFragment to act on.
 */
package com.belberix.shield.police.ui;

public interface DefraudNewsFragment_GeneratedInjector {
  void injectDefraudNewsFragment(DefraudNewsFragment defraudNewsFragment);
}
