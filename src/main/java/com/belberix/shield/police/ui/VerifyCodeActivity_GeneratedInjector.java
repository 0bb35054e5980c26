/*
 * One-method interface whose implementer receives a VerifyCodeActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface VerifyCodeActivity_GeneratedInjector {
  void injectVerifyCodeActivity(VerifyCodeActivity verifyCodeActivity);
}
