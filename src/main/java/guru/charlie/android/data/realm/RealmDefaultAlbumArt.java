/*
 * Persisted pairing of an album-art image string and a background string, keyed by uuid. All three
 * fields are @Required, so none can be stored as null, and the accessors go through
 * realmGet$/realmSet$.
 */
package guru.charlie.android.data.realm;

import io.realm.RealmDefaultAlbumArtRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RealmDefaultAlbumArt extends RealmObject implements RealmDefaultAlbumArtRealmProxyInterface {
  /**
   * The primary key, so each uuid can hold only one row.
   */
  @PrimaryKey
  @Required
  private String uuid;

  /**
   * Stored as String rather than int, so these are names, not resolved resource ids.
   */
  @Required
  private String albumArtImageStringResource;

  @Required
  private String albumArtBackgroundStringResource;

  public String getUuid() {
    return realmGet$uuid();
  }

  public void setUuid(String uuid) {
    realmSet$uuid(uuid);
  }

  public String getAlbumArtImageStringResource() {
    return realmGet$albumArtImageStringResource();
  }

  public void setAlbumArtImageStringResource(String albumArtImageStringResource) {
    realmSet$albumArtImageStringResource(albumArtImageStringResource);
  }

  public String getAlbumArtBackgroundStringResource() {
    return realmGet$albumArtBackgroundStringResource();
  }

  public void setAlbumArtBackgroundStringResource(String albumArtBackgroundStringResource) {
    realmSet$albumArtBackgroundStringResource(albumArtBackgroundStringResource);
  }

  @Override
  public String realmGet$albumArtBackgroundStringResource() {
    return albumArtBackgroundStringResource;
  }

  @Override
  public String realmGet$albumArtImageStringResource() {
    return albumArtImageStringResource;
  }

  @Override
  public String realmGet$uuid() {
    return uuid;
  }

  @Override
  public void realmSet$albumArtBackgroundStringResource(String albumArtBackgroundStringResource) {
    this.albumArtBackgroundStringResource = albumArtBackgroundStringResource;
  }

  @Override
  public void realmSet$albumArtImageStringResource(String albumArtImageStringResource) {
    this.albumArtImageStringResource = albumArtImageStringResource;
  }

  @Override
  public void realmSet$uuid(String uuid) {
    this.uuid = uuid;
  }
}
