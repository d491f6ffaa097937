/*
 * Immutable value implementation of Badge with eight properties: an id, two resource ids, title
 * and description text, two progress counts and a rewarded flag. Instances come only from the
 * nested Builder. Its build() checks that every property was set and otherwise throws
 * IllegalStateException naming the gaps. A Builder can also be seeded from an existing Badge to
 * produce a changed copy.
 */
package guru.charlie.android.data.model;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

final class AutoValue_Badge extends Badge {

  private final String uuid;

  private final int imageRes;

  private final int backgroundColorRes;

  private final String badgeTitle;

  private final String badgeDescription;

  /**
   * The two progress counts are stored as given; nothing here checks how they relate or that they
   * are non-negative.
   */
  private final int quantityAchieved;

  private final int quantityNeededToUnlock;

  private final boolean hasBeenRewarded;

  /**
   * Private, so the only path in is Builder.build(), which has already rejected any unset
   * property; the reference fields are therefore never null.
   */
  private AutoValue_Badge(
      String uuid,
      int imageRes,
      int backgroundColorRes,
      String badgeTitle,
      String badgeDescription,
      int quantityAchieved,
      int quantityNeededToUnlock,
      boolean hasBeenRewarded) {
    this.uuid = uuid;
    this.imageRes = imageRes;
    this.backgroundColorRes = backgroundColorRes;
    this.badgeTitle = badgeTitle;
    this.badgeDescription = badgeDescription;
    this.quantityAchieved = quantityAchieved;
    this.quantityNeededToUnlock = quantityNeededToUnlock;
    this.hasBeenRewarded = hasBeenRewarded;
  }

  @NonNull
  @Override
  public String uuid() {
    return uuid;
  }

  @DrawableRes
  @Override
  public int imageRes() {
    return imageRes;
  }

  @ColorRes
  @Override
  public int backgroundColorRes() {
    return backgroundColorRes;
  }

  @NonNull
  @Override
  public String badgeTitle() {
    return badgeTitle;
  }

  @NonNull
  @Override
  public String badgeDescription() {
    return badgeDescription;
  }

  @Override
  public int quantityAchieved() {
    return quantityAchieved;
  }

  @Override
  public int quantityNeededToUnlock() {
    return quantityNeededToUnlock;
  }

  @Override
  public boolean hasBeenRewarded() {
    return hasBeenRewarded;
  }

  @Override
  public String toString() {
    // Prints all eight fields in declaration order, with text values unquoted.
    return "Badge{"
        + "uuid=" + uuid + ", "
        + "imageRes=" + imageRes + ", "
        + "backgroundColorRes=" + backgroundColorRes + ", "
        + "badgeTitle=" + badgeTitle + ", "
        + "badgeDescription=" + badgeDescription + ", "
        + "quantityAchieved=" + quantityAchieved + ", "
        + "quantityNeededToUnlock=" + quantityNeededToUnlock + ", "
        + "hasBeenRewarded=" + hasBeenRewarded
        + "}";
  }

  /**
   * Primitive properties are held as Integer and Boolean wrappers so that null can mean "not yet
   * set"; the int and boolean setters box their arguments.
   */
  static final class Builder extends Badge.Builder {
    private String uuid;
    private Integer imageRes;
    private Integer backgroundColorRes;
    private String badgeTitle;
    private String badgeDescription;
    private Integer quantityAchieved;
    private Integer quantityNeededToUnlock;
    private Boolean hasBeenRewarded;
    Builder() {
    }
    /**
     * Copies every property from the source, so build() succeeds at once unless a setter later
     * clears a reference field with null.
     */
    Builder(Badge source) {
      this.uuid = source.uuid();
      this.imageRes = source.imageRes();
      this.backgroundColorRes = source.backgroundColorRes();
      this.badgeTitle = source.badgeTitle();
      this.badgeDescription = source.badgeDescription();
      this.quantityAchieved = source.quantityAchieved();
      this.quantityNeededToUnlock = source.quantityNeededToUnlock();
      this.hasBeenRewarded = source.hasBeenRewarded();
    }
    /**
     * Each setter overwrites any earlier value and returns this for chaining. A null uuid is
     * accepted here and rejected only in build().
     */
    @Override
    public Badge.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public Badge.Builder imageRes(int imageRes) {
      this.imageRes = imageRes;
      return this;
    }
    @Override
    public Badge.Builder backgroundColorRes(int backgroundColorRes) {
      this.backgroundColorRes = backgroundColorRes;
      return this;
    }
    @Override
    public Badge.Builder badgeTitle(String badgeTitle) {
      this.badgeTitle = badgeTitle;
      return this;
    }
    @Override
    public Badge.Builder badgeDescription(String badgeDescription) {
      this.badgeDescription = badgeDescription;
      return this;
    }
    @Override
    public Badge.Builder quantityAchieved(int quantityAchieved) {
      this.quantityAchieved = quantityAchieved;
      return this;
    }
    @Override
    public Badge.Builder quantityNeededToUnlock(int quantityNeededToUnlock) {
      this.quantityNeededToUnlock = quantityNeededToUnlock;
      return this;
    }
    @Override
    public Badge.Builder hasBeenRewarded(boolean hasBeenRewarded) {
      this.hasBeenRewarded = hasBeenRewarded;
      return this;
    }
    @Override
    public Badge build() {
      // Names of unset properties are collected, each with a leading space. For example, a missing
      // uuid and badgeTitle gives "Missing required properties: uuid badgeTitle".
      String missing = "";
      if (uuid == null) {
        missing += " uuid";
      }
      if (imageRes == null) {
        missing += " imageRes";
      }
      if (backgroundColorRes == null) {
        missing += " backgroundColorRes";
      }
      if (badgeTitle == null) {
        missing += " badgeTitle";
      }
      if (badgeDescription == null) {
        missing += " badgeDescription";
      }
      if (quantityAchieved == null) {
        missing += " quantityAchieved";
      }
      if (quantityNeededToUnlock == null) {
        missing += " quantityNeededToUnlock";
      }
      if (hasBeenRewarded == null) {
        missing += " hasBeenRewarded";
      }
      // Throwing before construction means no partly filled Badge is ever created.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the wrapper fields cannot fail here, because each one was checked for null above.
      return new AutoValue_Badge(
          this.uuid,
          this.imageRes,
          this.backgroundColorRes,
          this.badgeTitle,
          this.badgeDescription,
          this.quantityAchieved,
          this.quantityNeededToUnlock,
          this.hasBeenRewarded);
    }
  }

}
