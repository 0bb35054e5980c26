/*
 * One-method interface whose implementer receives a DefraudsSecretFragment to act on.
 */
package com.belberix.shield.police.ui;

public interface DefraudsSecretFragment_GeneratedInjector {
  void injectDefraudsSecretFragment(DefraudsSecretFragment defraudsSecretFragment);
}
