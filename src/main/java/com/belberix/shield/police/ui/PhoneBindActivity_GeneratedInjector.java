/*
 * One-method interface whose implementer receives a PhoneBindActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface PhoneBindActivity_GeneratedInjector {
  void injectPhoneBindActivity(PhoneBindActivity phoneBindActivity);
}
