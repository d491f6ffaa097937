/*
 * Dagger factory for the Discogs-qualified OkHttpClient. Each get call fetches the builder and a
 * DiscogsInterceptorProvider from their providers and delegates to
 * NetworkModule.provideDiscogsOkHttpClient. A null result is turned into a NullPointerException
 * with a message, because that provides method is not marked nullable. The factory keeps no result
 * of its own, and its constructor asserts check dependencies only when assertions are enabled.
 */
package guru.charlie.android.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideDiscogsOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<OkHttpClient.Builder> okHttpClientBaseProvider;
  private final Provider<DiscogsInterceptorProvider> interceptorProvider;

  public NetworkModule_ProvideDiscogsOkHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> okHttpClientBaseProvider, Provider<DiscogsInterceptorProvider> interceptorProvider) {  
    assert module != null;
    this.module = module;
    assert okHttpClientBaseProvider != null;
    this.okHttpClientBaseProvider = okHttpClientBaseProvider;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {  
    // Arguments are evaluated left to right, so the builder is obtained before the interceptor
    // provider.
    return Preconditions.checkNotNull(module.provideDiscogsOkHttpClient(okHttpClientBaseProvider.get(), interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module, Provider<OkHttpClient.Builder> okHttpClientBaseProvider, Provider<DiscogsInterceptorProvider> interceptorProvider) {  
    return new NetworkModule_ProvideDiscogsOkHttpClientFactory(module, okHttpClientBaseProvider, interceptorProvider);
  }
}
