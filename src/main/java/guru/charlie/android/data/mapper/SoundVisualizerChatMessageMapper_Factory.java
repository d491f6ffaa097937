/*
 * Builds a SoundVisualizerChatMessageMapper on each get() call, fetching the UserMapper from the
 * held provider at that moment; create() is a static shorthand for the constructor.
 */
package guru.charlie.android.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundVisualizerChatMessageMapper_Factory
    implements Factory<SoundVisualizerChatMessageMapper> {
  private final Provider<UserMapper> userMapperProvider;

  public SoundVisualizerChatMessageMapper_Factory(Provider<UserMapper> userMapperProvider) {
    // This null check runs only when the JVM has assertions enabled.
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public SoundVisualizerChatMessageMapper get() {
    return new SoundVisualizerChatMessageMapper(userMapperProvider.get());
  }

  public static Factory<SoundVisualizerChatMessageMapper> create(
      Provider<UserMapper> userMapperProvider) {
    return new SoundVisualizerChatMessageMapper_Factory(userMapperProvider);
  }
}
