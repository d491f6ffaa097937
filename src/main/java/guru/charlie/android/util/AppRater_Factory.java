/*
 * Builds a new AppRater on each get() call, passing it the PreferencesHelper that the supplied
 * provider returns at that moment; create() is a static shorthand for the constructor.
 */
package guru.charlie.android.util;

import dagger.internal.Factory;

import guru.charlie.android.data.preference.PreferencesHelper;

import javax.inject.Provider;

public final class AppRater_Factory implements Factory<AppRater> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppRater_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AppRater get() {
    return new AppRater(preferencesHelperProvider.get());
  }

  public static Factory<AppRater> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppRater_Factory(preferencesHelperProvider);
  }
}
