/*
 * Supplies the ScrollToFirstItemAdapterDataObserver from
 * TracksModule.provideScrollToFirstItemAdapterDataObserver and throws a NullPointerException if
 * the module returns null.
 */
package guru.charlie.android.tracks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.common.ScrollToFirstItemAdapterDataObserver;

public final class TracksModule_ProvideScrollToFirstItemAdapterDataObserverFactory implements Factory<ScrollToFirstItemAdapterDataObserver> {
  private final TracksModule module;

  public TracksModule_ProvideScrollToFirstItemAdapterDataObserverFactory(TracksModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ScrollToFirstItemAdapterDataObserver get() {
    // Has no dependencies of its own. Each get() is a direct module call followed by the non-null
    // check.
    return Preconditions.checkNotNull(
        module.provideScrollToFirstItemAdapterDataObserver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScrollToFirstItemAdapterDataObserver> create(TracksModule module) {
    return new TracksModule_ProvideScrollToFirstItemAdapterDataObserverFactory(module);
  }
}
