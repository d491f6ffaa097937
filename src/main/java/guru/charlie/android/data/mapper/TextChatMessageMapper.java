/*
 * Converts text chat messages between Realm records and immutable TextChatMessage view models.
 * map(message, items, index) works out from the message's position in items whether to show the
 * date and the showCharlie flag. It then returns the cached model for the uuid if all compared
 * fields still match, or builds and caches a new one. map(sender, text) goes the other way and
 * creates a fresh Realm record for an outgoing message. The cache is shared across callers of this
 * singleton and is guarded by synchronizing on it.
 */
package guru.charlie.android.data.mapper;

import android.support.annotation.NonNull;

import guru.charlie.android.data.model.TextChatMessage;
import guru.charlie.android.data.model.User;
import guru.charlie.android.data.realm.RealmChatMessage;
import guru.charlie.android.util.ListUtils;
import guru.charlie.android.util.ObjectUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class TextChatMessageMapper {

  private final UserMapper userMapper;
  private final Map<String, TextChatMessage> textChatMessageCache;

  @Inject
  TextChatMessageMapper(UserMapper userMapper) {
    this.userMapper = userMapper;
    this.textChatMessageCache = new HashMap<>();
  }

  TextChatMessage map(RealmChatMessage realmChatMessage,
      List<RealmChatMessage> items, int index) {
    boolean showDate = ListUtils.shouldItemShowDate(items, index);
    // showCharlie takes showDate as input, so showDate has to be computed first.
    boolean showCharlie = ListUtils.shouldItemShowCharlieFace(items, index, showDate);
    String uuid = realmChatMessage.getUuid();

    TextChatMessage textChatMessage;
    // Holding the lock across lookup, comparison and rebuild keeps the check and the cache write
    // together as one step.
    synchronized (textChatMessageCache) {
      if (textChatMessageCache.containsKey(uuid)) {
        textChatMessage = textChatMessageCache.get(uuid);
        if (isEqual(realmChatMessage, showDate, showCharlie, textChatMessage)) {
          Timber.d("map: TextChatMessage found in cache, returning: %s", textChatMessage);
        } else {
          Timber.d("map: TextChatMessage has changed");
          textChatMessage =
              buildNewTextChatMessageAndUpdateCache(realmChatMessage, showDate, showCharlie);
        }
      } else {
        textChatMessage =
            buildNewTextChatMessageAndUpdateCache(realmChatMessage, showDate, showCharlie);
      }
      return textChatMessage;
    }
  }

  private TextChatMessage buildNewTextChatMessageAndUpdateCache(RealmChatMessage realmChatMessage,
      boolean showDate, boolean showCharlie) {
    TextChatMessage textChatMessage = TextChatMessage.builder()
        .uuid(realmChatMessage.getUuid())
        .sender(userMapper.map(realmChatMessage.getSender()))
        .showDate(showDate)
        .text(realmChatMessage.getText())
        .showCharlie(showCharlie)
        .createdAt(realmChatMessage.getCreatedAt())
        .build();
    Timber.d("map: building new TextChatMessage and updating cache. Returning: %s",
        textChatMessage);
    textChatMessageCache.put(textChatMessage.uuid(), textChatMessage);
    return textChatMessage;
  }

  /**
   * Both position flags are compared, so a message whose neighbours change gets a new model even
   * if its own content did not change.
   */
  private boolean isEqual(RealmChatMessage realmChatMessage,
      boolean showDate, boolean showCharlie, TextChatMessage textChatMessage) {
    return textChatMessage.showDate() == showDate
        && textChatMessage.showCharlie() == showCharlie
        && textChatMessage.createdAt() == realmChatMessage.getCreatedAt()
        && textChatMessage.text().equals(realmChatMessage.getText())
        && ObjectUtils.equals(textChatMessage.sender(), realmChatMessage.getSender());
  }

  /**
   * Each call gets a new random uuid and the current time, so each call yields a distinct record;
   * the sender is converted to its Realm form through UserMapper.
   */
  public RealmChatMessage map(@NonNull User sender, @NonNull String text) {
    RealmChatMessage textChatMessage = new RealmChatMessage();
    textChatMessage.setType(RealmChatMessage.TEXT);
    textChatMessage.setUuid(UUID.randomUUID().toString());
    textChatMessage.setCreatedAt(System.currentTimeMillis());
    textChatMessage.setSender(userMapper.map(sender));
    textChatMessage.setText(text);
    return textChatMessage;
  }
}
