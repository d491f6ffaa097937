/*
 * Supplies the LoadItem model by passing an Android Context from its provider to
 * TracksModule.provideLoadItem. A null result is rejected.
 * TracksModule_ProvideTracksAdapterFactory consumes this provider lazily, so get() runs only when
 * the adapter first needs the item.
 */
package guru.charlie.android.tracks;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.data.model.LoadItem;

import javax.inject.Provider;

public final class TracksModule_ProvideLoadItemFactory implements Factory<LoadItem> {
  private final TracksModule module;

  private final Provider<Context> contextProvider;

  public TracksModule_ProvideLoadItemFactory(
      TracksModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadItem get() {
    // The Context is pulled from its provider at the moment of the call, not when the factory is
    // constructed.
    return Preconditions.checkNotNull(
        module.provideLoadItem(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadItem> create(
      TracksModule module, Provider<Context> contextProvider) {
    return new TracksModule_ProvideLoadItemFactory(module, contextProvider);
  }
}
