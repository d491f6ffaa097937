/*
 * Converts Discogs artist data into chat messages in two directions. map(User, DiscogsArtist)
 * builds a new RealmChatMessage for storage. map(RealmChatMessage, items, position) turns a stored
 * message into an immutable DiscogsArtistChatMessage for display. The display path shares one
 * HashMap keyed by message uuid, guarded by a lock on that map. It returns the cached object when
 * the date flag and every compared field still match, and otherwise builds and stores a
 * replacement. Senders are converted in both directions through the injected UserMapper.
 */
package guru.charlie.android.data.mapper;

import android.support.annotation.NonNull;

import guru.charlie.android.data.model.DiscogsArtistChatMessage;
import guru.charlie.android.data.model.User;
import guru.charlie.android.data.network.DiscogsArtist;
import guru.charlie.android.data.realm.RealmChatMessage;
import guru.charlie.android.util.ListUtils;
import guru.charlie.android.util.ObjectUtils;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class DiscogsArtistChatMessageMapper {

    private final UserMapper userMapper;
    /**
     * Keyed by RealmChatMessage uuid; every read and write happens while holding the lock on this
     * map itself.
     */
    private final HashMap<String, DiscogsArtistChatMessage> artistProfileChatMessageCache;

    @Inject
    DiscogsArtistChatMessageMapper(UserMapper userMapper) {
        this.userMapper = userMapper;
        artistProfileChatMessageCache = new HashMap<>();
    }

    /**
     * Flattens the profile onto one line: each tab becomes "; ", each newline a space, and each
     * carriage return is dropped, so "a\tb\r\nc" becomes "a; b c". A null argument throws, because
     * replaceAll is called on it.
     */
    private String formatDescription(@NonNull String artistDescription) {
        return artistDescription.replaceAll("\t", "; ")
                .replaceAll("\n", " ")
                .replaceAll("\r", "");
    }

    public RealmChatMessage map(User sender, DiscogsArtist discogsArtist) {
        RealmChatMessage realmChatMessage = new RealmChatMessage();

        // A fresh random uuid on every call means mapping the same artist twice yields two
        // distinct messages, and later two separate cache keys.
        realmChatMessage.setUuid(UUID.randomUUID().toString());
        // The flattened profile serves as both the message text and the subtitle.
        realmChatMessage.setText(formatDescription(discogsArtist.profile()));
        realmChatMessage.setCreatedAt(System.currentTimeMillis());
        realmChatMessage.setType(RealmChatMessage.DISCOGS_ARTIST);
        realmChatMessage.setSender(userMapper.map(sender));

        realmChatMessage.setTitle(discogsArtist.name());
        realmChatMessage.setSubtitle(formatDescription(discogsArtist.profile()));

        // Only the first image is kept; with a null or empty image list the image URL is left
        // unset.
        if (discogsArtist.images() != null
                && !discogsArtist.images().isEmpty()) {
            realmChatMessage.setImageUrl(discogsArtist.images().get(0).uri());
        }

        realmChatMessage.setExternalLink(discogsArtist.uri());

        return realmChatMessage;
    }

    public DiscogsArtistChatMessage map(RealmChatMessage realmChatMessage,
                                        List<RealmChatMessage> items,
                                        int position) {

        // The date flag depends on where the item sits in the list, so it is part of the cache
        // check: the same stored message gets a new display object when its date visibility
        // changes.
        boolean shouldShowDate = ListUtils.shouldItemShowDate(items, position);
        String uuid = realmChatMessage.getUuid();
        // Lookup, comparison and replacement run under one lock, so two threads mapping the same
        // uuid cannot interleave a read with a put.
        synchronized (artistProfileChatMessageCache) {
            DiscogsArtistChatMessage discogsArtistChatMessage;
            if (artistProfileChatMessageCache.containsKey(uuid)) {
                discogsArtistChatMessage = artistProfileChatMessageCache.get(uuid);
                if (isEqual(realmChatMessage, shouldShowDate, discogsArtistChatMessage)) {
                    Timber.d("map: DiscogsArtistChatMessage found in artistProfileChatMessageCache. Returning: %s", discogsArtistChatMessage);
                } else {
                    Timber.d("map: DiscogsArtistChatMessage has changed");
                    discogsArtistChatMessage = buildNewArtistProfileChatMessageAndUpdateCache(realmChatMessage, shouldShowDate);
                }
            } else {
                discogsArtistChatMessage = buildNewArtistProfileChatMessageAndUpdateCache(
                        realmChatMessage,
                        shouldShowDate);
            }
            return discogsArtistChatMessage;
        }
    }

    /**
     * Must run while holding the cache lock, as both callers do. The put replaces any older entry
     * for the same uuid, so the cache holds at most one object per message.
     */
    private DiscogsArtistChatMessage buildNewArtistProfileChatMessageAndUpdateCache(
            RealmChatMessage realmChatMessage,
            boolean shouldShowDate) {

        DiscogsArtistChatMessage discogsArtistChatMessage = DiscogsArtistChatMessage.builder()
                .uuid(realmChatMessage.getUuid())
                .createdAt(realmChatMessage.getCreatedAt())
                .showDate(shouldShowDate)
                .artistName(realmChatMessage.getTitle())
                .artistDescription(realmChatMessage.getSubtitle())
                .artistLink(realmChatMessage.getExternalLink())
                .imageUri(realmChatMessage.getImageUrl())
                .sender(userMapper.map(realmChatMessage.getSender()))
                .build();

        artistProfileChatMessageCache.put(discogsArtistChatMessage.uuid(), discogsArtistChatMessage);
        return discogsArtistChatMessage;
    }

    /**
     * Decides whether the cached object is still current, field by field. Image and sender go
     * through ObjectUtils.equals, while the name, description and link call equals on the cached
     * value directly.
     */
    private boolean isEqual(RealmChatMessage realmChatMessage,
                            boolean shouldShowDate,
                            DiscogsArtistChatMessage discogsArtistChatMessage) {

        return discogsArtistChatMessage.showDate() == shouldShowDate
                && discogsArtistChatMessage.createdAt() == realmChatMessage.getCreatedAt()
                && discogsArtistChatMessage.artistName().equals(realmChatMessage.getTitle())
                && discogsArtistChatMessage.artistDescription().equals(realmChatMessage.getSubtitle())
                && discogsArtistChatMessage.artistLink().equals(realmChatMessage.getExternalLink())
                && ObjectUtils.equals(discogsArtistChatMessage.imageUri(), realmChatMessage.getImageUrl())
                && ObjectUtils.equals(discogsArtistChatMessage.sender(), realmChatMessage.getSender());
    }
}
