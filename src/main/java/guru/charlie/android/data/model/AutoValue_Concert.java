/*
 * Immutable value implementation of Concert with uuid, artist, an optional location, description
 * and a timestamp. Equality and hashing cover all five fields, and both treat a null location as a
 * value of its own. The nested Builder requires every property except location, and can be seeded
 * from an existing Concert.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_Concert extends Concert {

  private final String uuid;

  private final String artist;

  private final String location;

  private final String description;

  /**
   * Stored as a raw long and not interpreted here.
   */
  private final long concertTimestamp;

  private AutoValue_Concert(
      String uuid,
      String artist,
      @Nullable String location,
      String description,
      long concertTimestamp) {
    this.uuid = uuid;
    this.artist = artist;
    this.location = location;
    this.description = description;
    this.concertTimestamp = concertTimestamp;
  }

  @NonNull
  @Override
  public String uuid() {
    return uuid;
  }

  @NonNull
  @Override
  public String artist() {
    return artist;
  }

  @Nullable
  @Override
  public String location() {
    return location;
  }

  @NonNull
  @Override
  public String description() {
    return description;
  }

  @Override
  public long concertTimestamp() {
    return concertTimestamp;
  }

  @Override
  public String toString() {
    return "Concert{"
        + "uuid=" + uuid + ", "
        + "artist=" + artist + ", "
        + "location=" + location + ", "
        + "description=" + description + ", "
        + "concertTimestamp=" + concertTimestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Concert implementation and compares it through its accessors rather than its
    // fields.
    if (o instanceof Concert) {
      Concert that = (Concert) o;
      // Two concerts are equal only when all five values match. Location uses a null-aware check,
      // so two null locations count as equal, while a null and a non-null location do not.
      return (this.uuid.equals(that.uuid()))
           && (this.artist.equals(that.artist()))
           && ((this.location == null) ? (that.location() == null) : this.location.equals(that.location()))
           && (this.description.equals(that.description()))
           && (this.concertTimestamp == that.concertTimestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is mixed in by multiplying the running value by the constant and then
    // xoring, so the result depends on field order and changes if the fields are reordered.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.uuid.hashCode();
    h$ *= 1000003;
    h$ ^= this.artist.hashCode();
    h$ *= 1000003;
    // A null location contributes 0, matching equals treating two nulls as equal.
    h$ ^= (location == null) ? 0 : this.location.hashCode();
    h$ *= 1000003;
    h$ ^= this.description.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit timestamp into an int by xoring its high and low halves, the same way
    // Long.hashCode does.
    h$ ^= (int) ((this.concertTimestamp >>> 32) ^ this.concertTimestamp);
    return h$;
  }

  static final class Builder extends Concert.Builder {
    private String uuid;
    private String artist;
    private String location;
    private String description;
    /**
     * Held as a Long so null can mark an unset timestamp.
     */
    private Long concertTimestamp;
    Builder() {
    }
    Builder(Concert source) {
      this.uuid = source.uuid();
      this.artist = source.artist();
      this.location = source.location();
      this.description = source.description();
      this.concertTimestamp = source.concertTimestamp();
    }
    @Override
    public Concert.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public Concert.Builder artist(String artist) {
      this.artist = artist;
      return this;
    }
    @Override
    public Concert.Builder location(@Nullable String location) {
      this.location = location;
      return this;
    }
    @Override
    public Concert.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Concert.Builder concertTimestamp(long concertTimestamp) {
      this.concertTimestamp = concertTimestamp;
      return this;
    }
    /**
     * Location is deliberately left out of these checks, so a Concert may be built without it.
     */
    @Override
    public Concert build() {
      // For example, missing artist and description give "Missing required properties: artist
      // description".
      String missing = "";
      if (uuid == null) {
        missing += " uuid";
      }
      if (artist == null) {
        missing += " artist";
      }
      if (description == null) {
        missing += " description";
      }
      if (concertTimestamp == null) {
        missing += " concertTimestamp";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Concert(
          this.uuid,
          this.artist,
          this.location,
          this.description,
          this.concertTimestamp);
    }
  }

}
