/*
 * One-method interface whose implementer receives a SearchToolActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface SearchToolActivity_GeneratedInjector {
  void injectSearchToolActivity(SearchToolActivity searchToolActivity);
}
