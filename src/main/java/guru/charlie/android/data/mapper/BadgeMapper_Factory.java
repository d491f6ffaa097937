/*
 * Dagger factory for BadgeMapper that holds one provider per constructor argument. On each get()
 * it pulls a value from each provider and passes them in the constructor's order: context,
 * preferences helper, track store, Discogs store.
 */
package guru.charlie.android.data.mapper;

import android.content.Context;

import dagger.internal.Factory;

import guru.charlie.android.data.datastore.DiscogsDataStore;
import guru.charlie.android.data.datastore.TrackDataStore;
import guru.charlie.android.data.preference.PreferencesHelper;

import javax.inject.Provider;

public final class BadgeMapper_Factory implements Factory<BadgeMapper> {
  private final Provider<Context> contextProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;
  private final Provider<TrackDataStore> trackDataStoreProvider;
  private final Provider<DiscogsDataStore> discogsDataStoreProvider;

  public BadgeMapper_Factory(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TrackDataStore> trackDataStoreProvider,
      Provider<DiscogsDataStore> discogsDataStoreProvider) {
    // Null checks use assert, so they apply only when assertions are enabled. Otherwise a null
    // provider surfaces as a NullPointerException in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert trackDataStoreProvider != null;
    this.trackDataStoreProvider = trackDataStoreProvider;
    assert discogsDataStoreProvider != null;
    this.discogsDataStoreProvider = discogsDataStoreProvider;
  }

  @Override
  public BadgeMapper get() {
    // Each call builds a new mapper; this class keeps no instance between calls.
    return new BadgeMapper(
        contextProvider.get(),
        preferencesHelperProvider.get(),
        trackDataStoreProvider.get(),
        discogsDataStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor that passes the four providers through unchanged.
   */
  public static Factory<BadgeMapper> create(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TrackDataStore> trackDataStoreProvider,
      Provider<DiscogsDataStore> discogsDataStoreProvider) {
    return new BadgeMapper_Factory(contextProvider, preferencesHelperProvider, trackDataStoreProvider,
        discogsDataStoreProvider);
  }
}
