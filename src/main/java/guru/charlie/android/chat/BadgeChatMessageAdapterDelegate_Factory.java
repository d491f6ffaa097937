/*
 * Supplies BadgeChatMessageAdapterDelegate instances for dependency injection. create stores a
 * members injector and two providers. Each get call builds a new delegate from the current
 * provider values, then passes it through the members injector before returning it. This class
 * holds no instance between calls, so any per-fragment reuse is not handled here.
 */
package guru.charlie.android.chat;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BadgeChatMessageAdapterDelegate_Factory implements Factory<BadgeChatMessageAdapterDelegate> {
  private final MembersInjector<BadgeChatMessageAdapterDelegate> badgeChatMessageAdapterDelegateMembersInjector;
  private final Provider<BadgeColorStateListFactory> badgeColorStateListFactoryProvider;
  private final Provider<RequestManager> glideProvider;

  public BadgeChatMessageAdapterDelegate_Factory(
      MembersInjector<BadgeChatMessageAdapterDelegate> badgeChatMessageAdapterDelegateMembersInjector, 
      Provider<BadgeColorStateListFactory> badgeColorStateListFactoryProvider, 
      Provider<RequestManager> glideProvider) {  
    // Java assertions run only when enabled in the runtime. Without them, a null provider shows up
    // later as a NullPointerException inside get.
    assert badgeChatMessageAdapterDelegateMembersInjector != null;
    this.badgeChatMessageAdapterDelegateMembersInjector = badgeChatMessageAdapterDelegateMembersInjector;  
    assert badgeColorStateListFactoryProvider != null;
    this.badgeColorStateListFactoryProvider = badgeColorStateListFactoryProvider;  
    assert glideProvider != null;
    this.glideProvider = glideProvider;
  }

  @Override
  public BadgeChatMessageAdapterDelegate get() {  
    // Both providers are queried on every call. Members injection runs on the finished object,
    // after the constructor has stored its two arguments.
    return MembersInjectors.injectMembers(badgeChatMessageAdapterDelegateMembersInjector, new BadgeChatMessageAdapterDelegate(badgeColorStateListFactoryProvider.get(), glideProvider.get()));
  }

  public static Factory<BadgeChatMessageAdapterDelegate> create(
      MembersInjector<BadgeChatMessageAdapterDelegate> badgeChatMessageAdapterDelegateMembersInjector, 
      Provider<BadgeColorStateListFactory> badgeColorStateListFactoryProvider, 
      Provider<RequestManager> glideProvider) {  
    return new BadgeChatMessageAdapterDelegate_Factory(badgeChatMessageAdapterDelegateMembersInjector, badgeColorStateListFactoryProvider, glideProvider);
  }
}
