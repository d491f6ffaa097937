/*
 * Converts track-sharing chat messages between Realm records and TrackChatMessage view models. The
 * Realm record stores album art and accent color as resource entry names, while the model holds
 * resource ids, so both directions translate through ContextUtils with the injected Context.
 * map(message, items, index) reuses the cached model for a uuid while every compared field still
 * matches. Otherwise it rebuilds and recaches the model under a lock on the cache map. map(sender,
 * track) builds a new outgoing record from a Track.
 */
package guru.charlie.android.data.mapper;

import android.content.Context;
import android.support.annotation.NonNull;

import guru.charlie.android.data.model.Track;
import guru.charlie.android.data.model.TrackChatMessage;
import guru.charlie.android.data.model.User;
import guru.charlie.android.data.realm.RealmChatMessage;
import guru.charlie.android.util.ContextUtils;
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
public class TrackChatMessageMapper {

  private final UserMapper userMapper;
  /**
   * Needed to translate between resource ids and entry names, both when building models and when
   * comparing them.
   */
  private final Context context;
  private final Map<String, TrackChatMessage> trackChatMessageCache;

  @Inject
  TrackChatMessageMapper(@NonNull UserMapper userMapper, @NonNull Context context) {
    this.userMapper = userMapper;
    this.context = context;
    this.trackChatMessageCache = new HashMap<>();
  }

  TrackChatMessage map(RealmChatMessage realmChatMessage,
      List<RealmChatMessage> items, int index) {
    boolean showDate = ListUtils.shouldItemShowDate(items, index);
    String uuid = realmChatMessage.getUuid();

    TrackChatMessage trackChatMessage;
    // Lookup, comparison and rebuild share one lock, so concurrent callers see one consistent
    // cache entry per uuid.
    synchronized (trackChatMessageCache) {
      if (trackChatMessageCache.containsKey(uuid)) {
        trackChatMessage = trackChatMessageCache.get(uuid);
        if (isEqual(realmChatMessage, showDate, trackChatMessage)) {
          Timber.d("map: TrackChatMessage found in cache. Returning: %s", trackChatMessage);
        } else {
          Timber.d("map: TrackChatMessage has changed");
          trackChatMessage = buildNewTrackChatMessageAndUpdateCache(realmChatMessage, showDate);
        }
      } else {
        trackChatMessage = buildNewTrackChatMessageAndUpdateCache(realmChatMessage, showDate);
      }
      return trackChatMessage;
    }
  }

  /**
   * Drawable and color are compared through ObjectUtils with the Context because the model holds
   * ids and the record holds names; every field must match for the cached model to be reused.
   */
  private boolean isEqual(RealmChatMessage realmChatMessage,
      boolean showDate, TrackChatMessage trackChatMessage) {
    return trackChatMessage.showDate() == showDate
        && trackChatMessage.createdAt() == realmChatMessage.getCreatedAt()
        && trackChatMessage.trackName().equals(realmChatMessage.getTitle())
        && trackChatMessage.artistName().equals(realmChatMessage.getSubtitle())
        && ObjectUtils
        .equalsDrawable(context, trackChatMessage.imageResourceId(), realmChatMessage
            .getImageResource())
        && ObjectUtils
        .equalsColor(context, trackChatMessage.colorResourceId(), realmChatMessage
            .getImageAccentColorResource())
        && ObjectUtils.equals(trackChatMessage.sender(), realmChatMessage.getSender())
        && ObjectUtils.equals(trackChatMessage.albumArtUri(), realmChatMessage.getImageUrl())
        && ObjectUtils.equals(trackChatMessage.youtubeLink(), realmChatMessage.getExternalLink());
  }

  private TrackChatMessage buildNewTrackChatMessageAndUpdateCache(RealmChatMessage realmChatMessage,
      boolean showDate) {
    // A missing image or accent entry name gives resource id 0 in the model, and that 0 is what
    // isEqual later compares against; the sender is converted through UserMapper.
    TrackChatMessage trackChatMessage = TrackChatMessage.builder()
        .uuid(realmChatMessage.getUuid())
        .createdAt(realmChatMessage.getCreatedAt())
        .showDate(showDate)
        .trackName(realmChatMessage.getTitle())
        .artistName(realmChatMessage.getSubtitle())
        .youtubeLink(realmChatMessage.getExternalLink())
        .imageResourceId(realmChatMessage.getImageResource() != null ? ContextUtils
            .getDrawableResourceIdFromEntryName(context, realmChatMessage.getImageResource()) : 0)
        .colorResourceId(realmChatMessage.getImageAccentColorResource() != null ? ContextUtils
            .getColorResourceIdFromResourceEntryName(context, realmChatMessage
                .getImageAccentColorResource()) : 0)
        .albumArtUri(realmChatMessage.getImageUrl())
        .sender(userMapper.map(realmChatMessage.getSender()))
        .build();
    Timber.d("map: TrackChatMessage not found in cache. Putting in cache and "
        + "returning: %s", trackChatMessage);
    // Overwrites any older model stored under the same uuid.
    trackChatMessageCache.put(trackChatMessage.uuid(), trackChatMessage);
    return trackChatMessage;
  }

  /**
   * Each call gets a new random uuid and the current time. The text is the artist, then " - ",
   * then the track, so artist A and track B give "A - B".
   */
  public RealmChatMessage map(User sender, Track track) {
    RealmChatMessage realmChatMessage = new RealmChatMessage();
    realmChatMessage.setType(RealmChatMessage.TRACK);
    realmChatMessage.setUuid(UUID.randomUUID().toString());
    realmChatMessage.setText(track.artist() + " - " + track.track());
    realmChatMessage.setCreatedAt(System.currentTimeMillis());
    realmChatMessage.setSender(userMapper.map(sender));
    realmChatMessage.setTitle(track.track());
    realmChatMessage.setSubtitle(track.artist());
    realmChatMessage.setImageUrl(track.albumArtUri());
    realmChatMessage.setExternalLink(track.youTubeLink());
    // Without default album art both entry names stay unset, and building the model later turns
    // that into resource id 0.
    if (track.defaultAlbumArt() != null) {
      realmChatMessage.setImageResource(ContextUtils.getDrawableEntryNameFromResourceId(context, track
          .defaultAlbumArt().artImage()));
      realmChatMessage.setImageAccentColorResource(ContextUtils.getColorEntryNameFromResourceId
          (context, track.defaultAlbumArt().accentColor()));
    }
    return realmChatMessage;
  }
}
