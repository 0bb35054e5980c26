/*
 * One-method interface whose implementer receives a NewsBrowserActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface NewsBrowserActivity_GeneratedInjector {
  void injectNewsBrowserActivity(NewsBrowserActivity newsBrowserActivity);
}
