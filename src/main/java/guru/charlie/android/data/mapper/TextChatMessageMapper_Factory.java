/*
 * Supplies a new TextChatMessageMapper on each get() call, taking its UserMapper from the held
 * provider; create() wraps the constructor.
 */
package guru.charlie.android.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextChatMessageMapper_Factory implements Factory<TextChatMessageMapper> {
  private final Provider<UserMapper> userMapperProvider;

  public TextChatMessageMapper_Factory(Provider<UserMapper> userMapperProvider) {
    // This is checked only when assertions are enabled; otherwise a null provider fails later, on
    // the first get().
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public TextChatMessageMapper get() {
    return new TextChatMessageMapper(userMapperProvider.get());
  }

  public static Factory<TextChatMessageMapper> create(Provider<UserMapper> userMapperProvider) {
    return new TextChatMessageMapper_Factory(userMapperProvider);
  }
}
