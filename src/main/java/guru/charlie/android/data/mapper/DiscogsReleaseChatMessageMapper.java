/*
 * Converts Discogs release data into chat messages in two directions. The first map creates a
 * RealmChatMessage for storage, and the second turns a stored message into a
 * DiscogsReleaseChatMessage for display. Display objects are cached per message uuid in one
 * HashMap shared across calls, and each access happens under a lock on that map. A cached object
 * is returned only while it still matches the stored fields and the current date flag; otherwise a
 * new one is built and replaces it.
 */
package guru.charlie.android.data.mapper;

import guru.charlie.android.data.model.DiscogsReleaseChatMessage;
import guru.charlie.android.data.model.User;
import guru.charlie.android.data.network.DiscogsRelease;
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
public class DiscogsReleaseChatMessageMapper {

    private final UserMapper userMapper;
    /**
     * Maps message uuid to the last display object built for it; accessed only inside synchronized
     * blocks on this map.
     */
    private final HashMap<String, DiscogsReleaseChatMessage> discogsReleaseChatMessageCache;

    @Inject
    DiscogsReleaseChatMessageMapper(UserMapper userMapper) {
        this.userMapper = userMapper;
        discogsReleaseChatMessageCache = new HashMap<>();
    }

    public RealmChatMessage map(User sender, DiscogsRelease discogsRelease) {
        RealmChatMessage realmChatMessage = new RealmChatMessage();

        // Each call gets a new random uuid, so sharing the same release twice produces two
        // separate messages and two cache entries.
        realmChatMessage.setUuid(UUID.randomUUID().toString());
        // Text and title both carry the release title, while the subtitle takes the description
        // unchanged, with no line flattening.
        realmChatMessage.setText(discogsRelease.title());
        realmChatMessage.setCreatedAt(System.currentTimeMillis());
        realmChatMessage.setType(RealmChatMessage.DISCOGS_RELEASE);
        realmChatMessage.setSender(userMapper.map(sender));

        realmChatMessage.setTitle(discogsRelease.title());
        realmChatMessage.setSubtitle(discogsRelease.description());

        // Keeps the first image only; a null or empty list leaves the image URL unset.
        if (discogsRelease.images() != null
                && !discogsRelease.images().isEmpty()) {
            realmChatMessage.setImageUrl(discogsRelease.images().get(0).uri());
        }

        realmChatMessage.setExternalLink(discogsRelease.uri());

        return realmChatMessage;
    }

    public DiscogsReleaseChatMessage map(RealmChatMessage realmChatMessage,
                                         List<RealmChatMessage> items,
                                         int position) {

        // Position-dependent, so a message moving in the list can change this flag and force a
        // rebuild even when its stored fields are the same.
        boolean shouldShowDate = ListUtils.shouldItemShowDate(items, position);
        String uuid = realmChatMessage.getUuid();
        // One lock covers the containsKey, get, compare and put, so the check and the replacement
        // cannot interleave across threads.
        synchronized (discogsReleaseChatMessageCache) {
            DiscogsReleaseChatMessage discogsReleaseChatMessage;
            if (discogsReleaseChatMessageCache.containsKey(uuid)) {
                discogsReleaseChatMessage = discogsReleaseChatMessageCache.get(uuid);
                if (isEqual(realmChatMessage, shouldShowDate, discogsReleaseChatMessage)) {
                    Timber.d("map: DiscogsReleaseChatMessage found in discogsReleaseChatMessageCache. Returning: %s", discogsReleaseChatMessage);
                } else {
                    Timber.d("map: DiscogsReleaseChatMessage has changed");
                    discogsReleaseChatMessage = buildNewDiscogsChatMessageAndUpdateCache(realmChatMessage, shouldShowDate);
                }
            } else {
                discogsReleaseChatMessage = buildNewDiscogsChatMessageAndUpdateCache(
                        realmChatMessage,
                        shouldShowDate);
            }
            return discogsReleaseChatMessage;
        }
    }

    /**
     * Callers hold the cache lock; the put overwrites any stale entry for this uuid.
     */
    private DiscogsReleaseChatMessage buildNewDiscogsChatMessageAndUpdateCache(
            RealmChatMessage realmChatMessage,
            boolean shouldShowDate) {

        DiscogsReleaseChatMessage discogsReleaseChatMessage = DiscogsReleaseChatMessage.builder()
                .uuid(realmChatMessage.getUuid())
                .createdAt(realmChatMessage.getCreatedAt())
                .showDate(shouldShowDate)
                .releaseName(realmChatMessage.getTitle())
                .releaseDescription(realmChatMessage.getSubtitle())
                .releaseLink(realmChatMessage.getExternalLink())
                .imageUri(realmChatMessage.getImageUrl())
                .sender(userMapper.map(realmChatMessage.getSender()))
                .build();

        discogsReleaseChatMessageCache.put(discogsReleaseChatMessage.uuid(), discogsReleaseChatMessage);
        return discogsReleaseChatMessage;
    }

    /**
     * Cache hit test: every listed field must match. Image and sender use ObjectUtils.equals, and
     * the other strings call equals on the cached value.
     */
    private boolean isEqual(RealmChatMessage realmChatMessage,
                            boolean shouldShowDate,
                            DiscogsReleaseChatMessage discogsReleaseChatMessage) {

        return discogsReleaseChatMessage.showDate() == shouldShowDate
                && discogsReleaseChatMessage.createdAt() == realmChatMessage.getCreatedAt()
                && discogsReleaseChatMessage.releaseName().equals(realmChatMessage.getTitle())
                && discogsReleaseChatMessage.releaseDescription().equals(realmChatMessage.getSubtitle())
                && discogsReleaseChatMessage.releaseLink().equals(realmChatMessage.getExternalLink())
                && ObjectUtils.equals(discogsReleaseChatMessage.imageUri(), realmChatMessage.getImageUrl())
                && ObjectUtils.equals(discogsReleaseChatMessage.sender(), realmChatMessage.getSender());
    }
}
