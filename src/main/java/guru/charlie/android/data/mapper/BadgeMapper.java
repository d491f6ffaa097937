/*
 * Turns stored badge definitions into Badge models, resolving their string, drawable and color
 * entry names through the Context. The progress value is not kept in the row. mapQuantity reads it
 * live from preferences or from the track and Discogs data stores, chosen by the badge type, so
 * mapping the same row twice can give different quantities as the user progresses.
 */
package guru.charlie.android.data.mapper;

import android.content.Context;
import android.support.annotation.NonNull;

import guru.charlie.android.data.datastore.DiscogsDataStore;
import guru.charlie.android.data.datastore.TrackDataStore;
import guru.charlie.android.data.model.Badge;
import guru.charlie.android.data.preference.PreferencesHelper;
import guru.charlie.android.data.realm.RealmBadge;
import guru.charlie.android.util.ContextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BadgeMapper {

  private final Context context;
  private final PreferencesHelper preferencesHelper;
  private final TrackDataStore trackDataStore;
  private final DiscogsDataStore discogsDataStore;

  @Inject
  BadgeMapper(Context context, PreferencesHelper preferencesHelper,
      TrackDataStore trackDataStore, DiscogsDataStore discogsDataStore) {
    this.context = context;
    this.preferencesHelper = preferencesHelper;
    this.trackDataStore = trackDataStore;
    this.discogsDataStore = discogsDataStore;
  }

  public Badge map(RealmBadge realmBadge) {
    return Badge.builder()
        .uuid(realmBadge.getUuid())
        .badgeTitle(context.getString(
            ContextUtils.getStringResourceIdFromResourceEntryName(context, realmBadge.getBadgeTitleResName())))
        .badgeDescription(context.getString(
            ContextUtils.getStringResourceIdFromResourceEntryName(context, realmBadge.getBadgeDescriptionResName())))
        .hasBeenRewarded(realmBadge.hasBeenRewarded())
        .imageRes(
            ContextUtils.getDrawableResourceIdFromEntryName(context, realmBadge.getImageResName()))
        .backgroundColorRes(ContextUtils.getColorResourceIdFromResourceEntryName(context,
            realmBadge.getBackgroundColorResName()))
        .quantityAchieved(mapQuantity(realmBadge.getType()))
        .quantityNeededToUnlock(realmBadge.getQuantityNeededToUnlock())
        .build();
  }

  /**
   * Maps each element with the single-row overload, keeping input order and size; an empty list
   * gives an empty list.
   */
  public List<Badge> map(List<RealmBadge> realmBadges) {
    List<Badge> badges = new ArrayList<>();

    for (RealmBadge realmBadge : realmBadges) {
      badges.add(map(realmBadge));
    }

    return badges;
  }

  /**
   * Flag-style types report 1 once the action has been done and 0 before it, so with a needed
   * quantity of 1 a single share or rating unlocks them. Count-style types report the stored total
   * cast to int. Unlisted types yield 0, and a null type would throw NullPointerException from the
   * string switch.
   */
  private int mapQuantity(@NonNull String badgeType) {
    int quantity;

    switch (badgeType) {
      case RealmBadge.ARTIST_SHARE:
        boolean hasSharedArtist = preferencesHelper.hasSharedArtist().get();
        quantity = hasSharedArtist ? 1 : 0;
        break;

      case RealmBadge.APP_RATE:
        boolean hasRatedApp = preferencesHelper.hasRated().get();
        quantity = hasRatedApp ? 1 : 0;
        break;

      case RealmBadge.ALBUM_RELEASE:
        quantity = (int) discogsDataStore.getArtistReleasesCount();
        break;

      case RealmBadge.TRACK_SHARE:
        boolean hasSharedTrack = preferencesHelper.hasSharedSong().get();
        quantity = hasSharedTrack ? 1 : 0;
        break;

      case RealmBadge.TRACK_RECOGNIZED:
        quantity = (int) trackDataStore.getTracksCount();
        break;

      default:
        quantity = 0;
    }

    return quantity;
  }
}
