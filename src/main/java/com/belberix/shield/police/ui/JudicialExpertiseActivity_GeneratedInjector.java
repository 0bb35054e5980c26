/*
 * One-method interface whose implementer receives a JudicialExpertiseActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface JudicialExpertiseActivity_GeneratedInjector {
  void injectJudicialExpertiseActivity(JudicialExpertiseActivity judicialExpertiseActivity);
}
