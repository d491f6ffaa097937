/*
 * Dagger factory that creates a TrackDataStore from a provider of its mapper; each get() builds a
 * new instance.
 */
package guru.charlie.android.data.datastore;

import dagger.internal.Factory;

import guru.charlie.android.data.mapper.TrackMapper;

import javax.inject.Provider;

public final class TrackDataStore_Factory implements Factory<TrackDataStore> {
  private final Provider<TrackMapper> trackMapperProvider;

  public TrackDataStore_Factory(Provider<TrackMapper> trackMapperProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider fails later in
    // get().
    assert trackMapperProvider != null;
    this.trackMapperProvider = trackMapperProvider;
  }

  @Override
  public TrackDataStore get() {
    return new TrackDataStore(trackMapperProvider.get());
  }

  public static Factory<TrackDataStore> create(Provider<TrackMapper> trackMapperProvider) {
    return new TrackDataStore_Factory(trackMapperProvider);
  }
}
