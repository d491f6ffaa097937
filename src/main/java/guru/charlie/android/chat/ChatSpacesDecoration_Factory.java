/*
 * Creates ChatSpacesDecoration for Dagger: get() calls the no-argument constructor each time and
 * runs the result through the MembersInjector before returning it, so there are no constructor
 * dependencies to resolve.
 */
package guru.charlie.android.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatSpacesDecoration_Factory implements Factory<ChatSpacesDecoration> {
  private final MembersInjector<ChatSpacesDecoration> chatSpacesDecorationMembersInjector;

  public ChatSpacesDecoration_Factory(
      MembersInjector<ChatSpacesDecoration> chatSpacesDecorationMembersInjector) {
    assert chatSpacesDecorationMembersInjector != null;
    this.chatSpacesDecorationMembersInjector = chatSpacesDecorationMembersInjector;
  }

  @Override
  public ChatSpacesDecoration get() {
    // Returns a new decoration on every call; reuse within a fragment depends on the component
    // applying the @PerFragment scope.
    return MembersInjectors.injectMembers(
        chatSpacesDecorationMembersInjector, new ChatSpacesDecoration());
  }

  public static Factory<ChatSpacesDecoration> create(
      MembersInjector<ChatSpacesDecoration> chatSpacesDecorationMembersInjector) {
    return new ChatSpacesDecoration_Factory(chatSpacesDecorationMembersInjector);
  }
}
