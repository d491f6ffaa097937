/*
 * Supplies Dagger with the DiffCommandsCalculator for Listable items. Each get() call takes a
 * ListableItemChangeDetector from its provider, passes it to
 * ChatModule.provideDiffCommandsCalculator and rejects a null result. The static create method
 * only wraps the constructor.
 */
package guru.charlie.android.chat;

import com.hannesdorfmann.adaptercommands.command.DiffCommandsCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.ListableItemChangeDetector;

import javax.inject.Provider;

public final class ChatModule_ProvideDiffCommandsCalculatorFactory
    implements Factory<DiffCommandsCalculator<Listable>> {
  private final ChatModule module;

  private final Provider<ListableItemChangeDetector> listableItemChangeDetectorProvider;

  public ChatModule_ProvideDiffCommandsCalculatorFactory(
      ChatModule module, Provider<ListableItemChangeDetector> listableItemChangeDetectorProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null module is not
    // caught here and first fails inside get().
    assert module != null;
    this.module = module;
    assert listableItemChangeDetectorProvider != null;
    this.listableItemChangeDetectorProvider = listableItemChangeDetectorProvider;
  }

  @Override
  public DiffCommandsCalculator<Listable> get() {
    // The detector is fetched anew on every call, so whether calculators share one detector
    // depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideDiffCommandsCalculator(listableItemChangeDetectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiffCommandsCalculator<Listable>> create(
      ChatModule module, Provider<ListableItemChangeDetector> listableItemChangeDetectorProvider) {
    return new ChatModule_ProvideDiffCommandsCalculatorFactory(
        module, listableItemChangeDetectorProvider);
  }
}
