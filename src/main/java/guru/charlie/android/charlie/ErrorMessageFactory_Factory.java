/*
 * Dagger Factory for ErrorMessageFactory that keeps a ChoosingEngine provider and constructs a new
 * ErrorMessageFactory with the provider's current value on every get.
 */
package guru.charlie.android.charlie;

import dagger.internal.Factory;

import guru.charlie.android.util.ChoosingEngine;

import javax.inject.Provider;

public final class ErrorMessageFactory_Factory implements Factory<ErrorMessageFactory> {
  private final Provider<ChoosingEngine> choosingEngineProvider;

  public ErrorMessageFactory_Factory(Provider<ChoosingEngine> choosingEngineProvider) {  
    // Verified only under enabled assertions; otherwise a null provider breaks get.
    assert choosingEngineProvider != null;
    this.choosingEngineProvider = choosingEngineProvider;
  }

  @Override
  public ErrorMessageFactory get() {  
    // No instance is kept, so each call returns a different object.
    return new ErrorMessageFactory(choosingEngineProvider.get());
  }

  public static Factory<ErrorMessageFactory> create(Provider<ChoosingEngine> choosingEngineProvider) {  
    return new ErrorMessageFactory_Factory(choosingEngineProvider);
  }
}
