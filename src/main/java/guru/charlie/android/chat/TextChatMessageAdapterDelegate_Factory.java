/*
 * Dagger factory for TextChatMessageAdapterDelegate. The delegate's constructor takes no
 * arguments, so get() just constructs one, runs the members injector on it and returns it.
 * create() wraps the constructor.
 */
package guru.charlie.android.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TextChatMessageAdapterDelegate_Factory
       implements Factory<TextChatMessageAdapterDelegate> {
  private final MembersInjector<TextChatMessageAdapterDelegate> textChatMessageAdapterDelegateMembersInjector;

  public TextChatMessageAdapterDelegate_Factory(
      MembersInjector<TextChatMessageAdapterDelegate> textChatMessageAdapterDelegateMembersInjector) {
    // Enforced only when the JVM runs with assertions enabled.
    assert textChatMessageAdapterDelegateMembersInjector != null;
    this.textChatMessageAdapterDelegateMembersInjector = textChatMessageAdapterDelegateMembersInjector;
  }

  @Override
  public TextChatMessageAdapterDelegate get() {
    // Each call builds a new delegate, with no instance cached here.
    return MembersInjectors.injectMembers(
        textChatMessageAdapterDelegateMembersInjector, new TextChatMessageAdapterDelegate());
  }

  public static Factory<TextChatMessageAdapterDelegate> create(
      MembersInjector<TextChatMessageAdapterDelegate> textChatMessageAdapterDelegateMembersInjector) {
    return new TextChatMessageAdapterDelegate_Factory(textChatMessageAdapterDelegateMembersInjector);
  }
}
