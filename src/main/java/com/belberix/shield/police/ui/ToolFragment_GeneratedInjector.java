/*
 * One-method interface whose implementer receives a ToolFragment to act on.
 */
package com.belberix.shield.police.ui;

public interface ToolFragment_GeneratedInjector {
  void injectToolFragment(ToolFragment toolFragment);
}
