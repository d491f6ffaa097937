/*
 * A Dagger factory that builds ChatMessageDataStore from seven providers, one for each constructor
 * dependency. It holds the providers, not their values. get asks every provider for its object
 * afresh on each call and returns a new store. Which store instance the app reuses depends on how
 * the factory is wired, not on this class.
 */
package guru.charlie.android.data.datastore;

import dagger.internal.Factory;

import guru.charlie.android.data.mapper.BadgeChatMessageMapper;
import guru.charlie.android.data.mapper.ChatMessageMapper;
import guru.charlie.android.data.mapper.DiscogsArtistChatMessageMapper;
import guru.charlie.android.data.mapper.DiscogsReleaseChatMessageMapper;
import guru.charlie.android.data.mapper.TextChatMessageMapper;
import guru.charlie.android.data.mapper.TrackChatMessageMapper;
import guru.charlie.android.util.ChoosingEngine;

import javax.inject.Provider;

public final class ChatMessageDataStore_Factory implements Factory<ChatMessageDataStore> {
  private final Provider<ChatMessageMapper> chatMessageMapperProvider;
  private final Provider<BadgeChatMessageMapper> badgeChatMessageMapperProvider;
  private final Provider<TrackChatMessageMapper> trackChatMessageMapperProvider;
  private final Provider<TextChatMessageMapper> textChatMessageMapperProvider;
  private final Provider<DiscogsArtistChatMessageMapper> discogsArtistChatMessageMapperProvider;
  private final Provider<ChoosingEngine> choosingEngineProvider;
  private final Provider<DiscogsReleaseChatMessageMapper> discogsReleaseChatMessageMapperProvider;

  public ChatMessageDataStore_Factory(
      Provider<ChatMessageMapper> chatMessageMapperProvider, 
      Provider<BadgeChatMessageMapper> badgeChatMessageMapperProvider, 
      Provider<TrackChatMessageMapper> trackChatMessageMapperProvider, 
      Provider<TextChatMessageMapper> textChatMessageMapperProvider, 
      Provider<DiscogsArtistChatMessageMapper> discogsArtistChatMessageMapperProvider, 
      Provider<ChoosingEngine> choosingEngineProvider, 
      Provider<DiscogsReleaseChatMessageMapper> discogsReleaseChatMessageMapperProvider) {  
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider surfaces later, when get calls it.
    assert chatMessageMapperProvider != null;
    this.chatMessageMapperProvider = chatMessageMapperProvider;
    assert badgeChatMessageMapperProvider != null;
    this.badgeChatMessageMapperProvider = badgeChatMessageMapperProvider;
    assert trackChatMessageMapperProvider != null;
    this.trackChatMessageMapperProvider = trackChatMessageMapperProvider;
    assert textChatMessageMapperProvider != null;
    this.textChatMessageMapperProvider = textChatMessageMapperProvider;
    assert discogsArtistChatMessageMapperProvider != null;
    this.discogsArtistChatMessageMapperProvider = discogsArtistChatMessageMapperProvider;
    assert choosingEngineProvider != null;
    this.choosingEngineProvider = choosingEngineProvider;
    assert discogsReleaseChatMessageMapperProvider != null;
    this.discogsReleaseChatMessageMapperProvider = discogsReleaseChatMessageMapperProvider;
  }

  @Override
  public ChatMessageDataStore get() {
    // The arguments follow the store constructor's parameter order, with ChoosingEngine second to
    // last. The types all differ, so a misordered argument fails to compile rather than mixing up
    // mappers.
    return new ChatMessageDataStore(
        chatMessageMapperProvider.get(), 
        badgeChatMessageMapperProvider.get(), 
        trackChatMessageMapperProvider.get(), 
        textChatMessageMapperProvider.get(), 
        discogsArtistChatMessageMapperProvider.get(), 
        choosingEngineProvider.get(), 
        discogsReleaseChatMessageMapperProvider.get());
  }

  /**
   * A static entry point equivalent to calling the constructor. It takes the same providers in the
   * same order and does no more work.
   */
  public static Factory<ChatMessageDataStore> create(
      Provider<ChatMessageMapper> chatMessageMapperProvider, 
      Provider<BadgeChatMessageMapper> badgeChatMessageMapperProvider, 
      Provider<TrackChatMessageMapper> trackChatMessageMapperProvider, 
      Provider<TextChatMessageMapper> textChatMessageMapperProvider, 
      Provider<DiscogsArtistChatMessageMapper> discogsArtistChatMessageMapperProvider, 
      Provider<ChoosingEngine> choosingEngineProvider, 
      Provider<DiscogsReleaseChatMessageMapper> discogsReleaseChatMessageMapperProvider) {  
    return new ChatMessageDataStore_Factory(
        chatMessageMapperProvider, 
        badgeChatMessageMapperProvider, 
        trackChatMessageMapperProvider, 
        textChatMessageMapperProvider, 
        discogsArtistChatMessageMapperProvider, 
        choosingEngineProvider, 
        discogsReleaseChatMessageMapperProvider);
  }
}
