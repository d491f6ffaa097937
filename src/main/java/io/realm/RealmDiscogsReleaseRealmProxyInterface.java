package io.realm;

import guru.charlie.android.data.realm.StringObject;

/**
 * Declares get and set pairs for nine stored release fields: two longs (id and lastIdentifiedAt),
 * an int year, a genre list and five strings.
 */
public interface RealmDiscogsReleaseRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long id);
    public String realmGet$title();
    public void realmSet$title(String title);
    public int realmGet$year();
    public void realmSet$year(int year);
    public String realmGet$imageUri();
    public void realmSet$imageUri(String imageUri);
    /**
     * Genres are a RealmList of StringObject entries, each wrapping one string.
     */
    public RealmList<StringObject> realmGet$genres();
    public void realmSet$genres(RealmList<StringObject> genres);
    public String realmGet$resourceUrl();
    public void realmSet$resourceUrl(String resourceUrl);
    public String realmGet$uri();
    public void realmSet$uri(String uri);
    public String realmGet$description();
    public void realmSet$description(String description);
    public long realmGet$lastIdentifiedAt();
    public void realmSet$lastIdentifiedAt(long lastIdentifiedAt);
}
