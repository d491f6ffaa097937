/*
 * Hands out the module's OkHttpClient.Builder on each get(), with no inputs, and turns a null from
 * the module into a NullPointerException.
 */
package guru.charlie.android.data.network;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideOkHttpClientBaseFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpClientBaseFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each call goes back to the module, so whether callers share one builder depends only on
    // provideOkHttpClientBase.
    return Preconditions.checkNotNull(
        module.provideOkHttpClientBase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpClientBaseFactory(module);
  }
}
