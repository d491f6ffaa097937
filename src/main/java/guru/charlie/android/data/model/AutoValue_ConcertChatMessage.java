/*
 * Immutable value implementation of ConcertChatMessage: a chat entry with sender, creation time
 * and a show-date flag, carrying concert date, venue and location text. All seven properties are
 * required by the nested Builder. equals and hashCode cover all seven, so two messages compare by
 * value. The Builder can start empty or as a copy of an existing message.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;

final class AutoValue_ConcertChatMessage extends ConcertChatMessage {

  private final String uuid;

  /**
   * Sender equality and hashing are delegated to User, so message equality follows whatever User
   * defines.
   */
  private final User sender;

  private final long createdAt;

  /**
   * Stored as ready-made text; this class does not parse or format it.
   */
  private final String concertDate;

  private final String concertVenueAndSecondaryInfo;

  private final String concertLocation;

  /**
   * Plain flag carried with the message; nothing in this class reads it beyond equality, hashing
   * and toString.
   */
  private final boolean showDate;

  /**
   * Private, so every instance passes Builder.build()'s null checks first; the equals and hashCode
   * calls on fields rely on that.
   */
  private AutoValue_ConcertChatMessage(
      String uuid,
      User sender,
      long createdAt,
      String concertDate,
      String concertVenueAndSecondaryInfo,
      String concertLocation,
      boolean showDate) {
    this.uuid = uuid;
    this.sender = sender;
    this.createdAt = createdAt;
    this.concertDate = concertDate;
    this.concertVenueAndSecondaryInfo = concertVenueAndSecondaryInfo;
    this.concertLocation = concertLocation;
    this.showDate = showDate;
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

  @NonNull
  @Override
  public String concertDate() {
    return concertDate;
  }

  @NonNull
  @Override
  public String concertVenueAndSecondaryInfo() {
    return concertVenueAndSecondaryInfo;
  }

  @NonNull
  @Override
  public String concertLocation() {
    return concertLocation;
  }

  @Override
  public boolean showDate() {
    return showDate;
  }

  @Override
  public String toString() {
    return "ConcertChatMessage{"
        + "uuid=" + uuid + ", "
        + "sender=" + sender + ", "
        + "createdAt=" + createdAt + ", "
        + "concertDate=" + concertDate + ", "
        + "concertVenueAndSecondaryInfo=" + concertVenueAndSecondaryInfo + ", "
        + "concertLocation=" + concertLocation + ", "
        + "showDate=" + showDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ConcertChatMessage implementation can match, because its values are read through
    // accessors.
    if (o instanceof ConcertChatMessage) {
      ConcertChatMessage that = (ConcertChatMessage) o;
      // All seven values must match. The references are compared with equals without null guards,
      // which holds because build() never lets a field be null.
      return (this.uuid.equals(that.uuid()))
           && (this.sender.equals(that.sender()))
           && (this.createdAt == that.createdAt())
           && (this.concertDate.equals(that.concertDate()))
           && (this.concertVenueAndSecondaryInfo.equals(that.concertVenueAndSecondaryInfo()))
           && (this.concertLocation.equals(that.concertLocation()))
           && (this.showDate == that.showDate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into the running hash by multiplying by the constant and then xoring the
    // field's hash, so field order affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.uuid.hashCode();
    h$ *= 1000003;
    h$ ^= this.sender.hashCode();
    h$ *= 1000003;
    // The long timestamp is reduced to an int by xoring its upper and lower 32 bits, as
    // Long.hashCode does.
    h$ ^= (int) ((this.createdAt >>> 32) ^ this.createdAt);
    h$ *= 1000003;
    h$ ^= this.concertDate.hashCode();
    h$ *= 1000003;
    h$ ^= this.concertVenueAndSecondaryInfo.hashCode();
    h$ *= 1000003;
    h$ ^= this.concertLocation.hashCode();
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h$ ^= this.showDate ? 1231 : 1237;
    return h$;
  }

  /**
   * Boxed Long and Boolean fields stay null until set, which is how build() tells unset properties
   * from false or zero.
   */
  static final class Builder extends ConcertChatMessage.Builder {
    private String uuid;
    private User sender;
    private Long createdAt;
    private String concertDate;
    private String concertVenueAndSecondaryInfo;
    private String concertLocation;
    private Boolean showDate;
    Builder() {
    }
    /**
     * Copies all seven properties, so the result can be rebuilt immediately or adjusted first.
     */
    Builder(ConcertChatMessage source) {
      this.uuid = source.uuid();
      this.sender = source.sender();
      this.createdAt = source.createdAt();
      this.concertDate = source.concertDate();
      this.concertVenueAndSecondaryInfo = source.concertVenueAndSecondaryInfo();
      this.concertLocation = source.concertLocation();
      this.showDate = source.showDate();
    }
    /**
     * Each setter stores its argument, replaces any earlier value and returns this for chaining.
     */
    @Override
    public ConcertChatMessage.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public ConcertChatMessage.Builder sender(User sender) {
      this.sender = sender;
      return this;
    }
    @Override
    public ConcertChatMessage.Builder createdAt(long createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public ConcertChatMessage.Builder concertDate(String concertDate) {
      this.concertDate = concertDate;
      return this;
    }
    @Override
    public ConcertChatMessage.Builder concertVenueAndSecondaryInfo(String concertVenueAndSecondaryInfo) {
      this.concertVenueAndSecondaryInfo = concertVenueAndSecondaryInfo;
      return this;
    }
    @Override
    public ConcertChatMessage.Builder concertLocation(String concertLocation) {
      this.concertLocation = concertLocation;
      return this;
    }
    @Override
    public ConcertChatMessage.Builder showDate(boolean showDate) {
      this.showDate = showDate;
      return this;
    }
    @Override
    public ConcertChatMessage build() {
      // Collects every missing name, each prefixed by a space. For example, missing concertDate
      // and concertLocation give "Missing required properties: concertDate concertLocation".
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
      if (concertDate == null) {
        missing += " concertDate";
      }
      if (concertVenueAndSecondaryInfo == null) {
        missing += " concertVenueAndSecondaryInfo";
      }
      if (concertLocation == null) {
        missing += " concertLocation";
      }
      if (showDate == null) {
        missing += " showDate";
      }
      // Throwing here means the constructor is never called with a null field.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // createdAt and showDate are unboxed into primitives; both were checked non-null above.
      return new AutoValue_ConcertChatMessage(
          this.uuid,
          this.sender,
          this.createdAt,
          this.concertDate,
          this.concertVenueAndSecondaryInfo,
          this.concertLocation,
          this.showDate);
    }
  }

}
