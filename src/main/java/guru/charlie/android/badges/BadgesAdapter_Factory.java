/*
 * Builds BadgesAdapter objects for the dependency graph. get asks its provider for an
 * AdapterDelegatesManager and passes it to the adapter's constructor. It then runs the members
 * injector on the new adapter, so constructor dependencies come before injected fields. Both
 * collaborators are fixed at construction, and create is a static shorthand for the constructor.
 */
package guru.charlie.android.badges;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import guru.charlie.android.data.model.Listable;

import java.util.List;

import javax.inject.Provider;

public final class BadgesAdapter_Factory implements Factory<BadgesAdapter> {
  private final MembersInjector<BadgesAdapter> badgesAdapterMembersInjector;

  /**
   * Yields the delegates manager handed to each new adapter. Whether repeated calls share one
   * manager depends on how this provider is scoped.
   */
  private final Provider<AdapterDelegatesManager<List<Listable>>> adapterDelegatesManagerProvider;

  public BadgesAdapter_Factory(
      MembersInjector<BadgesAdapter> badgesAdapterMembersInjector,
      Provider<AdapterDelegatesManager<List<Listable>>> adapterDelegatesManagerProvider) {
    assert badgesAdapterMembersInjector != null;
    this.badgesAdapterMembersInjector = badgesAdapterMembersInjector;
    assert adapterDelegatesManagerProvider != null;
    this.adapterDelegatesManagerProvider = adapterDelegatesManagerProvider;
  }

  @Override
  public BadgesAdapter get() {
    // The adapter is constructed first because member injection needs an existing instance.
    return MembersInjectors.injectMembers(
        badgesAdapterMembersInjector,
        new BadgesAdapter(adapterDelegatesManagerProvider.get()));
  }

  public static Factory<BadgesAdapter> create(
      MembersInjector<BadgesAdapter> badgesAdapterMembersInjector,
      Provider<AdapterDelegatesManager<List<Listable>>> adapterDelegatesManagerProvider) {
    return new BadgesAdapter_Factory(badgesAdapterMembersInjector, adapterDelegatesManagerProvider);
  }
}
