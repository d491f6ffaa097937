/*
 * Keeps one history entry: artist, track and album strings that must not be null, an optional
 * release year, art uri and video link, the identification time, and an optional link to a
 * RealmDefaultAlbumArt row. Every public accessor forwards to its realmGet$/realmSet$ counterpart,
 * so the same code reads the plain fields when the object is unmanaged and the stored row once
 * Realm manages it.
 */
package guru.charlie.android.data.realm;

import io.realm.RealmObject;
import io.realm.RealmTrackRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * A recognised track in the history, keyed by its uuid. identifiedAt orders the history.
 */
public class RealmTrack extends RealmObject implements RealmTrackRealmProxyInterface {

  /**
   * Primary key and required: a track cannot be stored without a uuid, and two tracks with the
   * same uuid cannot coexist as separate rows.
   */
  @PrimaryKey @Required
  private String uuid;

  @Required
  private String artist;

  @Required
  private String track;

  @Required
  private String album;

  /**
   * Kept as a String, unlike the int year of RealmDiscogsRelease, and allowed to be null.
   */
  private String releaseYear;

  private String albumArtUri;

  private long identifiedAt;

  /**
   * A link to another Realm object rather than a copied value; null when the track has none.
   */
  private RealmDefaultAlbumArt realmDefaultAlbumArt;

  private String youTubeLink;

  public String getUuid() {
    return realmGet$uuid();
  }

  public void setUuid(String uuid) {
    realmSet$uuid(uuid);
  }

  public String getArtist() {
    return realmGet$artist();
  }

  public void setArtist(String artist) {
    realmSet$artist(artist);
  }

  public String getTrack() {
    return realmGet$track();
  }

  public void setTrack(String track) {
    realmSet$track(track);
  }

  public String getAlbum() {
    return realmGet$album();
  }

  public void setAlbum(String album) {
    realmSet$album(album);
  }

  public String getReleaseYear() {
    return realmGet$releaseYear();
  }

  public void setReleaseYear(String releaseYear) {
    realmSet$releaseYear(releaseYear);
  }

  public String getAlbumArtUri() {
    return realmGet$albumArtUri();
  }

  public void setAlbumArtUri(String albumArtUri) {
    realmSet$albumArtUri(albumArtUri);
  }

  public long getIdentifiedAt() {
    return realmGet$identifiedAt();
  }

  public void setIdentifiedAt(long identifiedAt) {
    realmSet$identifiedAt(identifiedAt);
  }

  public RealmDefaultAlbumArt getRealmDefaultAlbumArt() {
    return realmGet$realmDefaultAlbumArt();
  }

  public void setRealmDefaultAlbumArt(RealmDefaultAlbumArt realmDefaultAlbumArt) {
    realmSet$realmDefaultAlbumArt(realmDefaultAlbumArt);
  }

  public String getYouTubeLink() {
    return realmGet$youTubeLink();
  }

  public void setYouTubeLink(String youTubeLink) {
    realmSet$youTubeLink(youTubeLink);
  }

  /**
   * Only these overrides read or write the fields; the getters above call them so that a managed
   * object answers from its stored row.
   */
  @Override
  public String realmGet$uuid() {
    return uuid;
  }

  @Override
  public void realmSet$uuid(String uuid) {
    this.uuid = uuid;
  }

  @Override
  public String realmGet$artist() {
    return artist;
  }

  @Override
  public void realmSet$artist(String artist) {
    this.artist = artist;
  }

  @Override
  public String realmGet$track() {
    return track;
  }

  @Override
  public void realmSet$track(String track) {
    this.track = track;
  }

  @Override
  public String realmGet$album() {
    return album;
  }

  @Override
  public void realmSet$album(String album) {
    this.album = album;
  }

  @Override
  public String realmGet$releaseYear() {
    return releaseYear;
  }

  @Override
  public void realmSet$releaseYear(String releaseYear) {
    this.releaseYear = releaseYear;
  }

  @Override
  public String realmGet$albumArtUri() {
    return albumArtUri;
  }

  @Override
  public void realmSet$albumArtUri(String albumArtUri) {
    this.albumArtUri = albumArtUri;
  }

  @Override
  public long realmGet$identifiedAt() {
    return identifiedAt;
  }

  @Override
  public void realmSet$identifiedAt(long identifiedAt) {
    this.identifiedAt = identifiedAt;
  }

  @Override
  public RealmDefaultAlbumArt realmGet$realmDefaultAlbumArt() {
    return realmDefaultAlbumArt;
  }

  @Override
  public void realmSet$realmDefaultAlbumArt(RealmDefaultAlbumArt realmDefaultAlbumArt) {
    this.realmDefaultAlbumArt = realmDefaultAlbumArt;
  }

  @Override
  public String realmGet$youTubeLink() {
    return youTubeLink;
  }

  @Override
  public void realmSet$youTubeLink(String youTubeLink) {
    this.youTubeLink = youTubeLink;
  }
}
