/*
 * Dagger factory for ChatMessageMapper that holds a provider for each of the six type-specific
 * mappers. It builds a new ChatMessageMapper from their current values on every get(). The
 * constructor, get() and create() all take or pass the providers in the same order as the
 * ChatMessageMapper constructor, which is how each provider reaches its matching parameter.
 * Whether the mappers handed in are shared instances depends on what the providers return, not on
 * this class.
 */
package guru.charlie.android.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageMapper_Factory implements Factory<ChatMessageMapper> {
  private final Provider<SoundVisualizerChatMessageMapper> soundVisualizerChatMessageMapperProvider;
  private final Provider<TrackChatMessageMapper> trackChatMessageMapperProvider;
  private final Provider<BadgeChatMessageMapper> badgeChatMessageMapperProvider;
  private final Provider<TextChatMessageMapper> textChatMessageMapperProvider;
  private final Provider<DiscogsArtistChatMessageMapper> discogsArtistChatMessageMapperProvider;
  private final Provider<DiscogsReleaseChatMessageMapper> discogsReleaseChatMessageMapperProvider;

  public ChatMessageMapper_Factory(
      Provider<SoundVisualizerChatMessageMapper> soundVisualizerChatMessageMapperProvider,
      Provider<TrackChatMessageMapper> trackChatMessageMapperProvider,
      Provider<BadgeChatMessageMapper> badgeChatMessageMapperProvider,
      Provider<TextChatMessageMapper> textChatMessageMapperProvider,
      Provider<DiscogsArtistChatMessageMapper> discogsArtistChatMessageMapperProvider,
      Provider<DiscogsReleaseChatMessageMapper> discogsReleaseChatMessageMapperProvider) {
    // Each assert guards one provider, but only when the JVM runs with assertions enabled. Without
    // them a null provider is kept, and the NullPointerException appears on the first get().
    assert soundVisualizerChatMessageMapperProvider != null;
    this.soundVisualizerChatMessageMapperProvider = soundVisualizerChatMessageMapperProvider;
    assert trackChatMessageMapperProvider != null;
    this.trackChatMessageMapperProvider = trackChatMessageMapperProvider;
    assert badgeChatMessageMapperProvider != null;
    this.badgeChatMessageMapperProvider = badgeChatMessageMapperProvider;
    assert textChatMessageMapperProvider != null;
    this.textChatMessageMapperProvider = textChatMessageMapperProvider;
    assert discogsArtistChatMessageMapperProvider != null;
    this.discogsArtistChatMessageMapperProvider = discogsArtistChatMessageMapperProvider;
    assert discogsReleaseChatMessageMapperProvider != null;
    this.discogsReleaseChatMessageMapperProvider = discogsReleaseChatMessageMapperProvider;
  }

  @Override
  public ChatMessageMapper get() {
    // Arguments follow the constructor's order: sound visualizer, track, badge, text, Discogs
    // artist, Discogs release. Each provider is queried once per call.
    return new ChatMessageMapper(
        soundVisualizerChatMessageMapperProvider.get(),
        trackChatMessageMapperProvider.get(),
        badgeChatMessageMapperProvider.get(),
        textChatMessageMapperProvider.get(),
        discogsArtistChatMessageMapperProvider.get(),
        discogsReleaseChatMessageMapperProvider.get());
  }

  /**
   * Static factory that forwards all six providers unchanged to the constructor.
   */
  public static Factory<ChatMessageMapper> create(
      Provider<SoundVisualizerChatMessageMapper> soundVisualizerChatMessageMapperProvider,
      Provider<TrackChatMessageMapper> trackChatMessageMapperProvider,
      Provider<BadgeChatMessageMapper> badgeChatMessageMapperProvider,
      Provider<TextChatMessageMapper> textChatMessageMapperProvider,
      Provider<DiscogsArtistChatMessageMapper> discogsArtistChatMessageMapperProvider,
      Provider<DiscogsReleaseChatMessageMapper> discogsReleaseChatMessageMapperProvider) {
    return new ChatMessageMapper_Factory(soundVisualizerChatMessageMapperProvider,
        trackChatMessageMapperProvider, badgeChatMessageMapperProvider,
        textChatMessageMapperProvider, discogsArtistChatMessageMapperProvider,
        discogsReleaseChatMessageMapperProvider);
  }
}
