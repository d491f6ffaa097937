/*
 * Exposes provideThreadSafeDiffCommandsCalculator as a Factory for a Badge DiffCommandsCalculator.
 * Each get obtains the change detector from its provider and passes it to the module. It returns
 * the calculator only after a null check, which throws with the message shown.
 */
package guru.charlie.android.badges;

import com.hannesdorfmann.adaptercommands.command.DiffCommandsCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.data.model.Badge;

import javax.inject.Provider;

public final class BadgesModule_ProvideThreadSafeDiffCommandsCalculatorFactory
    implements Factory<DiffCommandsCalculator<Badge>> {
  private final BadgesModule module;
  private final Provider<BadgeItemChangeDetector> badgeItemChangeDetectorProvider;

  public BadgesModule_ProvideThreadSafeDiffCommandsCalculatorFactory(
      BadgesModule module, Provider<BadgeItemChangeDetector> badgeItemChangeDetectorProvider) {
    // The asserts check only when assertions are enabled; otherwise null values are stored
    // unchecked.
    assert module != null;
    this.module = module;
    assert badgeItemChangeDetectorProvider != null;
    this.badgeItemChangeDetectorProvider = badgeItemChangeDetectorProvider;
  }

  @Override
  public DiffCommandsCalculator<Badge> get() {
    // No caching happens here, so each get builds a new calculator; whether one instance is shared
    // depends on how this factory is wrapped.
    return Preconditions.checkNotNull(
        module.provideThreadSafeDiffCommandsCalculator(badgeItemChangeDetectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiffCommandsCalculator<Badge>> create(
      BadgesModule module, Provider<BadgeItemChangeDetector> badgeItemChangeDetectorProvider) {
    return new BadgesModule_ProvideThreadSafeDiffCommandsCalculatorFactory(
        module, badgeItemChangeDetectorProvider);
  }
}
