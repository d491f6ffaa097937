package guru.charlie.android.data.model;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * Chat message that shows a {@link Badge}.
 */
@AutoValue
public abstract class BadgeChatMessage extends ChatMessage {

  /**
   * Unique identifier of this message.
   */
  @NonNull
  public abstract String uuid();

  /**
   * Unix epoch time (in milliseconds) at the time this message was sent.
   */
  @Override
  public abstract long createdAt();

  /**
   * A {@link User} that represents the sender.
   */
  @NonNull
  @Override
  public abstract User sender();

  /**
   * Indicates whether the time divider will be displayed above this message.
   */
  @Override
  public abstract boolean showDate();

  /**
   * Image to show in the {@link BadgeChatMessage} item.
   */
  @DrawableRes
  public abstract int badgeImageRes();

  /**
   * Color to apply as background to the image.
   */
  @ColorRes
  public abstract int badgeBackgroundColorRes();

  /**
   * Hopefully short and snappy title for the badge.
   */
  @NonNull
  public abstract String badgeTitle();

  /**
   * Description of how to get or unlock the badge.
   */
  @NonNull
  public abstract String badgeDescription();

  /**
   * Returns whether this object is different than the other object.
   *
   * @param other the other object to be compared with this object
   * @return whether this object has been changed
   */
  @Override
  public boolean hasChanged(Listable other) {
    if (other instanceof BadgeChatMessage) {
      BadgeChatMessage that = (BadgeChatMessage) other;

      // sender is compared with User.equals, so a renamed sender counts as a change. uuid is left
      // out because equals covers identity.
      return !(sender().equals(that.sender())
          && createdAt() == that.createdAt()
          && showDate() == that.showDate()
          && badgeTitle().equals(that.badgeTitle())
          && badgeDescription().equals(that.badgeDescription())
          && badgeImageRes() == that.badgeImageRes()
          && badgeBackgroundColorRes() == that.badgeBackgroundColorRes());
    }

    // A null argument or any other message type always counts as changed.
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof BadgeChatMessage) {
      BadgeChatMessage that = (BadgeChatMessage) o;

      // Identity is the uuid alone, so edited content keeps the same identity while hasChanged
      // reports the difference.
      return this.uuid().equals(that.uuid());
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Hashes only the uuid to stay consistent with equals, e.g. h = 1000003 ^ uuid().hashCode().
    int h = 1;
    h *= 1000003;
    h ^= uuid().hashCode();
    return h;
  }

  @NonNull
  public static BadgeChatMessage.Builder builder() {
    return new AutoValue_BadgeChatMessage.Builder();
  }

  @AutoValue.Builder
  public static abstract class Builder {

    public abstract BadgeChatMessage.Builder uuid(String uuid);
    public abstract BadgeChatMessage.Builder createdAt(long createdAt);
    public abstract BadgeChatMessage.Builder sender(User sender);
    public abstract BadgeChatMessage.Builder showDate(boolean shouldShow);
    public abstract BadgeChatMessage.Builder badgeImageRes(int imageRes);
    public abstract BadgeChatMessage.Builder badgeBackgroundColorRes(int colorRes);
    public abstract BadgeChatMessage.Builder badgeTitle(String title);
    public abstract BadgeChatMessage.Builder badgeDescription(String description);
    public abstract BadgeChatMessage build();
  }
}
