/*
 * Dagger factory that creates an OnGoingVisualizerMessageDataStore from a provider of its message
 * mapper, calling that provider once for each get().
 */
package guru.charlie.android.data.datastore;

import dagger.internal.Factory;

import guru.charlie.android.data.mapper.SoundVisualizerChatMessageMapper;

import javax.inject.Provider;

public final class OnGoingVisualizerMessageDataStore_Factory implements Factory<OnGoingVisualizerMessageDataStore> {
  private final Provider<SoundVisualizerChatMessageMapper> soundVisualizerChatMessageMapperProvider;

  public OnGoingVisualizerMessageDataStore_Factory(
      Provider<SoundVisualizerChatMessageMapper> soundVisualizerChatMessageMapperProvider) {
    // The null check runs only when JVM assertions are enabled.
    assert soundVisualizerChatMessageMapperProvider != null;
    this.soundVisualizerChatMessageMapperProvider = soundVisualizerChatMessageMapperProvider;
  }

  /**
   * Builds a new store on every call.
   */
  @Override
  public OnGoingVisualizerMessageDataStore get() {
    return new OnGoingVisualizerMessageDataStore(soundVisualizerChatMessageMapperProvider.get());
  }

  public static Factory<OnGoingVisualizerMessageDataStore> create(
      Provider<SoundVisualizerChatMessageMapper> soundVisualizerChatMessageMapperProvider) {
    return new OnGoingVisualizerMessageDataStore_Factory(soundVisualizerChatMessageMapperProvider);
  }
}
