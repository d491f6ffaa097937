/*
 * Supplies the LinearLayoutManager for the tracks list from
 * TracksModule.provideLinearLayoutManager and rejects a null result with a NullPointerException.
 */
package guru.charlie.android.tracks;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TracksModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final TracksModule module;

  public TracksModule_ProvideLinearLayoutManagerFactory(TracksModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // The module method is called again on every request; no instance is cached here.
    return Preconditions.checkNotNull(
        module.provideLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(TracksModule module) {
    return new TracksModule_ProvideLinearLayoutManagerFactory(module);
  }
}
