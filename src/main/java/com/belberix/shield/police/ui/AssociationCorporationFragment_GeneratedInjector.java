/*
 * One-method interface whose implementer receives an AssociationCorporationFragment to act on.
 */
package com.belberix.shield.police.ui;

public interface AssociationCorporationFragment_GeneratedInjector {
  void injectAssociationCorporationFragment(
      AssociationCorporationFragment associationCorporationFragment);
}
