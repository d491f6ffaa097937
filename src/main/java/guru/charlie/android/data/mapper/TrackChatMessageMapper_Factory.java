/*
 * Supplies a new TrackChatMessageMapper on each get() call, pulling a UserMapper and a Context
 * from the held providers at that moment; create() is a static shorthand for the constructor.
 */
package guru.charlie.android.data.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackChatMessageMapper_Factory implements Factory<TrackChatMessageMapper> {
  private final Provider<UserMapper> userMapperProvider;
  private final Provider<Context> contextProvider;

  public TrackChatMessageMapper_Factory(
      Provider<UserMapper> userMapperProvider, Provider<Context> contextProvider) {
    // These asserts run only with assertions enabled, so otherwise a null provider surfaces as a
    // NullPointerException on the first get().
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackChatMessageMapper get() {
    return new TrackChatMessageMapper(userMapperProvider.get(), contextProvider.get());
  }

  public static Factory<TrackChatMessageMapper> create(
      Provider<UserMapper> userMapperProvider, Provider<Context> contextProvider) {
    return new TrackChatMessageMapper_Factory(userMapperProvider, contextProvider);
  }
}
