/*
 * Dagger factory that builds a DiscogsInterceptorProvider. It takes a Context from its provider,
 * passes it to the constructor, and then runs the members injector on the new object before
 * returning it. Field injection therefore happens only after construction, so injected fields are
 * not yet set inside the constructor. The two dependencies are checked by asserts, which fire only
 * when assertions are enabled.
 */
package guru.charlie.android.data.network;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscogsInterceptorProvider_Factory implements Factory<DiscogsInterceptorProvider> {
  private final MembersInjector<DiscogsInterceptorProvider> discogsInterceptorProviderMembersInjector;
  private final Provider<Context> contextProvider;

  public DiscogsInterceptorProvider_Factory(
      MembersInjector<DiscogsInterceptorProvider> discogsInterceptorProviderMembersInjector, 
      Provider<Context> contextProvider) {  
    assert discogsInterceptorProviderMembersInjector != null;
    this.discogsInterceptorProviderMembersInjector = discogsInterceptorProviderMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscogsInterceptorProvider get() {  
    return MembersInjectors.injectMembers(discogsInterceptorProviderMembersInjector, new DiscogsInterceptorProvider(contextProvider.get()));
  }

  public static Factory<DiscogsInterceptorProvider> create(
      MembersInjector<DiscogsInterceptorProvider> discogsInterceptorProviderMembersInjector, 
      Provider<Context> contextProvider) {  
    return new DiscogsInterceptorProvider_Factory(discogsInterceptorProviderMembersInjector, contextProvider);
  }
}
