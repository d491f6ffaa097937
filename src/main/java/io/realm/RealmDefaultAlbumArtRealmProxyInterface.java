package io.realm;

/**
 * Declares get and set pairs for three stored string fields: a uuid and the two album art resource
 * strings.
 */
public interface RealmDefaultAlbumArtRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String uuid);
    public String realmGet$albumArtBackgroundStringResource();
    public void realmSet$albumArtBackgroundStringResource(String albumArtBackgroundStringResource);
    public String realmGet$albumArtImageStringResource();
    public void realmSet$albumArtImageStringResource(String albumArtImageStringResource);
}
