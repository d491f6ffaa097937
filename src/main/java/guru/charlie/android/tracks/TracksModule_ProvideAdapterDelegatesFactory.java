/*
 * Supplies the tracks screen's list of adapter delegates to the dependency graph. On each request
 * it pulls one track delegate and one loading-item delegate from their providers and hands both to
 * TracksModule.provideAdapterDelegates. A null result is never passed on. The list it returns is
 * what TracksModule_ProvideAdapterDelegatesManagerFactory receives through its provider.
 */
package guru.charlie.android.tracks;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.common.LoadItemAdapterDelegate;
import guru.charlie.android.data.model.Listable;

import java.util.List;

import javax.inject.Provider;

public final class TracksModule_ProvideAdapterDelegatesFactory implements Factory<List<AdapterDelegate<List<Listable>>>> {
  private final TracksModule module;

  private final Provider<TrackAdapterDelegate> trackAdapterDelegateProvider;

  private final Provider<LoadItemAdapterDelegate> loadItemAdapterDelegateProvider;

  public TracksModule_ProvideAdapterDelegatesFactory(
      TracksModule module,
      Provider<TrackAdapterDelegate> trackAdapterDelegateProvider,
      Provider<LoadItemAdapterDelegate> loadItemAdapterDelegateProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert trackAdapterDelegateProvider != null;
    this.trackAdapterDelegateProvider = trackAdapterDelegateProvider;
    assert loadItemAdapterDelegateProvider != null;
    this.loadItemAdapterDelegateProvider = loadItemAdapterDelegateProvider;
  }

  @Override
  public List<AdapterDelegate<List<Listable>>> get() {
    // Each call asks both providers once and lets the module build the list, so whether the
    // delegates are shared or new depends on how those providers are scoped.
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideAdapterDelegates(trackAdapterDelegateProvider.get(), loadItemAdapterDelegateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring; it does the same thing as the constructor.
   */
  public static Factory<List<AdapterDelegate<List<Listable>>>> create(
      TracksModule module,
      Provider<TrackAdapterDelegate> trackAdapterDelegateProvider,
      Provider<LoadItemAdapterDelegate> loadItemAdapterDelegateProvider) {
    return new TracksModule_ProvideAdapterDelegatesFactory(module, trackAdapterDelegateProvider, loadItemAdapterDelegateProvider);
  }
}
