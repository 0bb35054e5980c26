/*
 * One-method interface whose implementer receives an ExecutionResultActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface ExecutionResultActivity_GeneratedInjector {
  void injectExecutionResultActivity(ExecutionResultActivity executionResultActivity);
}
