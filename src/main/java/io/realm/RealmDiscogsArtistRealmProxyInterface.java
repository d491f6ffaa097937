package io.realm;

import guru.charlie.android.data.realm.RealmDiscogsRelease;

/**
 * Declares get and set pairs for eight stored artist fields, keyed by a long id instead of a
 * string uuid.
 */
public interface RealmDiscogsArtistRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long id);
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$imageUri();
    public void realmSet$imageUri(String imageUri);
    /**
     * Holds a link to one stored RealmDiscogsRelease object, not a copy of its fields.
     */
    public RealmDiscogsRelease realmGet$latestRelease();
    public void realmSet$latestRelease(RealmDiscogsRelease latestRelease);
    public String realmGet$resourceUrl();
    public void realmSet$resourceUrl(String resourceUrl);
    public String realmGet$uri();
    public void realmSet$uri(String uri);
    public String realmGet$profile();
    public void realmSet$profile(String profile);
    public long realmGet$lastIdentifiedAt();
    public void realmSet$lastIdentifiedAt(long lastIdentifiedAt);
}
