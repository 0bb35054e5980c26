/*
 * One-method interface whose implementer receives a SignInActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
