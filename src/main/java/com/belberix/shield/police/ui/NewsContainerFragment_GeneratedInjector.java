/*
 * One-method interface whose implementer receives a NewsContainerFragment to act on.
 */
package com.belberix.shield.police.ui;

public interface NewsContainerFragment_GeneratedInjector {
  void injectNewsContainerFragment(NewsContainerFragment newsContainerFragment);
}
