/*
 * Converts sound-visualizer chat messages between Realm storage objects and immutable view models,
 * and creates the in-progress recording record. Stored messages become models through map(message,
 * items, index), which reuses the cached model for a uuid while its compared fields still match,
 * and otherwise rebuilds and recaches it. The cache map is shared by every caller of this
 * singleton and is guarded by synchronizing on it. An ongoing recording starts from the
 * no-argument map(). It is shown through map(ongoing) and saved as a chat message through
 * map(ongoing, status).
 */
package guru.charlie.android.data.mapper;

import guru.charlie.android.data.model.SoundVisualizerChatMessage;
import guru.charlie.android.data.model.SoundVisualizerStatus;
import guru.charlie.android.data.model.User;
import guru.charlie.android.data.realm.IntObject;
import guru.charlie.android.data.realm.RealmChatMessage;
import guru.charlie.android.data.realm.RealmOngoingSoundVisualizerMessage;
import guru.charlie.android.data.realm.TempIntObject;
import guru.charlie.android.util.ListUtils;
import guru.charlie.android.util.ObjectUtils;

import io.realm.RealmList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class SoundVisualizerChatMessageMapper {

  private final UserMapper userMapper;
  /**
   * Keyed by message uuid; an entry is overwritten when its message changes and is never removed
   * here.
   */
  private final Map<String, SoundVisualizerChatMessage> soundVisualizerChatMessageCache;

  @Inject
  SoundVisualizerChatMessageMapper(UserMapper userMapper) {
    this.userMapper = userMapper;
    this.soundVisualizerChatMessageCache = new HashMap<>();
  }

  /**
   * The same Realm message can map to different models depending on its neighbours, because
   * showDate comes from its position in items; that is why showDate is part of the cache
   * comparison.
   */
  SoundVisualizerChatMessage map(RealmChatMessage realmChatMessage,
      List<RealmChatMessage> items, int index) {
    boolean showDate = ListUtils.shouldItemShowDate(items, index);
    String uuid = realmChatMessage.getUuid();

    SoundVisualizerChatMessage soundVisualizerChatMessage;
    // Lookup, comparison and replacement happen under one lock, and
    // buildNewSoundVisualizerMessageAndCache is only called inside it, so cache writes from two
    // threads cannot interleave.
    synchronized (soundVisualizerChatMessageCache) {
      if (soundVisualizerChatMessageCache.containsKey(uuid)) {
        soundVisualizerChatMessage = soundVisualizerChatMessageCache.get(uuid);
        if (isEqual(realmChatMessage, showDate, soundVisualizerChatMessage)) {
          Timber.d("map: SoundVisualizerChatMessage found in cache. Returning: %s",
              soundVisualizerChatMessage);
        } else {
          Timber.d("map: SoundVisualizerChatMessage has changed");
          soundVisualizerChatMessage =
              buildNewSoundVisualizerMessageAndCache(realmChatMessage, showDate);
        }
      } else {
        soundVisualizerChatMessage =
            buildNewSoundVisualizerMessageAndCache(realmChatMessage, showDate);
      }
      return soundVisualizerChatMessage;
    }
  }

  /**
   * Builds a model with the current user as sender, showDate false and amplitudes copied from the
   * temporary list; nothing is cached, so each call builds a fresh model.
   */
  public SoundVisualizerChatMessage
  map(RealmOngoingSoundVisualizerMessage realmOngoingSoundVisualizerMessage) {
    return SoundVisualizerChatMessage.builder()
        .uuid(realmOngoingSoundVisualizerMessage.getUuid())
        .status(realmOngoingSoundVisualizerMessage.getStatus())
        .sender(User.user())
        .showDate(false)
        .createdAt(realmOngoingSoundVisualizerMessage.getCreatedAt())
        .sampleAmplitudes(
            TempIntObject.toIntArray(realmOngoingSoundVisualizerMessage.getAmplitudes()))
        .build();
  }

  /**
   * Each call gets a fresh random uuid instead of the ongoing record's fixed one, so saving
   * several recordings yields distinct chat messages; createdAt and amplitudes carry over, and the
   * text is a constant label.
   */
  public RealmChatMessage map(RealmOngoingSoundVisualizerMessage
      realmOngoingSoundVisualizerMessage, String status){
    RealmChatMessage realmChatMessage = new RealmChatMessage();
    realmChatMessage.setType(RealmChatMessage.SOUND_VISUALIZER);
    realmChatMessage.setUuid(UUID.randomUUID().toString());
    realmChatMessage.setSender(userMapper.map(User.user()));
    realmChatMessage
        .setAmplitudes(
            IntObject.tempIntObjectsToIntObjects(realmOngoingSoundVisualizerMessage.getAmplitudes()));
    realmChatMessage.setCreatedAt(realmOngoingSoundVisualizerMessage.getCreatedAt());
    realmChatMessage.setText("Microphone Sample Data");
    realmChatMessage.setStatus(status);
    return realmChatMessage;
  }

  /**
   * Every listed field must match for the cached model to be reused; any difference makes map
   * rebuild the model.
   */
  private boolean isEqual(RealmChatMessage realmChatMessage,
      boolean showDate, SoundVisualizerChatMessage soundVisualizerChatMessage) {
    return soundVisualizerChatMessage.showDate() == showDate
        && soundVisualizerChatMessage.createdAt() == realmChatMessage.getCreatedAt()
        && soundVisualizerChatMessage.status().equals(realmChatMessage.getStatus())
        && ObjectUtils.equals(soundVisualizerChatMessage.sender(), realmChatMessage.getSender())
        && ObjectUtils.equals(soundVisualizerChatMessage
        .sampleAmplitudes(), realmChatMessage.getAmplitudes());
  }

  private SoundVisualizerChatMessage
  buildNewSoundVisualizerMessageAndCache(RealmChatMessage realmChatMessage, boolean showDate) {
    SoundVisualizerChatMessage soundVisualizerChatMessage = SoundVisualizerChatMessage.builder()
        .uuid(realmChatMessage.getUuid())
        .createdAt(realmChatMessage.getCreatedAt())
        .showDate(showDate)
        .sender(userMapper.map(realmChatMessage.getSender()))
        .status(realmChatMessage.getStatus())
        .sampleAmplitudes(IntObject.toIntArray(realmChatMessage.getAmplitudes()))
        .build();
    Timber.d("map: SoundVisualizerChatMessage not found in cache. Putting in cache and "
        + "returning: %s", soundVisualizerChatMessage);
    // Put replaces any older model stored under the same uuid.
    soundVisualizerChatMessageCache.put(soundVisualizerChatMessage.uuid(),
        soundVisualizerChatMessage);
    return soundVisualizerChatMessage;
  }

  /**
   * Starts a recording record with a fixed uuid, status recording, an empty amplitude list and the
   * current time; because of the fixed uuid, every record created here carries the same key.
   */
  public RealmOngoingSoundVisualizerMessage map(){
    RealmOngoingSoundVisualizerMessage realmOngoingSoundVisualizerMessage =
        new RealmOngoingSoundVisualizerMessage();
    realmOngoingSoundVisualizerMessage.setUuid("RealmOnGoingChatVisualizerChatMessage");
    realmOngoingSoundVisualizerMessage.setStatus(SoundVisualizerStatus.STATUS_RECORDING);
    realmOngoingSoundVisualizerMessage.setAmplitudes(new RealmList<TempIntObject>());
    realmOngoingSoundVisualizerMessage.setCreatedAt(System.currentTimeMillis());
    return realmOngoingSoundVisualizerMessage;
  }
}
