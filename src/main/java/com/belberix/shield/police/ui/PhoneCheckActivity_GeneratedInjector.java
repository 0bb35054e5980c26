/*
 * One-method interface whose implementer receives a PhoneCheckActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface PhoneCheckActivity_GeneratedInjector {
  void injectPhoneCheckActivity(PhoneCheckActivity phoneCheckActivity);
}
