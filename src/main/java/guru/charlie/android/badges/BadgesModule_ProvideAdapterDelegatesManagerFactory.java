/*
 * Exposes provideAdapterDelegatesManager as a Factory for the delegates manager. On each get it
 * first obtains a BadgeAdapterDelegate from its provider. It then lets the module build and fill
 * the manager, and checks that the result is not null before returning it.
 */
package guru.charlie.android.badges;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.data.model.Listable;

import java.util.List;

import javax.inject.Provider;

public final class BadgesModule_ProvideAdapterDelegatesManagerFactory
    implements Factory<AdapterDelegatesManager<List<Listable>>> {
  private final BadgesModule module;
  /**
   * This provider decides whether managers built by repeated calls share one delegate.
   */
  private final Provider<BadgeAdapterDelegate> badgeAdapterDelegateProvider;

  public BadgesModule_ProvideAdapterDelegatesManagerFactory(
      BadgesModule module, Provider<BadgeAdapterDelegate> badgeAdapterDelegateProvider) {
    assert module != null;
    this.module = module;
    assert badgeAdapterDelegateProvider != null;
    this.badgeAdapterDelegateProvider = badgeAdapterDelegateProvider;
  }

  @Override
  public AdapterDelegatesManager<List<Listable>> get() {
    // Nothing is cached here, so each call builds a new manager and registers the delegate on it
    // again.
    return Preconditions.checkNotNull(
        module.provideAdapterDelegatesManager(badgeAdapterDelegateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdapterDelegatesManager<List<Listable>>> create(
      BadgesModule module, Provider<BadgeAdapterDelegate> badgeAdapterDelegateProvider) {
    return new BadgesModule_ProvideAdapterDelegatesManagerFactory(module, badgeAdapterDelegateProvider);
  }
}
