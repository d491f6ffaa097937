/*
 * Supplies the LoadMoreScrollListener from TracksModule.provideLoadMoreScrollListener and throws a
 * NullPointerException instead of returning null.
 */
package guru.charlie.android.tracks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.common.LoadMoreScrollListener;

public final class TracksModule_ProvideLoadMoreScrollListenerFactory implements Factory<LoadMoreScrollListener> {
  private final TracksModule module;

  public TracksModule_ProvideLoadMoreScrollListenerFactory(TracksModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoadMoreScrollListener get() {
    // The module is called on every request, so sharing one listener instance depends on the
    // module or on scoping elsewhere.
    return Preconditions.checkNotNull(
        module.provideLoadMoreScrollListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadMoreScrollListener> create(TracksModule module) {
    return new TracksModule_ProvideLoadMoreScrollListenerFactory(module);
  }
}
