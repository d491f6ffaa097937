/*
 * Supplies GracenoteAlbumMapper instances, each wired to a DefaultAlbumArtDataStore pulled from
 * the injected Provider when get is called.
 */
package guru.charlie.android.data.mapper;

import dagger.internal.Factory;

import guru.charlie.android.data.datastore.DefaultAlbumArtDataStore;

import javax.inject.Provider;

public final class GracenoteAlbumMapper_Factory implements Factory<GracenoteAlbumMapper> {
  private final Provider<DefaultAlbumArtDataStore> defaultAlbumArtDataStoreProvider;

  public GracenoteAlbumMapper_Factory(Provider<DefaultAlbumArtDataStore> defaultAlbumArtDataStoreProvider) {  
    // Evaluated only with assertions enabled.
    assert defaultAlbumArtDataStoreProvider != null;
    this.defaultAlbumArtDataStoreProvider = defaultAlbumArtDataStoreProvider;
  }

  @Override 
  public GracenoteAlbumMapper get() {  
    // Builds a new mapper per call; whether the data store is shared depends on what the provider
    // returns.
    return new GracenoteAlbumMapper(defaultAlbumArtDataStoreProvider.get());
  }

  public static Factory<GracenoteAlbumMapper> create(Provider<DefaultAlbumArtDataStore> defaultAlbumArtDataStoreProvider) {  
    return new GracenoteAlbumMapper_Factory(defaultAlbumArtDataStoreProvider);
  }
}
