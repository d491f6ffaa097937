/*
 * Dagger factory that builds a BadgeChatMessageMapper from providers of its two dependencies. It
 * asks each provider for a value on every get() call, so each call returns a new mapper.
 */
package guru.charlie.android.data.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeChatMessageMapper_Factory implements Factory<BadgeChatMessageMapper> {
  private final Provider<UserMapper> userMapperProvider;
  private final Provider<Context> contextProvider;

  public BadgeChatMessageMapper_Factory(
      Provider<UserMapper> userMapperProvider, Provider<Context> contextProvider) {
    // These assert checks run only when the JVM has assertions enabled. Without them a null
    // provider is stored, and the failure shows up later in get().
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BadgeChatMessageMapper get() {
    return new BadgeChatMessageMapper(userMapperProvider.get(), contextProvider.get());
  }

  public static Factory<BadgeChatMessageMapper> create(
      Provider<UserMapper> userMapperProvider, Provider<Context> contextProvider) {
    return new BadgeChatMessageMapper_Factory(userMapperProvider, contextProvider);
  }
}
