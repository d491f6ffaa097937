/*
 * Holds one stored release as plain fields that are read and written only through the realmGet$
 * and realmSet$ pairs of the Realm proxy interface; the public getters and setters delegate to
 * those pairs. On an object Realm manages, the pairs are replaced by Realm's own accessors, so
 * calls then reach the stored row, while an unmanaged object simply uses its fields. Genre names
 * sit in a RealmList of StringObject wrappers.
 */
package guru.charlie.android.data.realm;

import io.realm.RealmDiscogsReleaseRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A Discogs release kept in the history, keyed by its Discogs id. Its count drives the release
 * badges.
 */
public class RealmDiscogsRelease extends RealmObject implements RealmDiscogsReleaseRealmProxyInterface {

  /**
   * As primary key, the Discogs id cannot be held by two separate stored releases.
   */
  @PrimaryKey
  private long id;

  private String title;

  private int year;

  private String imageUri;

  /**
   * Each genre is one StringObject; StringObject.stringsToStringObjects and stringObjectsToStrings
   * convert to and from plain strings, keeping their order.
   */
  private RealmList<StringObject> genres;

  private String resourceUrl;

  private String uri;

  private String description;

  private long lastIdentifiedAt;

  /**
   * The getters go through realmGet$ rather than the field, so that on a managed object they
   * return the stored value.
   */
  public long getId() {
    return realmGet$id();
  }

  public void setId(long id) {
    realmSet$id(id);
  }

  public String getTitle() {
    return realmGet$title();
  }

  public void setTitle(String title) {
    realmSet$title(title);
  }

  public int getYear() {
    return realmGet$year();
  }

  public void setYear(int year) {
    realmSet$year(year);
  }

  public String getImageUri() {
    return realmGet$imageUri();
  }

  public void setImageUri(String imageUri) {
    realmSet$imageUri(imageUri);
  }

  public RealmList<StringObject> getGenres() {
    return realmGet$genres();
  }

  public void setGenres(RealmList<StringObject> genres) {
    realmSet$genres(genres);
  }

  public String getResourceUrl() {
    return realmGet$resourceUrl();
  }

  public void setResourceUrl(String resourceUrl) {
    realmSet$resourceUrl(resourceUrl);
  }

  public String getUri() {
    return realmGet$uri();
  }

  public void setUri(String uri) {
    realmSet$uri(uri);
  }

  public String getDescription() {
    return realmGet$description();
  }

  public void setDescription(String description) {
    realmSet$description(description);
  }

  public void setLastIdentifiedAt(long lastIdentifiedAt) {
    realmSet$lastIdentifiedAt(lastIdentifiedAt);
  }

  /**
   * These pairs are the only code that touches the fields directly; a new column needs its own
   * matching pair, plus a getter and setter that call it.
   */
  @Override
  public long realmGet$id() {
    return id;
  }

  @Override
  public void realmSet$id(long id) {
    this.id = id;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }

  @Override
  public int realmGet$year() {
    return year;
  }

  @Override
  public void realmSet$year(int year) {
    this.year = year;
  }

  @Override
  public String realmGet$imageUri() {
    return imageUri;
  }

  @Override
  public void realmSet$imageUri(String imageUri) {
    this.imageUri = imageUri;
  }

  @Override
  public RealmList<StringObject> realmGet$genres() {
    return genres;
  }

  @Override
  public void realmSet$genres(RealmList<StringObject> genres) {
    this.genres = genres;
  }

  @Override
  public String realmGet$resourceUrl() {
    return resourceUrl;
  }

  @Override
  public void realmSet$resourceUrl(String resourceUrl) {
    this.resourceUrl = resourceUrl;
  }

  @Override
  public String realmGet$uri() {
    return uri;
  }

  @Override
  public void realmSet$uri(String uri) {
    this.uri = uri;
  }

  @Override
  public String realmGet$description() {
    return description;
  }

  @Override
  public void realmSet$description(String description) {
    this.description = description;
  }

  @Override
  public long realmGet$lastIdentifiedAt() {
    return lastIdentifiedAt;
  }

  @Override
  public void realmSet$lastIdentifiedAt(long lastIdentifiedAt) {
    this.lastIdentifiedAt = lastIdentifiedAt;
  }
}
