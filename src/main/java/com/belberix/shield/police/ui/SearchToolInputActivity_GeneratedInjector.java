/*
 * One-method interface whose implementer receives a SearchToolInputActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface SearchToolInputActivity_GeneratedInjector {
  void injectSearchToolInputActivity(SearchToolInputActivity searchToolInputActivity);
}
