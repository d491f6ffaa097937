/*
 * Converts stored badge chat rows into BadgeChatMessage view models, and builds new badge rows
 * from a won Badge. On the read path, the code first works out from the row's neighbours whether
 * it shows a date, then looks up its uuid in a shared cache. isEqual decides whether the cached
 * object still matches, and buildNewBadgeChatMessageAndUpdateCache makes and stores a replacement
 * if not. Resource entry names kept in the row are resolved to drawable and color ids through the
 * Context, while the write path turns ids back into names.
 */
package guru.charlie.android.data.mapper;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import guru.charlie.android.data.model.Badge;
import guru.charlie.android.data.model.BadgeChatMessage;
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
public class BadgeChatMessageMapper {

  private final UserMapper userMapper;
  private final Context context;
  /**
   * Maps each message uuid to the last object built for it. It is only touched inside the
   * synchronized block of the list-position map method, including the put done by the build
   * helper.
   */
  private final Map<String, BadgeChatMessage> badgeChatMessageCache;

  @Inject
  BadgeChatMessageMapper(UserMapper userMapper, Context context) {
    this.userMapper = userMapper;
    this.context = context;
    this.badgeChatMessageCache = new HashMap<>();
  }

  BadgeChatMessage map(RealmChatMessage realmChatMessage, List<RealmChatMessage> items,
      int position) {
    BadgeChatMessage badgeChatMessage;
    // Computed before the cache lookup because it depends on the neighbouring items, not on the
    // row itself. Inserting a message before this one can change it and force a rebuild even
    // though the row's own fields are unchanged.
    boolean showDate = ListUtils.shouldItemShowDate(items, position);

    String uuid = realmChatMessage.getUuid();

    synchronized (badgeChatMessageCache) {
      if (badgeChatMessageCache.containsKey(uuid)) {
        badgeChatMessage = badgeChatMessageCache.get(uuid);

        if (isEqual(realmChatMessage, showDate, badgeChatMessage)) {
          Timber.d("map: BadgeChatMessage found in cache. Returning: %s", badgeChatMessage);
        } else {
          Timber.d("map: BadgeChatMessage has changed");
          // rebuild cache
          badgeChatMessage = buildNewBadgeChatMessageAndUpdateCache(realmChatMessage, showDate);
        }
      } else {
        badgeChatMessage = buildNewBadgeChatMessageAndUpdateCache(realmChatMessage, showDate);
      }

      return badgeChatMessage;
    }
  }

  /**
   * Compares every field the view model shows against the row. The row's image and accent names
   * are resolved to ids, and a null name is treated as id 0, the same value a build leaves when it
   * skips resolution.
   */
  private boolean isEqual(RealmChatMessage realmChatMessage, boolean isShowingDate,
      BadgeChatMessage cachedBadgeChatMessage) {
    return cachedBadgeChatMessage.showDate() == isShowingDate
        && cachedBadgeChatMessage.createdAt() == realmChatMessage.getCreatedAt()
        && cachedBadgeChatMessage.badgeTitle().equals(realmChatMessage.getTitle())
        && cachedBadgeChatMessage.badgeDescription().equals(realmChatMessage.getSubtitle())
        && cachedBadgeChatMessage.badgeImageRes() == (realmChatMessage.getImageResource() != null
        ? ContextUtils.getDrawableResourceIdFromEntryName(context,
        realmChatMessage.getImageResource()) : 0)
        && cachedBadgeChatMessage.badgeBackgroundColorRes()
        == (realmChatMessage.getImageAccentColorResource() != null
        ? ContextUtils.getColorResourceIdFromResourceEntryName(context,
        realmChatMessage.getImageAccentColorResource()) : 0)
        && ObjectUtils.equals(cachedBadgeChatMessage.sender(), realmChatMessage.getSender());
  }

  @NonNull
  private BadgeChatMessage buildNewBadgeChatMessageAndUpdateCache(
      RealmChatMessage realmChatMessage,
      boolean showDate) {
    // Both ids stay 0 unless the image name and the accent name are both present.
    @DrawableRes int imageRes = 0;
    @ColorRes int backgroundColorRes = 0;

    if (realmChatMessage.getImageResource() != null
        && realmChatMessage.getImageAccentColorResource() != null) {
      imageRes = ContextUtils.getDrawableResourceIdFromEntryName(context,
          realmChatMessage.getImageResource());
      backgroundColorRes =
          ContextUtils.getColorResourceIdFromResourceEntryName(context,
              realmChatMessage.getImageAccentColorResource());
    }

    BadgeChatMessage badgeChatMessage = BadgeChatMessage.builder()
        .uuid(realmChatMessage.getUuid())
        .createdAt(realmChatMessage.getCreatedAt())
        .showDate(showDate)
        .sender(userMapper.map(realmChatMessage.getSender()))
        .badgeTitle(realmChatMessage.getTitle())
        .badgeDescription(realmChatMessage.getSubtitle())
        .badgeImageRes(imageRes)
        .badgeBackgroundColorRes(backgroundColorRes)
        .build();

    Timber.d("map: BadgeChatMessage not found in cache. "
        + "Putting in cache and returning: %s", badgeChatMessage);
    badgeChatMessageCache.put(badgeChatMessage.uuid(), badgeChatMessage);
    return badgeChatMessage;
  }

  /**
   * Builds a fresh badge row for the current user with a random uuid and the current time. The
   * text field gets a readable summary: title "Gold" and description "Ten tracks" give "You won
   * the Gold badge\nTen tracks". Resource ids are stored as entry names so the read path can
   * resolve them again.
   */
  public RealmChatMessage map(User currentUser, Badge badge) {
    RealmChatMessage realmChatMessage = new RealmChatMessage();

    realmChatMessage.setType(RealmChatMessage.BADGE);
    realmChatMessage.setUuid(UUID.randomUUID().toString());
    realmChatMessage.setText(String.format("You won the %s badge\n%s",
      badge.badgeTitle(), badge.badgeDescription()));
    realmChatMessage.setCreatedAt(System.currentTimeMillis());
    realmChatMessage.setSender(userMapper.map(currentUser));

    realmChatMessage.setTitle(badge.badgeTitle());
    realmChatMessage.setSubtitle(badge.badgeDescription());
    realmChatMessage.setImageResource(
        ContextUtils.getDrawableEntryNameFromResourceId(context, badge.imageRes()));
    realmChatMessage.setImageAccentColorResource(ContextUtils.getColorEntryNameFromResourceId(
        context, badge.backgroundColorRes()));

    return realmChatMessage;
  }
}
