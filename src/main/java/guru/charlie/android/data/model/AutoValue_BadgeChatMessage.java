/*
 * Immutable value implementation of BadgeChatMessage: a chat entry from a sender, stamped with a
 * creation time and a show-date flag, carrying a badge's title, description, image and background
 * colour. Objects are created only through the nested Builder. Its build() refuses to construct
 * until all eight properties are set, and reports every missing name in one IllegalStateException.
 * The copying Builder constructor allows deriving a modified message from an existing one.
 */
package guru.charlie.android.data.model;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

final class AutoValue_BadgeChatMessage extends BadgeChatMessage {

  private final String uuid;

  /**
   * The sender must be present; build() rejects a builder without one.
   */
  private final User sender;

  /**
   * The creation time is stored as a raw long and is not interpreted anywhere in this class.
   */
  private final long createdAt;

  private final boolean showDate;

  private final String badgeTitle;

  private final String badgeDescription;

  private final int badgeImageRes;

  private final int badgeBackgroundColorRes;

  /**
   * Reachable only from Builder.build(), after the null checks, so no field is null.
   */
  private AutoValue_BadgeChatMessage(
      String uuid,
      User sender,
      long createdAt,
      boolean showDate,
      String badgeTitle,
      String badgeDescription,
      int badgeImageRes,
      int badgeBackgroundColorRes) {
    this.uuid = uuid;
    this.sender = sender;
    this.createdAt = createdAt;
    this.showDate = showDate;
    this.badgeTitle = badgeTitle;
    this.badgeDescription = badgeDescription;
    this.badgeImageRes = badgeImageRes;
    this.badgeBackgroundColorRes = badgeBackgroundColorRes;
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
  public String badgeTitle() {
    return badgeTitle;
  }

  @NonNull
  @Override
  public String badgeDescription() {
    return badgeDescription;
  }

  @DrawableRes
  @Override
  public int badgeImageRes() {
    return badgeImageRes;
  }

  @ColorRes
  @Override
  public int badgeBackgroundColorRes() {
    return badgeBackgroundColorRes;
  }

  @Override
  public String toString() {
    // The sender is rendered through its own toString, so this output depends on what User prints.
    return "BadgeChatMessage{"
        + "uuid=" + uuid + ", "
        + "sender=" + sender + ", "
        + "createdAt=" + createdAt + ", "
        + "showDate=" + showDate + ", "
        + "badgeTitle=" + badgeTitle + ", "
        + "badgeDescription=" + badgeDescription + ", "
        + "badgeImageRes=" + badgeImageRes + ", "
        + "badgeBackgroundColorRes=" + badgeBackgroundColorRes
        + "}";
  }

  /**
   * Wrapper types such as Long and Boolean let each field stay null until its setter runs, which
   * build() uses to detect gaps.
   */
  static final class Builder extends BadgeChatMessage.Builder {
    private String uuid;
    private User sender;
    private Long createdAt;
    private Boolean showDate;
    private String badgeTitle;
    private String badgeDescription;
    private Integer badgeImageRes;
    private Integer badgeBackgroundColorRes;
    Builder() {
    }
    /**
     * Seeds all eight fields from the source message, so a copy needs no further setters before
     * build().
     */
    Builder(BadgeChatMessage source) {
      this.uuid = source.uuid();
      this.sender = source.sender();
      this.createdAt = source.createdAt();
      this.showDate = source.showDate();
      this.badgeTitle = source.badgeTitle();
      this.badgeDescription = source.badgeDescription();
      this.badgeImageRes = source.badgeImageRes();
      this.badgeBackgroundColorRes = source.badgeBackgroundColorRes();
    }
    /**
     * Setters return this for chaining; a later call replaces the earlier value, and nulls are
     * only caught at build time.
     */
    @Override
    public BadgeChatMessage.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public BadgeChatMessage.Builder sender(User sender) {
      this.sender = sender;
      return this;
    }
    @Override
    public BadgeChatMessage.Builder createdAt(long createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public BadgeChatMessage.Builder showDate(boolean showDate) {
      this.showDate = showDate;
      return this;
    }
    @Override
    public BadgeChatMessage.Builder badgeTitle(String badgeTitle) {
      this.badgeTitle = badgeTitle;
      return this;
    }
    @Override
    public BadgeChatMessage.Builder badgeDescription(String badgeDescription) {
      this.badgeDescription = badgeDescription;
      return this;
    }
    @Override
    public BadgeChatMessage.Builder badgeImageRes(int badgeImageRes) {
      this.badgeImageRes = badgeImageRes;
      return this;
    }
    @Override
    public BadgeChatMessage.Builder badgeBackgroundColorRes(int badgeBackgroundColorRes) {
      this.badgeBackgroundColorRes = badgeBackgroundColorRes;
      return this;
    }
    @Override
    public BadgeChatMessage build() {
      // Builds a space-separated list of unset property names. For example, an unset sender and
      // showDate produce "Missing required properties: sender showDate".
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
      if (badgeTitle == null) {
        missing += " badgeTitle";
      }
      if (badgeDescription == null) {
        missing += " badgeDescription";
      }
      if (badgeImageRes == null) {
        missing += " badgeImageRes";
      }
      if (badgeBackgroundColorRes == null) {
        missing += " badgeBackgroundColorRes";
      }
      // Fails before construction so that no half-filled message escapes.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each wrapper is unboxed into a primitive field; every wrapper was null-checked above.
      return new AutoValue_BadgeChatMessage(
          this.uuid,
          this.sender,
          this.createdAt,
          this.showDate,
          this.badgeTitle,
          this.badgeDescription,
          this.badgeImageRes,
          this.badgeBackgroundColorRes);
    }
  }

}
