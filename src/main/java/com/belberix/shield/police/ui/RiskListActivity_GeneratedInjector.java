/*
 * One-method interface whose implementer receives a RiskListActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface RiskListActivity_GeneratedInjector {
  void injectRiskListActivity(RiskListActivity riskListActivity);
}
