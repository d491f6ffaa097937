package io.realm;

import guru.charlie.android.data.realm.RealmDefaultAlbumArt;

/**
 * Declares get and set pairs for nine stored track fields: a long identifiedAt, seven strings, and
 * a link to one RealmDefaultAlbumArt object.
 */
public interface RealmTrackRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String uuid);
    public long realmGet$identifiedAt();
    public void realmSet$identifiedAt(long identifiedAt);
    public String realmGet$artist();
    public void realmSet$artist(String artist);
    public String realmGet$track();
    public void realmSet$track(String track);
    public String realmGet$album();
    public void realmSet$album(String album);
    /**
     * The release year is kept here as a string, not a number.
     */
    public String realmGet$releaseYear();
    public void realmSet$releaseYear(String releaseYear);
    public String realmGet$albumArtUri();
    public void realmSet$albumArtUri(String albumArtUri);
    public String realmGet$youTubeLink();
    public void realmSet$youTubeLink(String youTubeLink);
    public RealmDefaultAlbumArt realmGet$realmDefaultAlbumArt();
    public void realmSet$realmDefaultAlbumArt(RealmDefaultAlbumArt realmDefaultAlbumArt);
}
