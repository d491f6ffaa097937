/*
 * Dagger factory that builds a DiscogsDataStore from three providers, one per constructor
 * argument. The providers are stored at construction and asked for their values only when get()
 * runs.
 */
package guru.charlie.android.data.datastore;

import dagger.internal.Factory;

import guru.charlie.android.data.mapper.DiscogsArtistMapper;
import guru.charlie.android.data.mapper.DiscogsReleaseMapper;
import guru.charlie.android.data.network.DiscogsApi;

import javax.inject.Provider;

public final class DiscogsDataStore_Factory implements Factory<DiscogsDataStore> {
  private final Provider<DiscogsApi> discogsApiProvider;

  private final Provider<DiscogsArtistMapper> discogsArtistMapperProvider;

  private final Provider<DiscogsReleaseMapper> discogsReleaseMapperProvider;

  public DiscogsDataStore_Factory(
      Provider<DiscogsApi> discogsApiProvider,
      Provider<DiscogsArtistMapper> discogsArtistMapperProvider,
      Provider<DiscogsReleaseMapper> discogsReleaseMapperProvider) {
    // These asserts check for null only when JVM assertions are enabled. Otherwise a null provider
    // is stored and fails with NullPointerException when get() is called.
    assert discogsApiProvider != null;
    this.discogsApiProvider = discogsApiProvider;
    assert discogsArtistMapperProvider != null;
    this.discogsArtistMapperProvider = discogsArtistMapperProvider;
    assert discogsReleaseMapperProvider != null;
    this.discogsReleaseMapperProvider = discogsReleaseMapperProvider;
  }

  /**
   * Calls each provider and passes the results in constructor order: API client, artist mapper,
   * release mapper. Each call builds a new instance.
   */
  @Override
  public DiscogsDataStore get() {
    return new DiscogsDataStore(
        discogsApiProvider.get(),
        discogsArtistMapperProvider.get(),
        discogsReleaseMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<DiscogsDataStore> create(
      Provider<DiscogsApi> discogsApiProvider,
      Provider<DiscogsArtistMapper> discogsArtistMapperProvider,
      Provider<DiscogsReleaseMapper> discogsReleaseMapperProvider) {
    return new DiscogsDataStore_Factory(
        discogsApiProvider, discogsArtistMapperProvider, discogsReleaseMapperProvider);
  }
}
