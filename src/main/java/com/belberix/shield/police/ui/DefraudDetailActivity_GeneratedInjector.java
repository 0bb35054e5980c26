/*
 * One-method interface whose implementer receives a DefraudDetailActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface DefraudDetailActivity_GeneratedInjector {
  void injectDefraudDetailActivity(DefraudDetailActivity defraudDetailActivity);
}
