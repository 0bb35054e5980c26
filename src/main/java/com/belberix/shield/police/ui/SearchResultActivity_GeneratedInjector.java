/*
 * One-method interface whose implementer receives a SearchResultActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface SearchResultActivity_GeneratedInjector {
  void injectSearchResultActivity(SearchResultActivity searchResultActivity);
}
