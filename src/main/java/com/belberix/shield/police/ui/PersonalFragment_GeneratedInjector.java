/*
 * One-method interface whose implementer receives a PersonalFragment to act on.
 */
package com.belberix.shield.police.ui;

public interface PersonalFragment_GeneratedInjector {
  void injectPersonalFragment(PersonalFragment personalFragment);
}
