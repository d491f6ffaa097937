/*
 * Builds a new ContentSharer on each get() call, passing it the PreferencesHelper that its
 * provider returns at that moment; create() is a static shorthand for the constructor.
 */
package guru.charlie.android.util;

import dagger.internal.Factory;

import guru.charlie.android.data.preference.PreferencesHelper;

import javax.inject.Provider;

public final class ContentSharer_Factory implements Factory<ContentSharer> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ContentSharer_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ContentSharer get() {
    return new ContentSharer(preferencesHelperProvider.get());
  }

  public static Factory<ContentSharer> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ContentSharer_Factory(preferencesHelperProvider);
  }
}
