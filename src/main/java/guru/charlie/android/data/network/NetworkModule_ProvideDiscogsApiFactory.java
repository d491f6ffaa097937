/*
 * Supplies a DiscogsApi on each get() by asking the two providers for an OkHttpClient and a Gson
 * at that moment and passing both to the module's provideDiscogsApi. It keeps no instance of its
 * own, so any reuse depends on the providers and the module.
 */
package guru.charlie.android.data.network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDiscogsApiFactory implements Factory<DiscogsApi> {
  private final NetworkModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideDiscogsApiFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null argument first
    // fails when get() dereferences it.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DiscogsApi get() {
    // A null result from the module ends in a NullPointerException with this message, so no
    // injected class receives null.
    return Preconditions.checkNotNull(
        module.provideDiscogsApi(okHttpClientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscogsApi> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideDiscogsApiFactory(module, okHttpClientProvider, gsonProvider);
  }
}
