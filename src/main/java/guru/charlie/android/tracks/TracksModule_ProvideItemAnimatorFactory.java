/*
 * Supplies the RecyclerView item animator from TracksModule.provideItemAnimator and throws a
 * NullPointerException if the module returns null.
 */
package guru.charlie.android.tracks;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TracksModule_ProvideItemAnimatorFactory implements Factory<RecyclerView.ItemAnimator> {
  private final TracksModule module;

  public TracksModule_ProvideItemAnimatorFactory(TracksModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecyclerView.ItemAnimator get() {
    // The module is called on every get(). Whether a fresh animator comes back each time is up to
    // the module.
    return Preconditions.checkNotNull(
        module.provideItemAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.ItemAnimator> create(TracksModule module) {
    return new TracksModule_ProvideItemAnimatorFactory(module);
  }
}
