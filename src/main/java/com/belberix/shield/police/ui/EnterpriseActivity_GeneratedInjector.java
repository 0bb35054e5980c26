/*
 * One-method interface whose implementer receives an EnterpriseActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface EnterpriseActivity_GeneratedInjector {
  void injectEnterpriseActivity(EnterpriseActivity enterpriseActivity);
}
