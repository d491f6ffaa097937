/*
 * Dagger Factory for FactsMessageFactory: create stores the ChoosingEngine provider, and get
 * builds a new FactsMessageFactory from its current value.
 */
package guru.charlie.android.charlie;

import dagger.internal.Factory;

import guru.charlie.android.util.ChoosingEngine;

import javax.inject.Provider;

public final class FactsMessageFactory_Factory implements Factory<FactsMessageFactory> {
  private final Provider<ChoosingEngine> choosingEngineProvider;

  public FactsMessageFactory_Factory(Provider<ChoosingEngine> choosingEngineProvider) {  
    // Runs only with assertions enabled; a null provider otherwise fails inside get.
    assert choosingEngineProvider != null;
    this.choosingEngineProvider = choosingEngineProvider;
  }

  @Override
  public FactsMessageFactory get() {  
    // A new object per call; nothing is shared between results.
    return new FactsMessageFactory(choosingEngineProvider.get());
  }

  public static Factory<FactsMessageFactory> create(Provider<ChoosingEngine> choosingEngineProvider) {  
    return new FactsMessageFactory_Factory(choosingEngineProvider);
  }
}
