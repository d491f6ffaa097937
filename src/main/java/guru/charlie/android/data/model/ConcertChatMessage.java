/*
 * Chat message that carries a concert's date, location and venue text as ready-to-display strings.
 * It also carries the uuid, time, sender and divider flag declared by ChatMessage.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConcertChatMessage extends ChatMessage {

  @NonNull
  public abstract String concertDate();

  @NonNull
  public abstract String concertLocation();

  @NonNull
  public abstract String concertVenueAndSecondaryInfo();

  /**
   * Ignores its argument, so even an identical message, or null, counts as changed. Any caller
   * comparing items will therefore always treat this one as modified.
   */
  @Override
  public boolean hasChanged(Listable other) {
    // Concert messages are always treated as changed.
    return true;
  }

  @NonNull
  public static ConcertChatMessage.Builder builder() {
    return new AutoValue_ConcertChatMessage.Builder();
  }

  /**
   * Also sets the four ChatMessage values, which the built message needs alongside the three
   * concert strings.
   */
  @AutoValue.Builder
  public static abstract class Builder {

    public abstract ConcertChatMessage.Builder uuid(String uuid);
    public abstract Builder createdAt(long createdAt);
    public abstract Builder sender(User sender);
    public abstract Builder showDate(boolean shouldShow);
    public abstract Builder concertDate(String date);
    public abstract Builder concertLocation(String location);
    public abstract Builder concertVenueAndSecondaryInfo(String venueAndSecondaryInfo);
    public abstract ConcertChatMessage build();
  }
}
