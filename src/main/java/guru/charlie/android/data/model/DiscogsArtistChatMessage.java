/*
 * Chat message describing an artist with a name, description, link and optional image. Identity
 * rests on uuid alone through equals and hashCode, while hasChanged compares every displayed
 * value. Together they let a caller tell the same message with new content apart from a different
 * message.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import guru.charlie.android.util.ObjectUtils;

@AutoValue
public abstract class DiscogsArtistChatMessage extends ChatMessage {

  @NonNull
  public abstract String artistName();

  @NonNull
  public abstract String artistDescription();

  @NonNull
  public abstract String artistLink();

  @Nullable
  public abstract String imageUri();

  /**
   * Returns whether this object is different than the other object.
   *
   * @param other the other object to be compared with this object
   * @return whether this object has been changed
   */
  @Override
  public boolean hasChanged(Listable other) {
    if (other instanceof DiscogsArtistChatMessage) {
      DiscogsArtistChatMessage that = (DiscogsArtistChatMessage) other;

      // Compares everything except uuid, which equals already covers. imageUri is the one nullable
      // value here, so it goes through ObjectUtils.equals rather than a direct equals call.
      return !(sender().equals(that.sender())
          && createdAt() == that.createdAt()
          && showDate() == that.showDate()
          && artistName().equals(that.artistName())
          && artistDescription().equals(that.artistDescription())
          && artistLink().equals(that.artistLink())
          && ObjectUtils.equals(imageUri(), that.imageUri()));
    }

    // Any other Listable type, or null, counts as changed because the instanceof test fails.
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof DiscogsArtistChatMessage) {
      DiscogsArtistChatMessage that = (DiscogsArtistChatMessage) o;

      return this.uuid().equals(that.uuid());
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Hashes uuid alone, to match equals. For a uuid hash code of 5, h is 1000003 XOR 5, which is
    // 1000006.
    int h = 1;
    h *= 1000003;
    h ^= uuid().hashCode();
    return h;
  }

  @NonNull
  public static DiscogsArtistChatMessage.Builder builder() {
    return new AutoValue_DiscogsArtistChatMessage.Builder();
  }

  /**
   * imageUri is the only optional value. The other seven must be set before build succeeds.
   */
  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder uuid(String uuid);
    public abstract Builder createdAt(long createdAt);
    public abstract Builder sender(User sender);
    public abstract Builder showDate(boolean showDate);
    public abstract Builder artistName(String name);
    public abstract Builder artistDescription(String description);
    public abstract Builder artistLink(String link);
    public abstract Builder imageUri(@Nullable String imageUri);
    public abstract DiscogsArtistChatMessage build();
  }
}
