/*
 * Immutable chat message about a release, with value equality over all eight fields. The nested
 * Builder gathers fields in any order, and build() reports every unset required field at once
 * before handing the values to the constructor. The constructor in turn rejects a null in every
 * field except imageUri. equals, hashCode and toString each walk the fields in the same order.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_DiscogsReleaseChatMessage extends DiscogsReleaseChatMessage {

  private final String uuid;

  private final User sender;

  private final long createdAt;

  private final boolean showDate;

  private final String releaseName;

  private final String releaseDescription;

  private final String releaseLink;

  private final String imageUri;

  AutoValue_DiscogsReleaseChatMessage(
      String uuid,
      User sender,
      long createdAt,
      boolean showDate,
      String releaseName,
      String releaseDescription,
      String releaseLink,
      String imageUri) {
    // Repeats the builder's required-field rule for direct calls: a null here throws a
    // NullPointerException naming the field, for example "Null releaseLink".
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
    if (releaseName == null) {
      throw new NullPointerException("Null releaseName");
    }
    this.releaseName = releaseName;
    if (releaseDescription == null) {
      throw new NullPointerException("Null releaseDescription");
    }
    this.releaseDescription = releaseDescription;
    if (releaseLink == null) {
      throw new NullPointerException("Null releaseLink");
    }
    this.releaseLink = releaseLink;
    // imageUri is the only field left unchecked and may be null.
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
  public String releaseName() {
    return releaseName;
  }

  @NonNull
  @Override
  public String releaseDescription() {
    return releaseDescription;
  }

  @NonNull
  @Override
  public String releaseLink() {
    return releaseLink;
  }

  @Nullable
  @Override
  public String imageUri() {
    return imageUri;
  }

  @Override
  public String toString() {
    // A null imageUri prints as the text null.
    return "DiscogsReleaseChatMessage{"
        + "uuid=" + uuid + ", "
        + "sender=" + sender + ", "
        + "createdAt=" + createdAt + ", "
        + "showDate=" + showDate + ", "
        + "releaseName=" + releaseName + ", "
        + "releaseDescription=" + releaseDescription + ", "
        + "releaseLink=" + releaseLink + ", "
        + "imageUri=" + imageUri
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparing against the parent type through its accessors lets any DiscogsReleaseChatMessage
    // with equal values match, whatever its concrete class.
    if (o instanceof DiscogsReleaseChatMessage) {
      DiscogsReleaseChatMessage that = (DiscogsReleaseChatMessage) o;
      // Only imageUri needs a null-safe test: two nulls are equal, while a null and a non-null are
      // not. The other fields are known to be non-null from the constructor checks.
      return (this.uuid.equals(that.uuid()))
           && (this.sender.equals(that.sender()))
           && (this.createdAt == that.createdAt())
           && (this.showDate == that.showDate())
           && (this.releaseName.equals(that.releaseName()))
           && (this.releaseDescription.equals(that.releaseDescription()))
           && (this.releaseLink.equals(that.releaseLink()))
           && ((this.imageUri == null) ? (that.imageUri() == null) : this.imageUri.equals(that.imageUri()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in the order equals compares them, so equal messages get equal hashes. Each
    // step multiplies by 1000003 and XORs in the next field's hash, and int overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= uuid.hashCode();
    h *= 1000003;
    h ^= sender.hashCode();
    h *= 1000003;
    // A long is folded by XORing its high and low 32 bits. For example, createdAt 4294967296 has
    // high word 1 and low word 0, so it contributes 1.
    h ^= (int) ((createdAt >>> 32) ^ createdAt);
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= showDate ? 1231 : 1237;
    h *= 1000003;
    h ^= releaseName.hashCode();
    h *= 1000003;
    h ^= releaseDescription.hashCode();
    h *= 1000003;
    h ^= releaseLink.hashCode();
    h *= 1000003;
    // A null imageUri contributes 0, which keeps hashCode in step with the rule in equals that two
    // nulls match.
    h ^= (imageUri == null) ? 0 : imageUri.hashCode();
    return h;
  }

  /**
   * All fields start null. The boxed Long and Boolean let build() tell an unset createdAt or
   * showDate apart from one set to 0 or false.
   */
  static final class Builder extends DiscogsReleaseChatMessage.Builder {
    private String uuid;
    private User sender;
    private Long createdAt;
    private Boolean showDate;
    private String releaseName;
    private String releaseDescription;
    private String releaseLink;
    private String imageUri;
    Builder() {
    }
    /**
     * Each setter only stores the value, null included, and returns this; a null in a required
     * field is caught by build(), not here.
     */
    @Override
    public DiscogsReleaseChatMessage.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public DiscogsReleaseChatMessage.Builder sender(User sender) {
      this.sender = sender;
      return this;
    }
    @Override
    public DiscogsReleaseChatMessage.Builder createdAt(long createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public DiscogsReleaseChatMessage.Builder showDate(boolean showDate) {
      this.showDate = showDate;
      return this;
    }
    @Override
    public DiscogsReleaseChatMessage.Builder releaseName(String releaseName) {
      this.releaseName = releaseName;
      return this;
    }
    @Override
    public DiscogsReleaseChatMessage.Builder releaseDescription(String releaseDescription) {
      this.releaseDescription = releaseDescription;
      return this;
    }
    @Override
    public DiscogsReleaseChatMessage.Builder releaseLink(String releaseLink) {
      this.releaseLink = releaseLink;
      return this;
    }
    @Override
    public DiscogsReleaseChatMessage.Builder imageUri(@Nullable String imageUri) {
      this.imageUri = imageUri;
      return this;
    }
    @Override
    public DiscogsReleaseChatMessage build() {
      // Collects every unset required field before failing, in declaration order. For example, a
      // builder with only uuid and sender set fails with "Missing required properties: createdAt
      // showDate releaseName releaseDescription releaseLink".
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
      if (releaseName == null) {
        missing += " releaseName";
      }
      if (releaseDescription == null) {
        missing += " releaseDescription";
      }
      if (releaseLink == null) {
        missing += " releaseLink";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Runs only after the checks above, since unboxing a null createdAt or showDate here would
      // throw a NullPointerException that does not name the field.
      return new AutoValue_DiscogsReleaseChatMessage(
          this.uuid,
          this.sender,
          this.createdAt,
          this.showDate,
          this.releaseName,
          this.releaseDescription,
          this.releaseLink,
          this.imageUri);
    }
  }

}
