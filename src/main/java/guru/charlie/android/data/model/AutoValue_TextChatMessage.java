/*
 * Immutable text chat message with two flags, showDate and showCharlie, built through the nested
 * Builder. build() checks that all six fields were set and reports every missing one in one
 * IllegalStateException. The constructor then rejects a null uuid, sender or text. No equals or
 * hashCode is defined here.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;

final class AutoValue_TextChatMessage extends TextChatMessage {

  private final String uuid;

  private final User sender;

  private final long createdAt;

  private final boolean showDate;

  private final String text;

  private final boolean showCharlie;

  AutoValue_TextChatMessage(
      String uuid,
      User sender,
      long createdAt,
      boolean showDate,
      String text,
      boolean showCharlie) {
    // The constructor checks each object field again, so a direct call with a null throws a
    // NullPointerException naming it, for example "Null text".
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
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.showCharlie = showCharlie;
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
  public String text() {
    return text;
  }

  @Override
  public boolean showCharlie() {
    return showCharlie;
  }

  @Override
  public String toString() {
    return "TextChatMessage{"
        + "uuid=" + uuid + ", "
        + "sender=" + sender + ", "
        + "createdAt=" + createdAt + ", "
        + "showDate=" + showDate + ", "
        + "text=" + text + ", "
        + "showCharlie=" + showCharlie
        + "}";
  }

  /**
   * The boxed Long and two Booleans let build() tell unset apart from 0 or false. For example,
   * leaving showCharlie unset fails even though false would be a valid value.
   */
  static final class Builder extends TextChatMessage.Builder {
    private String uuid;
    private User sender;
    private Long createdAt;
    private Boolean showDate;
    private String text;
    private Boolean showCharlie;
    Builder() {
    }
    /**
     * Each setter only stores the value and returns this for chaining; required-field checks wait
     * for build().
     */
    @Override
    public TextChatMessage.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public TextChatMessage.Builder sender(User sender) {
      this.sender = sender;
      return this;
    }
    @Override
    public TextChatMessage.Builder createdAt(long createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public TextChatMessage.Builder showDate(boolean showDate) {
      this.showDate = showDate;
      return this;
    }
    @Override
    public TextChatMessage.Builder text(String text) {
      this.text = text;
      return this;
    }
    @Override
    public TextChatMessage.Builder showCharlie(boolean showCharlie) {
      this.showCharlie = showCharlie;
      return this;
    }
    @Override
    public TextChatMessage build() {
      // Names are appended in declaration order with leading spaces. For example, if only text is
      // missing, the message is "Missing required properties: text".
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
      if (text == null) {
        missing += " text";
      }
      if (showCharlie == null) {
        missing += " showCharlie";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Three boxed values are unboxed here, which is safe only because the checks above have
      // confirmed none is null.
      return new AutoValue_TextChatMessage(
          this.uuid,
          this.sender,
          this.createdAt,
          this.showDate,
          this.text,
          this.showCharlie);
    }
  }

}
