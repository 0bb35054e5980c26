/*
 * One-method interface whose implementer receives an AccountManagerActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface AccountManagerActivity_GeneratedInjector {
  void injectAccountManagerActivity(AccountManagerActivity accountManagerActivity);
}
