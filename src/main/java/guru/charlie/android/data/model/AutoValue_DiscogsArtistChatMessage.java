/*
 * Immutable chat message about an artist, built through the nested Builder, which collects fields
 * one by one and checks in build() that each required one was set before calling the constructor.
 * Only imageUri may be null; the constructor rejects a null in every other object field. No equals
 * or hashCode is defined here, and toString lists all eight fields.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_DiscogsArtistChatMessage extends DiscogsArtistChatMessage {

  private final String uuid;

  private final User sender;

  private final long createdAt;

  private final boolean showDate;

  private final String artistName;

  private final String artistDescription;

  private final String artistLink;

  private final String imageUri;

  AutoValue_DiscogsArtistChatMessage(
      String uuid,
      User sender,
      long createdAt,
      boolean showDate,
      String artistName,
      String artistDescription,
      String artistLink,
      String imageUri) {
    // The constructor checks each required object field again, so a direct call with a null throws
    // a NullPointerException naming the field, for example "Null sender".
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    if (sender == null) {
      throw new NullPointerException("Null sender");
    }
    this.sender = sender;
    this.createdAt = createdAt;
    this.showDate = showDate;
    if (artistName == null) {
      throw new NullPointerException("Null artistName");
    }
    this.artistName = artistName;
    if (artistDescription == null) {
      throw new NullPointerException("Null artistDescription");
    }
    this.artistDescription = artistDescription;
    if (artistLink == null) {
      throw new NullPointerException("Null artistLink");
    }
    this.artistLink = artistLink;
    // imageUri has no check and may stay null.
    this.imageUri = imageUri;
  }

  @NonNull
  @Override
  public String uuid() {
    return uuid;
  }

  @NonNull
  @Override
  public User sender() {
    return sender;
  }

  @Override
  public long createdAt() {
    return createdAt;
  }

  @Override
  public boolean showDate() {
    return showDate;
  }

  @NonNull
  @Override
  public String artistName() {
    return artistName;
  }

  @NonNull
  @Override
  public String artistDescription() {
    return artistDescription;
  }

  @NonNull
  @Override
  public String artistLink() {
    return artistLink;
  }

  @Nullable
  @Override
  public String imageUri() {
    return imageUri;
  }

  @Override
  public String toString() {
    // A null imageUri prints as the text null.
    return "DiscogsArtistChatMessage{"
        + "uuid=" + uuid + ", "
        + "sender=" + sender + ", "
        + "createdAt=" + createdAt + ", "
        + "showDate=" + showDate + ", "
        + "artistName=" + artistName + ", "
        + "artistDescription=" + artistDescription + ", "
        + "artistLink=" + artistLink + ", "
        + "imageUri=" + imageUri
        + "}";
  }

  /**
   * All fields start null. The boxed Long and Boolean let build() tell an unset createdAt or
   * showDate apart from one set to 0 or false.
   */
  static final class Builder extends DiscogsArtistChatMessage.Builder {
    private String uuid;
    private User sender;
    private Long createdAt;
    private Boolean showDate;
    private String artistName;
    private String artistDescription;
    private String artistLink;
    private String imageUri;
    Builder() {
    }
    /**
     * Each setter only stores the value, null included, and returns this for chaining; a null in a
     * required field is reported by build().
     */
    @Override
    public DiscogsArtistChatMessage.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public DiscogsArtistChatMessage.Builder sender(User sender) {
      this.sender = sender;
      return this;
    }
    @Override
    public DiscogsArtistChatMessage.Builder createdAt(long createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public DiscogsArtistChatMessage.Builder showDate(boolean showDate) {
      this.showDate = showDate;
      return this;
    }
    @Override
    public DiscogsArtistChatMessage.Builder artistName(String artistName) {
      this.artistName = artistName;
      return this;
    }
    @Override
    public DiscogsArtistChatMessage.Builder artistDescription(String artistDescription) {
      this.artistDescription = artistDescription;
      return this;
    }
    @Override
    public DiscogsArtistChatMessage.Builder artistLink(String artistLink) {
      this.artistLink = artistLink;
      return this;
    }
    @Override
    public DiscogsArtistChatMessage.Builder imageUri(@Nullable String imageUri) {
      this.imageUri = imageUri;
      return this;
    }
    @Override
    public DiscogsArtistChatMessage build() {
      // Names of unset required fields are appended in declaration order, each with a leading
      // space. For example, if only sender and artistLink are missing, the message is "Missing
      // required properties: sender artistLink".
      String missing = "";
      if (uuid == null) {
        missing += " uuid";
      }
      if (sender == null) {
        missing += " sender";
      }
      if (createdAt == null) {
        missing += " createdAt";
      }
      if (showDate == null) {
        missing += " showDate";
      }
      if (artistName == null) {
        missing += " artistName";
      }
      if (artistDescription == null) {
        missing += " artistDescription";
      }
      if (artistLink == null) {
        missing += " artistLink";
      }
      // imageUri is not checked, so leaving it unset builds a message with a null image.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above must pass first, because unboxing a null createdAt or showDate in this
      // call would throw a NullPointerException that does not name the field.
      return new AutoValue_DiscogsArtistChatMessage(
          this.uuid,
          this.sender,
          this.createdAt,
          this.showDate,
          this.artistName,
          this.artistDescription,
          this.artistLink,
          this.imageUri);
    }
  }

}
