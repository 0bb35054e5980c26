/*
 * One-method interface whose implementer receives a SettingActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
