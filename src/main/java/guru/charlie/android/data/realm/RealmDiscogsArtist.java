/*
 * Persisted artist record keyed by a numeric id, with required profile, name, uri and resource URL
 * strings and an optional image URI. It also holds an optional link to a RealmDiscogsRelease as
 * the latest release and a long time of last identification. The accessors delegate to
 * realmGet$/realmSet$, so managed instances read through the database.
 */
package guru.charlie.android.data.realm;

import io.realm.RealmDiscogsArtistRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RealmDiscogsArtist extends RealmObject implements RealmDiscogsArtistRealmProxyInterface {

  @PrimaryKey
  private long id;

  @Required
  private String profile;

  @Required
  private String name;

  @Required
  private String uri;

  @Required
  private String resourceUrl;

  /**
   * The only optional string here; it may be null.
   */
  private String imageUri;

  /**
   * A reference to another stored object, not an embedded copy; null when no release is linked.
   */
  private RealmDiscogsRelease latestRelease;

  /**
   * Reads 0 when never set; this class does not fix its unit.
   */
  private long lastIdentifiedAt;

  public long getId() {
    return realmGet$id();
  }

  public void setId(long id) {
    realmSet$id(id);
  }

  public String getProfile() {
    return realmGet$profile();
  }

  public void setProfile(String profile) {
    realmSet$profile(profile);
  }

  public String getName() {
    return realmGet$name();
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  public String getUri() {
    return realmGet$uri();
  }

  public void setUri(String uri) {
    realmSet$uri(uri);
  }

  public String getImageUri() {
    return realmGet$imageUri();
  }

  public void setImageUri(String imageUri) {
    realmSet$imageUri(imageUri);
  }

  public String getResourceUrl() {
    return realmGet$resourceUrl();
  }

  public void setResourceUrl(String resourceUrl) {
    realmSet$resourceUrl(resourceUrl);
  }

  /**
   * Returns the linked release object, which may be null.
   */
  public RealmDiscogsRelease getLatestRelease() {
    return realmGet$latestRelease();
  }

  public void setLatestRelease(RealmDiscogsRelease latestRelease) {
    realmSet$latestRelease(latestRelease);
  }

  public long getLastIdentifiedAt() {
    return realmGet$lastIdentifiedAt();
  }

  public void setLastIdentifiedAt(long lastIdentifiedAt) {
    realmSet$lastIdentifiedAt(lastIdentifiedAt);
  }

  @Override
  public long realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$imageUri() {
    return imageUri;
  }

  @Override
  public long realmGet$lastIdentifiedAt() {
    return lastIdentifiedAt;
  }

  @Override
  public RealmDiscogsRelease realmGet$latestRelease() {
    return latestRelease;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public String realmGet$profile() {
    return profile;
  }

  @Override
  public String realmGet$resourceUrl() {
    return resourceUrl;
  }

  @Override
  public String realmGet$uri() {
    return uri;
  }

  @Override
  public void realmSet$id(long id) {
    this.id = id;
  }

  @Override
  public void realmSet$imageUri(String imageUri) {
    this.imageUri = imageUri;
  }

  @Override
  public void realmSet$lastIdentifiedAt(long lastIdentifiedAt) {
    this.lastIdentifiedAt = lastIdentifiedAt;
  }

  @Override
  public void realmSet$latestRelease(RealmDiscogsRelease latestRelease) {
    this.latestRelease = latestRelease;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }

  @Override
  public void realmSet$profile(String profile) {
    this.profile = profile;
  }

  @Override
  public void realmSet$resourceUrl(String resourceUrl) {
    this.resourceUrl = resourceUrl;
  }

  @Override
  public void realmSet$uri(String uri) {
    this.uri = uri;
  }
}
