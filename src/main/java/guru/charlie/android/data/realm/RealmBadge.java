/*
 * Persisted record of one badge: resource names for its image, background colour, title and
 * description, an unlock quantity, a type string, a display order and a rewarded flag. Each public
 * getter and setter routes through the matching realmGet$/realmSet$ method rather than the field.
 * That is the path Realm uses for objects it manages, while the realm methods at the bottom only
 * touch the plain fields.
 */
package guru.charlie.android.data.realm;

import io.realm.RealmBadgeRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RealmBadge extends RealmObject implements RealmBadgeRealmProxyInterface {


  /**
   * Type strings declared alongside the type field; nothing in this class checks that type holds
   * one of them.
   */
  public static final String TRACK_SHARE = "track_shared";
  public static final String TRACK_RECOGNIZED = "track_recognized";
  public static final String ALBUM_RELEASE = "album_release";
  public static final String ARTIST_SHARE = "artist_shared";
  public static final String APP_RATE = "app_rate";

  @PrimaryKey @Required
  private String uuid;

  @Required
  private String imageResName;

  @Required
  private String backgroundColorResName;

  /**
   * A plain int, so it reads 0 when never set.
   */
  private int quantityNeededToUnlock;

  private String type;

  @Required
  private String badgeTitleResName;

  @Required
  private String badgeDescriptionResName;

  /**
   * Starts false; its getter is named hasBeenRewarded() rather than using a get prefix.
   */
  private boolean hasBeenRewarded;

  /**
   * Defaults to 0, and nothing in this class keeps values distinct between badges.
   */
  private int order;

  public String getUuid() {
    return realmGet$uuid();
  }

  public void setUuid(String uuid) {
    realmSet$uuid(uuid);
  }

  public String getImageResName() {
    return realmGet$imageResName();
  }

  public void setImageResName(String imageResName) {
    realmSet$imageResName(imageResName);
  }

  public String getBackgroundColorResName() {
    return realmGet$backgroundColorResName();
  }

  public void setBackgroundColorResName(String backgroundColorResName) {
    realmSet$backgroundColorResName(backgroundColorResName);
  }

  public int getQuantityNeededToUnlock() {
    return realmGet$quantityNeededToUnlock();
  }

  public void setQuantityNeededToUnlock(int quantityNeededToUnlock) {
    realmSet$quantityNeededToUnlock(quantityNeededToUnlock);
  }

  public String getType() {
    return realmGet$type();
  }

  public void setType(String type) {
    realmSet$type(type);
  }


  public String getBadgeTitleResName() {
    return realmGet$badgeTitleResName();
  }

  public void setBadgeTitleResName(String badgeTitleResName) {
    realmSet$badgeTitleResName(badgeTitleResName);
  }


  public String getBadgeDescriptionResName() {
    return realmGet$badgeDescriptionResName();
  }

  public void setBadgeDescriptionResName(String badgeDescriptionResName) {
    realmSet$badgeDescriptionResName(badgeDescriptionResName);
  }


  public int getOrder() {
    return realmGet$order();
  }

  public void setOrder(int order) {
    realmSet$order(order);
  }

  public boolean hasBeenRewarded() {
    return realmGet$hasBeenRewarded();
  }

  public void setHasBeenRewarded(boolean hasBeenRewarded) {
    realmSet$hasBeenRewarded(hasBeenRewarded);
  }

  /**
   * Plain field reads like this serve unmanaged instances; for managed ones, Realm's proxy
   * overrides these methods and reads the database instead.
   */
  @Override
  public String realmGet$backgroundColorResName() {
    return backgroundColorResName;
  }

  @Override
  public String realmGet$badgeDescriptionResName() {
    return badgeDescriptionResName;
  }

  @Override
  public String realmGet$badgeTitleResName() {
    return badgeTitleResName;
  }

  @Override
  public boolean realmGet$hasBeenRewarded() {
    return hasBeenRewarded;
  }

  @Override
  public String realmGet$imageResName() {
    return imageResName;
  }

  @Override
  public int realmGet$order() {
    return order;
  }

  @Override
  public int realmGet$quantityNeededToUnlock() {
    return quantityNeededToUnlock;
  }

  @Override
  public String realmGet$type() {
    return type;
  }

  @Override
  public String realmGet$uuid() {
    return uuid;
  }

  @Override
  public void realmSet$backgroundColorResName(String backgroundColorResName) {
    this.backgroundColorResName = backgroundColorResName;
  }

  @Override
  public void realmSet$badgeDescriptionResName(String badgeDescriptionResName) {
    this.badgeDescriptionResName = badgeDescriptionResName;
  }

  @Override
  public void realmSet$badgeTitleResName(String badgeTitleResName) {
    this.badgeTitleResName = badgeTitleResName;
  }

  @Override
  public void realmSet$hasBeenRewarded(boolean hasBeenRewarded) {
    this.hasBeenRewarded = hasBeenRewarded;
  }

  @Override
  public void realmSet$imageResName(String imageResName) {
    this.imageResName = imageResName;
  }

  @Override
  public void realmSet$order(int order) {
    this.order = order;
  }

  @Override
  public void realmSet$quantityNeededToUnlock(int quantityNeededToUnlock) {
    this.quantityNeededToUnlock = quantityNeededToUnlock;
  }

  @Override
  public void realmSet$type(String type) {
    this.type = type;
  }

  @Override
  public void realmSet$uuid(String uuid) {
    this.uuid = uuid;
  }
}
