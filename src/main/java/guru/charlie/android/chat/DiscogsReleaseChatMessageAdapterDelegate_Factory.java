/*
 * Dagger factory for DiscogsReleaseChatMessageAdapterDelegate. Each get() call builds a new
 * delegate from the RequestManager that glideProvider currently supplies, then runs the members
 * injector over it. create is the static entry point that wires in both dependencies.
 */
package guru.charlie.android.chat;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscogsReleaseChatMessageAdapterDelegate_Factory implements Factory<DiscogsReleaseChatMessageAdapterDelegate> {
  private final MembersInjector<DiscogsReleaseChatMessageAdapterDelegate> discogsReleaseChatMessageAdapterDelegateMembersInjector;
  private final Provider<RequestManager> glideProvider;

  public DiscogsReleaseChatMessageAdapterDelegate_Factory(MembersInjector<DiscogsReleaseChatMessageAdapterDelegate> discogsReleaseChatMessageAdapterDelegateMembersInjector, Provider<RequestManager> glideProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored and
    // only surfaces when get() dereferences it.
    assert discogsReleaseChatMessageAdapterDelegateMembersInjector != null;
    this.discogsReleaseChatMessageAdapterDelegateMembersInjector = discogsReleaseChatMessageAdapterDelegateMembersInjector;
    assert glideProvider != null;
    this.glideProvider = glideProvider;
  }

  @Override
  public DiscogsReleaseChatMessageAdapterDelegate get() {  
    return MembersInjectors.injectMembers(discogsReleaseChatMessageAdapterDelegateMembersInjector, new DiscogsReleaseChatMessageAdapterDelegate(glideProvider.get()));
  }

  public static Factory<DiscogsReleaseChatMessageAdapterDelegate> create(MembersInjector<DiscogsReleaseChatMessageAdapterDelegate> discogsReleaseChatMessageAdapterDelegateMembersInjector, Provider<RequestManager> glideProvider) {  
    return new DiscogsReleaseChatMessageAdapterDelegate_Factory(discogsReleaseChatMessageAdapterDelegateMembersInjector, glideProvider);
  }
}
