/*
 * Supplies DebugOverlayData objects: get() asks the wrapped provider for SharedPreferences and
 * passes them to newInstance, so each call builds a fresh instance.
 */
package com.google.vr.apps.ornament.app.debug;

import android.content.SharedPreferences;

import unnamed.Provider;
import unnamed.Provider2;

public final class DebugOverlayData_Factory implements Provider2<DebugOverlayData> {
  private final Provider2<SharedPreferences> inSharedPreferencesProvider;

  @Override
  public DebugOverlayData get() {
    // The preferences are fetched here, not in the constructor, so the provider is asked once for
    // every instance built.
    return newInstance(inSharedPreferencesProvider.get());
  }

  public DebugOverlayData_Factory(
      Provider2<SharedPreferences> inSharedPreferencesProvider) {
    this.inSharedPreferencesProvider = inSharedPreferencesProvider;
  }

  public static DebugOverlayData_Factory create(
      Provider2<SharedPreferences> inSharedPreferencesProvider) {
    return new DebugOverlayData_Factory(inSharedPreferencesProvider);
  }

  /** Creates a new instance with the given preferences. */
  public static DebugOverlayData newInstance(SharedPreferences inSharedPreferences) {
    return new DebugOverlayData(inSharedPreferences);
  }
}
