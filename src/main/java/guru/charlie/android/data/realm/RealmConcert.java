/*
 * Persisted concert entry keyed by uuid, with a required artist and description, an optional
 * location and a date-time kept as a long. Public accessors pass through the realmGet$/realmSet$
 * pair, which only read and write the fields of this class.
 */
package guru.charlie.android.data.realm;

import io.realm.RealmConcertRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RealmConcert extends RealmObject implements RealmConcertRealmProxyInterface {
  /**
   * A unique, non-null key.
   */
  @PrimaryKey @Required
  private String uuid;

  @Required
  private String artist;

  private String location;

  @Required
  private String description;

  /**
   * A plain long that reads 0 when never set; this class fixes neither its unit nor its time zone.
   */
  private long concertDateTime;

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

  public String getLocation() {
    return realmGet$location();
  }

  public void setLocation(String location) {
    realmSet$location(location);
  }

  public String getDescription() {
    return realmGet$description();
  }

  public void setDescription(String description) {
    realmSet$description(description);
  }

  public long getConcertDateTime() {
    return realmGet$concertDateTime();
  }

  public void setConcertDateTime(long concertDateTime) {
    realmSet$concertDateTime(concertDateTime);
  }

  @Override
  public String realmGet$artist() {
    return artist;
  }

  @Override
  public long realmGet$concertDateTime() {
    return concertDateTime;
  }

  @Override
  public String realmGet$description() {
    return description;
  }

  @Override
  public String realmGet$location() {
    return location;
  }

  @Override
  public String realmGet$uuid() {
    return uuid;
  }

  @Override
  public void realmSet$artist(String artist) {
    this.artist = artist;
  }

  @Override
  public void realmSet$concertDateTime(long concertDateTime) {
    this.concertDateTime = concertDateTime;
  }

  @Override
  public void realmSet$description(String description) {
    this.description = description;
  }

  @Override
  public void realmSet$location(String location) {
    this.location = location;
  }

  @Override
  public void realmSet$uuid(String uuid) {
    this.uuid = uuid;
  }
}
