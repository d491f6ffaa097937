/*
 * Builds a new ChoosingEngine on each get() call from the PreferencesHelper and Context that its
 * two providers return at that moment; create() is a static shorthand for the constructor.
 */
package guru.charlie.android.util;

import android.content.Context;

import dagger.internal.Factory;

import guru.charlie.android.data.preference.PreferencesHelper;

import javax.inject.Provider;

public final class ChoosingEngine_Factory implements Factory<ChoosingEngine> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;
  private final Provider<Context> contextProvider;

  public ChoosingEngine_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Context> contextProvider) {
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChoosingEngine get() {
    // Each call also makes a new Random, because the ChoosingEngine constructor creates one per
    // instance.
    return new ChoosingEngine(preferencesHelperProvider.get(), contextProvider.get());
  }

  public static Factory<ChoosingEngine> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Context> contextProvider) {
    return new ChoosingEngine_Factory(preferencesHelperProvider, contextProvider);
  }
}
