/*
 * One-method interface whose implementer receives a SuffererFamilyFragment to act on.
 */
package com.belberix.shield.police.ui;

public interface SuffererFamilyFragment_GeneratedInjector {
  void injectSuffererFamilyFragment(SuffererFamilyFragment suffererFamilyFragment);
}
