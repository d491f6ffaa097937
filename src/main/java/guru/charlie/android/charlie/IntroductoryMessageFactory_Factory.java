/*
 * Dagger Factory for IntroductoryMessageFactory, holding a ChoosingEngine provider and passing
 * what it returns to a freshly built IntroductoryMessageFactory on each get.
 */
package guru.charlie.android.charlie;

import dagger.internal.Factory;

import guru.charlie.android.util.ChoosingEngine;

import javax.inject.Provider;

public final class IntroductoryMessageFactory_Factory implements Factory<IntroductoryMessageFactory> {
  private final Provider<ChoosingEngine> choosingEngineProvider;

  public IntroductoryMessageFactory_Factory(Provider<ChoosingEngine> choosingEngineProvider) {  
    // Enforced only when assertions are on; with them off, a null provider surfaces in get.
    assert choosingEngineProvider != null;
    this.choosingEngineProvider = choosingEngineProvider;
  }

  @Override
  public IntroductoryMessageFactory get() {  
    // Builds a separate instance each time; this factory keeps no reference to what it returns.
    return new IntroductoryMessageFactory(choosingEngineProvider.get());
  }

  public static Factory<IntroductoryMessageFactory> create(Provider<ChoosingEngine> choosingEngineProvider) {  
    return new IntroductoryMessageFactory_Factory(choosingEngineProvider);
  }
}
