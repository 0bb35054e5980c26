/*
 * One-method interface whose implementer receives a PhoneCheckResultActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface PhoneCheckResultActivity_GeneratedInjector {
  void injectPhoneCheckResultActivity(PhoneCheckResultActivity phoneCheckResultActivity);
}
