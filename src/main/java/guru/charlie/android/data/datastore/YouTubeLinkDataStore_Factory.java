/*
 * Dagger factory that builds a YouTubeLinkDataStore from providers of the search client and the
 * link mapper. It asks them for values only when get() runs.
 */
package guru.charlie.android.data.datastore;

import dagger.internal.Factory;

import guru.charlie.android.data.mapper.YouTubeLinkMapper;
import guru.charlie.android.data.network.YouTubeSearchApi;

import javax.inject.Provider;

public final class YouTubeLinkDataStore_Factory implements Factory<YouTubeLinkDataStore> {
  private final Provider<YouTubeSearchApi> youTubeSearchApiProvider;

  private final Provider<YouTubeLinkMapper> youTubeLinkMapperProvider;

  public YouTubeLinkDataStore_Factory(
      Provider<YouTubeSearchApi> youTubeSearchApiProvider,
      Provider<YouTubeLinkMapper> youTubeLinkMapperProvider) {
    // These null checks take effect only when JVM assertions are enabled. Otherwise a null
    // provider is stored and fails later in get().
    assert youTubeSearchApiProvider != null;
    this.youTubeSearchApiProvider = youTubeSearchApiProvider;
    assert youTubeLinkMapperProvider != null;
    this.youTubeLinkMapperProvider = youTubeLinkMapperProvider;
  }

  /**
   * Creates a new store on every call, passing the search client first and the mapper second.
   */
  @Override
  public YouTubeLinkDataStore get() {
    return new YouTubeLinkDataStore(
        youTubeSearchApiProvider.get(), youTubeLinkMapperProvider.get());
  }

  /**
   * Static entry point matching the constructor.
   */
  public static Factory<YouTubeLinkDataStore> create(
      Provider<YouTubeSearchApi> youTubeSearchApiProvider,
      Provider<YouTubeLinkMapper> youTubeLinkMapperProvider) {
    return new YouTubeLinkDataStore_Factory(youTubeSearchApiProvider, youTubeLinkMapperProvider);
  }
}
