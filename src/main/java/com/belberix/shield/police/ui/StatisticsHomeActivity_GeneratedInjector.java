/*
 * One-method interface whose implementer receives a StatisticsHomeActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface StatisticsHomeActivity_GeneratedInjector {
  void injectStatisticsHomeActivity(StatisticsHomeActivity statisticsHomeActivity);
}
