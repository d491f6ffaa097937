/*
 * Makes a new DiscogsArtistChatMessageAdapterDelegate on each get from glideProvider's
 * RequestManager, then runs the members injector on it. DaggerChatComponent passes a no-op
 * injector and wraps this factory in DoubleCheck, so it runs once per component.
 */
package guru.charlie.android.chat;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscogsArtistChatMessageAdapterDelegate_Factory
    implements Factory<DiscogsArtistChatMessageAdapterDelegate> {
  private final MembersInjector<DiscogsArtistChatMessageAdapterDelegate>
      discogsArtistChatMessageAdapterDelegateMembersInjector;

  private final Provider<RequestManager> glideProvider;

  public DiscogsArtistChatMessageAdapterDelegate_Factory(
      MembersInjector<DiscogsArtistChatMessageAdapterDelegate>
          discogsArtistChatMessageAdapterDelegateMembersInjector,
      Provider<RequestManager> glideProvider) {
    // These asserts check only when the JVM has assertions enabled; otherwise a null provider
    // first fails on get.
    assert discogsArtistChatMessageAdapterDelegateMembersInjector != null;
    this.discogsArtistChatMessageAdapterDelegateMembersInjector =
        discogsArtistChatMessageAdapterDelegateMembersInjector;
    assert glideProvider != null;
    this.glideProvider = glideProvider;
  }

  @Override
  public DiscogsArtistChatMessageAdapterDelegate get() {
    // Returns the instance handed to the injector, after injecting it.
    return MembersInjectors.injectMembers(
        discogsArtistChatMessageAdapterDelegateMembersInjector,
        new DiscogsArtistChatMessageAdapterDelegate(glideProvider.get()));
  }

  /**
   * Static entry used by DaggerChatComponent; same result as calling the public constructor.
   */
  public static Factory<DiscogsArtistChatMessageAdapterDelegate> create(
      MembersInjector<DiscogsArtistChatMessageAdapterDelegate>
          discogsArtistChatMessageAdapterDelegateMembersInjector,
      Provider<RequestManager> glideProvider) {
    return new DiscogsArtistChatMessageAdapterDelegate_Factory(
        discogsArtistChatMessageAdapterDelegateMembersInjector, glideProvider);
  }
}
