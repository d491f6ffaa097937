/*
 * Builds BadgesPresenter instances for dependency injection. Each get pulls a diff calculator and
 * a badge data store from their providers, constructs the presenter, then runs the members
 * injector over it. create is a static shorthand for the constructor.
 */
package guru.charlie.android.badges;

import com.hannesdorfmann.adaptercommands.command.DiffCommandsCalculator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import guru.charlie.android.data.datastore.BadgeDataStore;
import guru.charlie.android.data.model.Badge;

import javax.inject.Provider;

public final class BadgesPresenter_Factory implements Factory<BadgesPresenter> {
  private final MembersInjector<BadgesPresenter> badgesPresenterMembersInjector;

  private final Provider<DiffCommandsCalculator<Badge>> diffCommandsCalculatorProvider;

  private final Provider<BadgeDataStore> badgeDataStoreProvider;

  public BadgesPresenter_Factory(
      MembersInjector<BadgesPresenter> badgesPresenterMembersInjector,
      Provider<DiffCommandsCalculator<Badge>> diffCommandsCalculatorProvider,
      Provider<BadgeDataStore> badgeDataStoreProvider) {
    // These asserts only check for null when Java assertions are enabled.
    assert badgesPresenterMembersInjector != null;
    this.badgesPresenterMembersInjector = badgesPresenterMembersInjector;
    assert diffCommandsCalculatorProvider != null;
    this.diffCommandsCalculatorProvider = diffCommandsCalculatorProvider;
    assert badgeDataStoreProvider != null;
    this.badgeDataStoreProvider = badgeDataStoreProvider;
  }

  @Override
  public BadgesPresenter get() {
    // Constructor injection runs first, then members injection on the new object, which is
    // returned. Every call builds a new presenter; DaggerBadgesComponent wraps this factory in
    // DoubleCheck to share a single one.
    return MembersInjectors.injectMembers(
        badgesPresenterMembersInjector,
        new BadgesPresenter(
            diffCommandsCalculatorProvider.get(), badgeDataStoreProvider.get()));
  }

  public static Factory<BadgesPresenter> create(
      MembersInjector<BadgesPresenter> badgesPresenterMembersInjector,
      Provider<DiffCommandsCalculator<Badge>> diffCommandsCalculatorProvider,
      Provider<BadgeDataStore> badgeDataStoreProvider) {
    return new BadgesPresenter_Factory(
        badgesPresenterMembersInjector, diffCommandsCalculatorProvider, badgeDataStoreProvider);
  }
}
