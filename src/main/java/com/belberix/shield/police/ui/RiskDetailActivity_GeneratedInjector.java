/*
 * One-method interface whose implementer receives a RiskDetailActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface RiskDetailActivity_GeneratedInjector {
  void injectRiskDetailActivity(RiskDetailActivity riskDetailActivity);
}
