/*
 * One-method interface whose implementer receives a RecentRiskFragment to act on.
 */
package com.belberix.shield.police.ui;

public interface RecentRiskFragment_GeneratedInjector {
  void injectRecentRiskFragment(RecentRiskFragment recentRiskFragment);
}
