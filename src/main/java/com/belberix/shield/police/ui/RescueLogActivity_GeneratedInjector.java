/*
 * One-method interface whose implementer receives a RescueLogActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface RescueLogActivity_GeneratedInjector {
  void injectRescueLogActivity(RescueLogActivity rescueLogActivity);
}
