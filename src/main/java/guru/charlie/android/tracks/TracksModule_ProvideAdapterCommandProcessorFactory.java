/*
 * Dagger factory for the AdapterCommandProcessor binding. Each get() asks the TracksAdapter
 * provider for an adapter and passes it to TracksModule.provideAdapterCommandProcessor. A null
 * result is turned into an exception by Preconditions.checkNotNull, because that provider method
 * is not @Nullable. get() caches nothing, so every call runs the module method again.
 */
package guru.charlie.android.tracks;

import com.hannesdorfmann.adaptercommands.AdapterCommandProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracksModule_ProvideAdapterCommandProcessorFactory
    implements Factory<AdapterCommandProcessor> {
  private final TracksModule module;

  private final Provider<TracksAdapter> tracksAdapterProvider;

  public TracksModule_ProvideAdapterCommandProcessorFactory(
      TracksModule module, Provider<TracksAdapter> tracksAdapterProvider) {
    assert module != null;
    this.module = module;
    assert tracksAdapterProvider != null;
    this.tracksAdapterProvider = tracksAdapterProvider;
  }

  @Override
  public AdapterCommandProcessor get() {
    return Preconditions.checkNotNull(
        module.provideAdapterCommandProcessor(tracksAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdapterCommandProcessor> create(
      TracksModule module, Provider<TracksAdapter> tracksAdapterProvider) {
    return new TracksModule_ProvideAdapterCommandProcessorFactory(module, tracksAdapterProvider);
  }
}
