/*
 * Dagger Factory for ArtistProfileMessageFactory that holds a ChoosingEngine provider and hands
 * its current value to a new instance on each get.
 */
package guru.charlie.android.charlie;

import dagger.internal.Factory;

import guru.charlie.android.util.ChoosingEngine;

import javax.inject.Provider;

public final class ArtistProfileMessageFactory_Factory implements Factory<ArtistProfileMessageFactory> {
  private final Provider<ChoosingEngine> choosingEngineProvider;

  public ArtistProfileMessageFactory_Factory(Provider<ChoosingEngine> choosingEngineProvider) {  
    // Checked only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException in get.
    assert choosingEngineProvider != null;
    this.choosingEngineProvider = choosingEngineProvider;
  }

  @Override
  public ArtistProfileMessageFactory get() {  
    // Each call creates a separate object; this factory does no reuse of its own.
    return new ArtistProfileMessageFactory(choosingEngineProvider.get());
  }

  public static Factory<ArtistProfileMessageFactory> create(Provider<ChoosingEngine> choosingEngineProvider) {  
    return new ArtistProfileMessageFactory_Factory(choosingEngineProvider);
  }
}
