/*
 * Supplies the AdapterDelegatesManager for the tracks list by passing the delegate list from its
 * provider to TracksModule.provideAdapterDelegatesManager. The manager it builds is later handed
 * to TracksModule_ProvideTracksAdapterFactory, so the delegates from the previous factory end up
 * inside the adapter.
 */
package guru.charlie.android.tracks;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.data.model.Listable;

import java.util.List;

import javax.inject.Provider;

public final class TracksModule_ProvideAdapterDelegatesManagerFactory implements Factory<AdapterDelegatesManager<List<Listable>>> {
  private final TracksModule module;

  private final Provider<List<AdapterDelegate<List<Listable>>>> adapterDelegatesProvider;

  public TracksModule_ProvideAdapterDelegatesManagerFactory(
      TracksModule module,
      Provider<List<AdapterDelegate<List<Listable>>>> adapterDelegatesProvider) {
    assert module != null;
    this.module = module;
    assert adapterDelegatesProvider != null;
    this.adapterDelegatesProvider = adapterDelegatesProvider;
  }

  @Override
  public AdapterDelegatesManager<List<Listable>> get() {
    // The delegate list is requested from the provider on every call, and the module wraps it in a
    // manager. A null result from the module raises a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideAdapterDelegatesManager(adapterDelegatesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdapterDelegatesManager<List<Listable>>> create(
      TracksModule module,
      Provider<List<AdapterDelegate<List<Listable>>>> adapterDelegatesProvider) {
    return new TracksModule_ProvideAdapterDelegatesManagerFactory(module, adapterDelegatesProvider);
  }
}
