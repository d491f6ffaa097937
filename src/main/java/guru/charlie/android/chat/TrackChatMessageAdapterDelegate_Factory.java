/*
 * Builds TrackChatMessageAdapterDelegate instances for dependency injection. Each get call takes a
 * RequestManager from its provider, constructs the delegate with it, then passes the new object
 * through the members injector before returning it.
 */
package guru.charlie.android.chat;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrackChatMessageAdapterDelegate_Factory implements Factory<TrackChatMessageAdapterDelegate> {
  private final MembersInjector<TrackChatMessageAdapterDelegate> trackChatMessageAdapterDelegateMembersInjector;

  private final Provider<RequestManager> glideProvider;

  public TrackChatMessageAdapterDelegate_Factory(
      MembersInjector<TrackChatMessageAdapterDelegate> trackChatMessageAdapterDelegateMembersInjector,
      Provider<RequestManager> glideProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null is stored as
    // is.
    assert trackChatMessageAdapterDelegateMembersInjector != null;
    this.trackChatMessageAdapterDelegateMembersInjector = trackChatMessageAdapterDelegateMembersInjector;
    assert glideProvider != null;
    this.glideProvider = glideProvider;
  }

  @Override
  public TrackChatMessageAdapterDelegate get() {
    // Construction happens first and members injection second, so anything injected later sees
    // glide already set.
    return MembersInjectors.injectMembers(
        trackChatMessageAdapterDelegateMembersInjector,
        new TrackChatMessageAdapterDelegate(
          glideProvider.get()
        )
      );
  }

  /**
   * Static shorthand equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<TrackChatMessageAdapterDelegate> create(
      MembersInjector<TrackChatMessageAdapterDelegate> trackChatMessageAdapterDelegateMembersInjector,
      Provider<RequestManager> glideProvider) {
    return new TrackChatMessageAdapterDelegate_Factory(trackChatMessageAdapterDelegateMembersInjector, glideProvider);
  }
}
