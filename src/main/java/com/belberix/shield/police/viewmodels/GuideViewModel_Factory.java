/*
 * Builds GuideViewModel for Dagger from a single SharedPreferences provider; create() wraps the
 * provider in a new factory, and each get() reads one SharedPreferences value and passes it to the
 * constructor through newInstance.
 */
package com.belberix.shield.police.viewmodels;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideViewModel_Factory implements Factory<GuideViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GuideViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GuideViewModel get() {
    // The provider is read on each call, not when the factory is built, so each new ViewModel gets
    // whatever that provider returns at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GuideViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GuideViewModel_Factory(sharedPreferencesProvider);
  }

  public static GuideViewModel newInstance(SharedPreferences sharedPreferences) {
    return new GuideViewModel(sharedPreferences);
  }
}
