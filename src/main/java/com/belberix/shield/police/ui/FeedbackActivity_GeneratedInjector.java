/*
 * One-method interface whose implementer receives a FeedbackActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
