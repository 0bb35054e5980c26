/*
 * One-method interface whose implementer receives a SearchActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
