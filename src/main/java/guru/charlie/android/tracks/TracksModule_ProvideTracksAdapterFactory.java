/*
 * Supplies the TracksAdapter by passing the delegates manager and a lazily resolved LoadItem to
 * TracksModule.provideTracksAdapter. The manager is resolved as soon as get() runs. The LoadItem
 * is wrapped so that its provider, which needs a Context, is reached only when the adapter asks
 * for it.
 */
package guru.charlie.android.tracks;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.LoadItem;

import java.util.List;

import javax.inject.Provider;

public final class TracksModule_ProvideTracksAdapterFactory implements Factory<TracksAdapter> {
  private final TracksModule module;

  private final Provider<AdapterDelegatesManager<List<Listable>>> adapterDelegatesManagerProvider;

  private final Provider<LoadItem> loadItemProvider;

  public TracksModule_ProvideTracksAdapterFactory(
      TracksModule module,
      Provider<AdapterDelegatesManager<List<Listable>>> adapterDelegatesManagerProvider,
      Provider<LoadItem> loadItemProvider) {
    assert module != null;
    this.module = module;
    assert adapterDelegatesManagerProvider != null;
    this.adapterDelegatesManagerProvider = adapterDelegatesManagerProvider;
    assert loadItemProvider != null;
    this.loadItemProvider = loadItemProvider;
  }

  @Override
  public TracksAdapter get() {
    // DoubleCheck.lazy wraps the provider in a Lazy: loadItemProvider.get() is not called until
    // the adapter first calls Lazy.get(), and later calls on that same Lazy return the cached
    // LoadItem. Each call here creates a new Lazy, so two adapters never share a cached item
    // through it.
    return Preconditions.checkNotNull(
        module.provideTracksAdapter(adapterDelegatesManagerProvider.get(), DoubleCheck.lazy(loadItemProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TracksAdapter> create(
      TracksModule module,
      Provider<AdapterDelegatesManager<List<Listable>>> adapterDelegatesManagerProvider,
      Provider<LoadItem> loadItemProvider) {
    return new TracksModule_ProvideTracksAdapterFactory(module, adapterDelegatesManagerProvider, loadItemProvider);
  }
}
