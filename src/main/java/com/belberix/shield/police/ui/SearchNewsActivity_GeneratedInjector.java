/*
 * One-method interface whose implementer receives a SearchNewsActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface SearchNewsActivity_GeneratedInjector {
  void injectSearchNewsActivity(SearchNewsActivity searchNewsActivity);
}
