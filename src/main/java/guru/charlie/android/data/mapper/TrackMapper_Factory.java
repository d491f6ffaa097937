/*
 * Supplies a new TrackMapper on each get() call, with its DefaultAlbumArtMapper fetched from the
 * held provider each time; create() wraps the constructor.
 */
package guru.charlie.android.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackMapper_Factory implements Factory<TrackMapper> {
  private final Provider<DefaultAlbumArtMapper> defaultAlbumArtMapperProvider;

  public TrackMapper_Factory(Provider<DefaultAlbumArtMapper> defaultAlbumArtMapperProvider) {
    // Checked only when assertions are enabled in the running JVM.
    assert defaultAlbumArtMapperProvider != null;
    this.defaultAlbumArtMapperProvider = defaultAlbumArtMapperProvider;
  }

  @Override
  public TrackMapper get() {
    return new TrackMapper(defaultAlbumArtMapperProvider.get());
  }

  public static Factory<TrackMapper> create(
      Provider<DefaultAlbumArtMapper> defaultAlbumArtMapperProvider) {
    return new TrackMapper_Factory(defaultAlbumArtMapperProvider);
  }
}
