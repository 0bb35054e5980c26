/*
 * One-method interface whose implementer receives a PersonalSocialCodeActivity to act on.
 */
package com.belberix.shield.police.ui;

public interface PersonalSocialCodeActivity_GeneratedInjector {
  void injectPersonalSocialCodeActivity(PersonalSocialCodeActivity personalSocialCodeActivity);
}
