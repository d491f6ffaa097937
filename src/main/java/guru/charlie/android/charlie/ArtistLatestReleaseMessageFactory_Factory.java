/*
 * Dagger Factory that builds ArtistLatestReleaseMessageFactory objects: create wraps a
 * ChoosingEngine provider, and get constructs the message factory from it.
 */
package guru.charlie.android.charlie;

import dagger.internal.Factory;

import guru.charlie.android.util.ChoosingEngine;

import javax.inject.Provider;

public final class ArtistLatestReleaseMessageFactory_Factory implements Factory<ArtistLatestReleaseMessageFactory> {
  private final Provider<ChoosingEngine> choosingEngineProvider;

  public ArtistLatestReleaseMessageFactory_Factory(Provider<ChoosingEngine> choosingEngineProvider) {  
    // The null check runs only when the JVM has assertions enabled; with them off, a null provider
    // fails later, inside get.
    assert choosingEngineProvider != null;
    this.choosingEngineProvider = choosingEngineProvider;
  }

  @Override
  public ArtistLatestReleaseMessageFactory get() {  
    // Builds a new instance on every call and pulls the engine from the provider at that moment,
    // not when this factory was made.
    return new ArtistLatestReleaseMessageFactory(choosingEngineProvider.get());
  }

  public static Factory<ArtistLatestReleaseMessageFactory> create(Provider<ChoosingEngine> choosingEngineProvider) {  
    return new ArtistLatestReleaseMessageFactory_Factory(choosingEngineProvider);
  }
}
