/*
 * Describes an immutable concert with an artist, a description, a timestamp and an optional
 * location, assembled through builder.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Concert {

  @NonNull
  public abstract String uuid();

  @NonNull
  public abstract String artist();

  @NonNull
  public abstract String description();

  @Nullable
  public abstract String location();

  public abstract long concertTimestamp();

  @NonNull
  public static Builder builder() {
    return new AutoValue_Concert.Builder();
  }

  /**
   * Under AutoValue rules, build throws if uuid, artist, description or concertTimestamp was never
   * set. Only location may be left out.
   */
  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder uuid(String uuid);
    public abstract Builder artist(String artist);
    public abstract Builder description(String description);
    public abstract Builder location(String location);
    public abstract Builder concertTimestamp(long concertTimestamp);
    public abstract Concert build();
  }
}
