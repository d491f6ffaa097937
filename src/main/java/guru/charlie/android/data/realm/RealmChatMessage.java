/*
 * Persisted chat message with a primary-key uuid, required text and type, and optional sender,
 * status, title, subtitle, link and image fields. It also holds a creation time and an ordered
 * list of amplitude values stored as IntObject rows. Every getter and setter delegates to the
 * realmGet$/realmSet$ pair. The amplitude list can be built from plain integers with
 * IntObject.intsToIntObjects and read back with IntObject.toIntArray.
 */
package guru.charlie.android.data.realm;

import io.realm.RealmChatMessageRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RealmChatMessage extends RealmObject implements RealmChatMessageRealmProxyInterface {

  /**
   * Values named for the type field; the field is a free String, and nothing here limits it to
   * these.
   */
  public static final String TEXT = "text_only";
  public static final String SOUND_VISUALIZER = "sound_visualizer";
  public static final String TRACK = "track";
  public static final String BADGE = "badge";
  public static final String DISCOGS_ARTIST = "discogs_artist";
  public static final String DISCOGS_RELEASE = "discogs_release";

  /**
   * Unique and non-null for each message.
   */
  @PrimaryKey @Required
  private String uuid;

  /**
   * Free-form and nullable; this class defines no status values.
   */
  private String status;

  /**
   * A link to another stored object; null means no sender is attached.
   */
  private RealmUser sender;

  private String title;
  private String subtitle;

  /**
   * Optional display fields; each may be null, so readers must check before use.
   */
  private String externalLink;
  private String imageUrl;
  private String imageResource;
  private String imageAccentColorResource;

  /**
   * Realm rejects a null text or type, so every stored message needs a non-null value in both,
   * even when no text is shown.
   */
  @Required
  private String text;

  @Required
  private String type;

  /**
   * Ordered integer samples kept as IntObject rows; use the IntObject helpers to convert them. On
   * a new unmanaged message it stays null until set.
   */
  private RealmList<IntObject> amplitudes;

  /**
   * Reads 0 when never set; this class does not fix its unit.
   */
  private long createdAt;

  public String getUuid() {
    return realmGet$uuid();
  }

  public void setUuid(String uuid) {
    realmSet$uuid(uuid);
  }

  public String getStatus() {
    return realmGet$status();
  }

  public void setStatus(String status) {
    realmSet$status(status);
  }

  public RealmUser getSender() {
    return realmGet$sender();
  }

  public String getTitle() {
    return realmGet$title();
  }

  public void setTitle(String title) {
    realmSet$title(title);
  }

  public String getSubtitle() {
    return realmGet$subtitle();
  }

  public void setSubtitle(String subtitle) {
    realmSet$subtitle(subtitle);
  }

  public String getExternalLink() {
    return realmGet$externalLink();
  }

  public void setExternalLink(String externalLink) {
    realmSet$externalLink(externalLink);
  }

  public String getImageUrl() {
    return realmGet$imageUrl();
  }

  public void setImageUrl(String imageUrl) {
    realmSet$imageUrl(imageUrl);
  }

  public String getImageResource() {
    return realmGet$imageResource();
  }

  public void setImageResource(String imageResource) {
    realmSet$imageResource(imageResource);
  }

  public String getImageAccentColorResource() {
    return realmGet$imageAccentColorResource();
  }

  public void setImageAccentColorResource(String imageAccentColorResource) {
    realmSet$imageAccentColorResource(imageAccentColorResource);
  }

  public void setSender(RealmUser sender) {
    realmSet$sender(sender);
  }

  public String getText() {
    return realmGet$text();
  }

  public void setText(String text) {
    realmSet$text(text);
  }

  public String getType() {
    return realmGet$type();
  }

  public void setType(String type) {
    realmSet$type(type);
  }

  /**
   * Returns the stored list itself rather than a copy, so changes to it act on this message's
   * amplitudes.
   */
  public RealmList<IntObject> getAmplitudes() {
    return realmGet$amplitudes();
  }

  public void setAmplitudes(RealmList<IntObject> amplitudes) {
    realmSet$amplitudes(amplitudes);
  }

  public long getCreatedAt() {
    return realmGet$createdAt();
  }

  public void setCreatedAt(long createdAt) {
    realmSet$createdAt(createdAt);
  }

  @Override
  public RealmList<IntObject> realmGet$amplitudes() {
    return amplitudes;
  }

  @Override
  public long realmGet$createdAt() {
    return createdAt;
  }

  @Override
  public String realmGet$externalLink() {
    return externalLink;
  }

  @Override
  public String realmGet$imageAccentColorResource() {
    return imageAccentColorResource;
  }

  @Override
  public String realmGet$imageResource() {
    return imageResource;
  }

  @Override
  public String realmGet$imageUrl() {
    return imageUrl;
  }

  @Override
  public RealmUser realmGet$sender() {
    return sender;
  }

  @Override
  public String realmGet$status() {
    return status;
  }

  @Override
  public String realmGet$subtitle() {
    return subtitle;
  }

  @Override
  public String realmGet$text() {
    return text;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public String realmGet$type() {
    return type;
  }

  @Override
  public String realmGet$uuid() {
    return uuid;
  }

  @Override
  public void realmSet$amplitudes(RealmList<IntObject> amplitudes) {
    this.amplitudes = amplitudes;
  }

  @Override
  public void realmSet$createdAt(long createdAt) {
    this.createdAt = createdAt;
  }

  @Override
  public void realmSet$externalLink(String externalLink) {
    this.externalLink = externalLink;
  }

  @Override
  public void realmSet$imageAccentColorResource(String imageAccentColorResource) {
    this.imageAccentColorResource = imageAccentColorResource;
  }

  @Override
  public void realmSet$imageResource(String imageResource) {
    this.imageResource = imageResource;
  }

  @Override
  public void realmSet$imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override
  public void realmSet$sender(RealmUser sender) {
    this.sender = sender;
  }

  @Override
  public void realmSet$status(String status) {
    this.status = status;
  }

  @Override
  public void realmSet$subtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  @Override
  public void realmSet$text(String text) {
    this.text = text;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }

  @Override
  public void realmSet$type(String type) {
    this.type = type;
  }

  @Override
  public void realmSet$uuid(String uuid) {
    this.uuid = uuid;
  }
}
