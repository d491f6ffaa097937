/*
 * Supplies DiscogsArtistMapper instances, each built with a DiscogsReleaseMapper obtained from the
 * injected Provider at call time.
 */
package guru.charlie.android.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscogsArtistMapper_Factory implements Factory<DiscogsArtistMapper> {
  private final Provider<DiscogsReleaseMapper> discogsReleaseMapperProvider;

  public DiscogsArtistMapper_Factory(Provider<DiscogsReleaseMapper> discogsReleaseMapperProvider) {  
    // Checked only when assertions are enabled.
    assert discogsReleaseMapperProvider != null;
    this.discogsReleaseMapperProvider = discogsReleaseMapperProvider;
  }

  @Override 
  public DiscogsArtistMapper get() {  
    // Creates a new mapper per call; no instance is kept here.
    return new DiscogsArtistMapper(discogsReleaseMapperProvider.get());
  }

  public static Factory<DiscogsArtistMapper> create(Provider<DiscogsReleaseMapper> discogsReleaseMapperProvider) {  
    return new DiscogsArtistMapper_Factory(discogsReleaseMapperProvider);
  }
}
