/*
 * Exposes BadgesModule.provideAdapterCommandsProcessor as a Factory. Each get pulls a
 * BadgesAdapter from its provider and passes it to the module method. A null result is rejected
 * with a NullPointerException carrying the given message.
 */
package guru.charlie.android.badges;

import com.hannesdorfmann.adaptercommands.AdapterCommandProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BadgesModule_ProvideAdapterCommandsProcessorFactory implements Factory<AdapterCommandProcessor> {
  private final BadgesModule module;
  private final Provider<BadgesAdapter> badgesAdapterProvider;

  public BadgesModule_ProvideAdapterCommandsProcessorFactory(
      BadgesModule module, Provider<BadgesAdapter> badgesAdapterProvider) {
    assert module != null;
    this.module = module;
    assert badgesAdapterProvider != null;
    this.badgesAdapterProvider = badgesAdapterProvider;
  }

  @Override
  public AdapterCommandProcessor get() {
    // Nothing here caches the result; every call to get runs the module method again.
    return Preconditions.checkNotNull(
        module.provideAdapterCommandsProcessor(badgesAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand that forwards the module and provider to the constructor.
   */
  public static Factory<AdapterCommandProcessor> create(
      BadgesModule module, Provider<BadgesAdapter> badgesAdapterProvider) {
    return new BadgesModule_ProvideAdapterCommandsProcessorFactory(module, badgesAdapterProvider);
  }
}
