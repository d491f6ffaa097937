/*
 * Supplies the LoadItemAdapterDelegate from TracksModule.provideLoadItemAdapterDelegate.
 * TracksModule_ProvideAdapterDelegatesFactory takes that delegate through its provider and
 * combines it with the track delegate.
 */
package guru.charlie.android.tracks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.common.LoadItemAdapterDelegate;

public final class TracksModule_ProvideLoadItemAdapterDelegateFactory implements Factory<LoadItemAdapterDelegate> {
  private final TracksModule module;

  public TracksModule_ProvideLoadItemAdapterDelegateFactory(TracksModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoadItemAdapterDelegate get() {
    // No instance is cached here; each call asks the module again and throws if the result is
    // null.
    return Preconditions.checkNotNull(
        module.provideLoadItemAdapterDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadItemAdapterDelegate> create(TracksModule module) {
    return new TracksModule_ProvideLoadItemAdapterDelegateFactory(module);
  }
}
