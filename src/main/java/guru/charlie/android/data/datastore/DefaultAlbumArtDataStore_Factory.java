/*
 * Builds DefaultAlbumArtDataStore instances for Dagger, taking a DefaultAlbumArtMapper from the
 * provider on each get call, so each call returns a new store.
 */
package guru.charlie.android.data.datastore;

import dagger.internal.Factory;

import guru.charlie.android.data.mapper.DefaultAlbumArtMapper;

import javax.inject.Provider;

public final class DefaultAlbumArtDataStore_Factory implements Factory<DefaultAlbumArtDataStore> {
  private final Provider<DefaultAlbumArtMapper> defaultAlbumArtMapperProvider;

  public DefaultAlbumArtDataStore_Factory(
      Provider<DefaultAlbumArtMapper> defaultAlbumArtMapperProvider) {  
    // The null check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, in get.
    assert defaultAlbumArtMapperProvider != null;
    this.defaultAlbumArtMapperProvider = defaultAlbumArtMapperProvider;
  }

  @Override
  public DefaultAlbumArtDataStore get() {
    return new DefaultAlbumArtDataStore(
        defaultAlbumArtMapperProvider.get());
  }

  public static Factory<DefaultAlbumArtDataStore> create(
      Provider<DefaultAlbumArtMapper> defaultAlbumArtMapperProvider) {  
    return new DefaultAlbumArtDataStore_Factory(defaultAlbumArtMapperProvider);
  }
}
