/*
 * Supplies a Glide RequestManager from TracksModule.provideGlideRequestManager and throws a
 * NullPointerException instead of returning null.
 */
package guru.charlie.android.tracks;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TracksModule_ProvideGlideRequestManagerFactory implements Factory<RequestManager> {
  private final TracksModule module;

  public TracksModule_ProvideGlideRequestManagerFactory(TracksModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestManager get() {
    // No provider inputs are involved, so each call simply delegates to the module.
    return Preconditions.checkNotNull(
        module.provideGlideRequestManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(TracksModule module) {
    return new TracksModule_ProvideGlideRequestManagerFactory(module);
  }
}
