/*
 * Turns a list of stored chat rows into chat message models by sending each row to the mapper for
 * its type. The list method walks the rows by index and passes the whole list and the index along
 * with each row. This lets type mappers look at neighbouring rows, as the badge mapper does to
 * decide whether a date is shown. Output order and size match the input.
 */
package guru.charlie.android.data.mapper;

import android.support.annotation.NonNull;

import guru.charlie.android.data.model.ChatMessage;
import guru.charlie.android.data.realm.RealmChatMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChatMessageMapper {

  private final SoundVisualizerChatMessageMapper soundVisualizerChatMessageMapper;
  private final TrackChatMessageMapper trackChatMessageMapper;
  private final BadgeChatMessageMapper badgeChatMessageMapper;
  private final TextChatMessageMapper textChatMessageMapper;
  private final DiscogsArtistChatMessageMapper discogsArtistChatMessageMapper;
  private final DiscogsReleaseChatMessageMapper discogsReleaseChatMessageMapper;

  @Inject
  ChatMessageMapper(SoundVisualizerChatMessageMapper soundVisualizerChatMessageMapper,
      TrackChatMessageMapper trackChatMessageMapper,
      BadgeChatMessageMapper badgeChatMessageMapper, TextChatMessageMapper textChatMessageMapper,
      DiscogsArtistChatMessageMapper discogsArtistChatMessageMapper,
      DiscogsReleaseChatMessageMapper discogsReleaseChatMessageMapper) {
    this.soundVisualizerChatMessageMapper = soundVisualizerChatMessageMapper;
    this.trackChatMessageMapper = trackChatMessageMapper;
    this.badgeChatMessageMapper = badgeChatMessageMapper;
    this.textChatMessageMapper = textChatMessageMapper;
    this.discogsArtistChatMessageMapper = discogsArtistChatMessageMapper;
    this.discogsReleaseChatMessageMapper = discogsReleaseChatMessageMapper;
  }

  public List<ChatMessage> map(@NonNull List<RealmChatMessage> realmChatMessages) {
    List<ChatMessage> chatMessages = new ArrayList<>();

    // An index loop is needed because each row's position is passed on; position i always refers
    // to the same list the row came from.
    for (int i = 0; i < realmChatMessages.size(); i++) {
      chatMessages.add(map(realmChatMessages.get(i), realmChatMessages, i));
    }

    return chatMessages;
  }

  /**
   * Dispatches on the row's type. TEXT and any type not listed fall through to the text mapper, so
   * an unrecognised type is shown as text rather than rejected.
   */
  public ChatMessage map(@NonNull RealmChatMessage realmChatMessage,
      List<RealmChatMessage> items, int position) {
    switch (realmChatMessage.getType()) {
      case RealmChatMessage.SOUND_VISUALIZER:
        return soundVisualizerChatMessageMapper.map(realmChatMessage, items, position);

      case RealmChatMessage.TRACK:
        return trackChatMessageMapper.map(realmChatMessage, items, position);

      case RealmChatMessage.BADGE:
        return badgeChatMessageMapper.map(realmChatMessage, items, position);

      case RealmChatMessage.DISCOGS_ARTIST:
        return discogsArtistChatMessageMapper.map(realmChatMessage, items, position);

      case RealmChatMessage.DISCOGS_RELEASE:
        return discogsReleaseChatMessageMapper.map(realmChatMessage, items, position);

      case RealmChatMessage.TEXT:
      default:
        return textChatMessageMapper.map(realmChatMessage, items, position);
    }
  }
}
