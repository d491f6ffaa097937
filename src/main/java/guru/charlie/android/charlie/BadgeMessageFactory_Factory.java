/*
 * Dagger Factory for BadgeMessageFactory: create stores a ChoosingEngine provider, and get builds
 * a new BadgeMessageFactory around whatever that provider returns.
 */
package guru.charlie.android.charlie;

import dagger.internal.Factory;

import guru.charlie.android.util.ChoosingEngine;

import javax.inject.Provider;

public final class BadgeMessageFactory_Factory implements Factory<BadgeMessageFactory> {
  private final Provider<ChoosingEngine> choosingEngineProvider;

  public BadgeMessageFactory_Factory(Provider<ChoosingEngine> choosingEngineProvider) {  
    // Active only when assertions are enabled; a null provider otherwise fails on the first get.
    assert choosingEngineProvider != null;
    this.choosingEngineProvider = choosingEngineProvider;
  }

  @Override
  public BadgeMessageFactory get() {  
    // No caching happens here, so two calls give two objects.
    return new BadgeMessageFactory(choosingEngineProvider.get());
  }

  public static Factory<BadgeMessageFactory> create(Provider<ChoosingEngine> choosingEngineProvider) {  
    return new BadgeMessageFactory_Factory(choosingEngineProvider);
  }
}
