/*
 * Declares read and write accessors for the nine fields of a stored badge, one realmGet$ and one
 * realmSet$ each. Six fields are strings, order and quantityNeededToUnlock are ints, and
 * hasBeenRewarded is a boolean.
 */
package io.realm;

public interface RealmBadgeRealmProxyInterface {
    /**
     * The uuid is a string, unlike the long ids of the Discogs records.
     */
    public String realmGet$uuid();
    public void realmSet$uuid(String uuid);
    public String realmGet$backgroundColorResName();
    public void realmSet$backgroundColorResName(String backgroundColorResName);
    public String realmGet$type();
    public void realmSet$type(String type);
    public int realmGet$order();
    public void realmSet$order(int order);
    public String realmGet$badgeTitleResName();
    public void realmSet$badgeTitleResName(String badgeTitleResName);
    public String realmGet$badgeDescriptionResName();
    public void realmSet$badgeDescriptionResName(String badgeDescriptionResName);
    public String realmGet$imageResName();
    public void realmSet$imageResName(String imageResName);
    public int realmGet$quantityNeededToUnlock();
    public void realmSet$quantityNeededToUnlock(int quantityNeededToUnlock);
    public boolean realmGet$hasBeenRewarded();
    public void realmSet$hasBeenRewarded(boolean hasBeenRewarded);
}
