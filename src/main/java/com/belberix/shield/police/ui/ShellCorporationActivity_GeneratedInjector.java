/*
 * One-method interface whose implementer receives a ShellCorporationActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface ShellCorporationActivity_GeneratedInjector {
  void injectShellCorporationActivity(ShellCorporationActivity shellCorporationActivity);
}
