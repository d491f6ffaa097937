package io.realm;

import guru.charlie.android.data.realm.IntObject;
import guru.charlie.android.data.realm.RealmUser;

/**
 * Declares a realmGet$ and realmSet$ pair for each of thirteen stored chat message fields. Most
 * are strings, createdAt is a long, and two fields link to other stored objects instead of holding
 * plain values.
 */
public interface RealmChatMessageRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String uuid);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long createdAt);
    public String realmGet$type();
    public void realmSet$type(String type);
    public String realmGet$status();
    public void realmSet$status(String status);
    /**
     * Links to one RealmUser object instead of holding the user's fields.
     */
    public RealmUser realmGet$sender();
    public void realmSet$sender(RealmUser sender);
    public String realmGet$title();
    public void realmSet$title(String title);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String subtitle);
    public String realmGet$text();
    public void realmSet$text(String text);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String imageUrl);
    public String realmGet$externalLink();
    public void realmSet$externalLink(String externalLink);
    public String realmGet$imageResource();
    public void realmSet$imageResource(String imageResource);
    public String realmGet$imageAccentColorResource();
    public void realmSet$imageAccentColorResource(String imageAccentColorResource);
    /**
     * A RealmList of IntObject entries, each wrapping one int value.
     */
    public RealmList<IntObject> realmGet$amplitudes();
    public void realmSet$amplitudes(RealmList<IntObject> amplitudes);
}
