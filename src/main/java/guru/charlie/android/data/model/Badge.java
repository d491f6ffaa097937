package guru.charlie.android.data.model;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * This class represents a trophy that the user receives for doing something new or noteworthy.
 */
@AutoValue
public abstract class Badge implements Listable {

  /**
   * Used to distinguish between each type of badge.
   *
   * This also helps for identifying whether the badge has changed.
   */
  @NonNull
  public abstract String uuid();

  /**
   * Image to show on the badge.
   */
  @DrawableRes
  public abstract int imageRes();

  /**
   * Color to apply as background to the image.
   */
  @ColorRes
  public abstract int backgroundColorRes();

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
   * Current number user has done said action.
   */
  public abstract int quantityAchieved();

  /**
   * Number of logs, logins, etc... that one must do to earn the badge.
   */
  public abstract int quantityNeededToUnlock();

  /**
   * Whether the user has received the badge.
   */
  public abstract boolean hasBeenRewarded();

  /**
   * Returns whether this object is different than the other object.
   *
   * @param other the other object to be compared with this object
   * @return whether this object has been changed
   */
  @Override
  public boolean hasChanged(Listable other) {
    if (other instanceof Badge) {
      Badge that = (Badge) other;

      // Compares display content only. uuid is left out because equals already decides identity by
      // it.
      return !(imageRes() == that.imageRes()
          && backgroundColorRes() == that.backgroundColorRes()
          && badgeTitle().equals(that.badgeTitle())
          && badgeDescription().equals(that.badgeDescription())
          && quantityAchieved() == that.quantityAchieved()
          && quantityNeededToUnlock() == that.quantityNeededToUnlock()
          && hasBeenRewarded() == that.hasBeenRewarded());
    }

    // A null or non-Badge argument always counts as changed.
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof Badge) {
      Badge that = (Badge) o;

      // Identity is the uuid alone, so a badge whose progress has moved still equals its old copy
      // while hasChanged returns true.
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
  public static Badge.Builder builder() {
    return new AutoValue_Badge.Builder();
  }

  /**
   * Builder seeded from this badge. Keep the uuid so the edited badge still equals this one.
   */
  @NonNull
  public Badge.Builder newBuilder() {
    return new AutoValue_Badge.Builder(this);
  }

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder uuid(String uuid);
    public abstract Builder imageRes(int imageRes);
    public abstract Builder backgroundColorRes(int backgroundColorRes);
    public abstract Builder badgeTitle(String title);
    public abstract Builder badgeDescription(String description);
    public abstract Builder quantityAchieved(int quantity);
    public abstract Builder quantityNeededToUnlock(int quantity);
    public abstract Builder hasBeenRewarded(boolean rewarded);
    public abstract Badge build();
  }
}
