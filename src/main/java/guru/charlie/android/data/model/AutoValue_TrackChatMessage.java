/*
 * Holds one immutable chat message about a track, with its sender and display settings, plus the
 * builder that assembles it. A Builder is filled through chained setters or copied from an
 * existing message. Build checks the eight required values and throws if any is unset, before
 * calling the private constructor. Only albumArtUri and youtubeLink may stay null. Neither equals
 * nor hashCode is declared here, so comparison behavior comes from the supertype.
 */
package guru.charlie.android.data.model;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_TrackChatMessage extends TrackChatMessage {

  private final String uuid;
  private final User sender;
  private final long createdAt;
  private final String trackName;
  private final String artistName;
  private final String albumArtUri;
  private final String youtubeLink;
  /**
   * imageResourceId and colorResourceId hold resource ids for a drawable and a color, as the
   * accessor annotations mark them, not loaded images or resolved colors.
   */
  private final int imageResourceId;
  private final int colorResourceId;
  private final boolean showDate;

  /**
   * Stores values as given, without null checks. Callers reach it only through Builder.build,
   * which has already rejected unset required values.
   */
  private AutoValue_TrackChatMessage(
      String uuid,
      User sender,
      long createdAt,
      String trackName,
      String artistName,
      @Nullable String albumArtUri,
      @Nullable String youtubeLink,
      int imageResourceId,
      int colorResourceId,
      boolean showDate) {
    this.uuid = uuid;
    this.sender = sender;
    this.createdAt = createdAt;
    this.trackName = trackName;
    this.artistName = artistName;
    this.albumArtUri = albumArtUri;
    this.youtubeLink = youtubeLink;
    this.imageResourceId = imageResourceId;
    this.colorResourceId = colorResourceId;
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
  public String trackName() {
    return trackName;
  }

  @NonNull
  @Override
  public String artistName() {
    return artistName;
  }

  @Nullable
  @Override
  public String albumArtUri() {
    return albumArtUri;
  }

  @Nullable
  @Override
  public String youtubeLink() {
    return youtubeLink;
  }

  @DrawableRes
  @Override
  public int imageResourceId() {
    return imageResourceId;
  }

  @ColorRes
  @Override
  public int colorResourceId() {
    return colorResourceId;
  }

  @Override
  public boolean showDate() {
    return showDate;
  }

  /**
   * Embeds the sender through the sender's own toString. Null optional links appear as the text
   * null.
   */
  @Override
  public String toString() {
    return "TrackChatMessage{"
        + "uuid=" + uuid
        + ", sender=" + sender
        + ", createdAt=" + createdAt
        + ", trackName=" + trackName
        + ", artistName=" + artistName
        + ", albumArtUri=" + albumArtUri
        + ", youtubeLink=" + youtubeLink
        + ", imageResourceId=" + imageResourceId
        + ", colorResourceId=" + colorResourceId
        + ", showDate=" + showDate
        + "}";
  }

  /**
   * Can be reused after build, since build leaves its fields untouched. Later setter calls affect
   * only later builds.
   */
  static final class Builder extends TrackChatMessage.Builder {
    private String uuid;
    private User sender;
    /**
     * Boxed types let null mark a value never set. A primitive would default to 0 or false and
     * hide a missing createdAt, resource id or showDate.
     */
    private Long createdAt;
    private String trackName;
    private String artistName;
    private String albumArtUri;
    private String youtubeLink;
    private Integer imageResourceId;
    private Integer colorResourceId;
    private Boolean showDate;
    Builder() {
    }
    /**
     * Copies all ten values, so one field such as showDate can be changed and a new message built.
     * The primitives are boxed on assignment.
     */
    Builder(TrackChatMessage source) {
      this.uuid = source.uuid();
      this.sender = source.sender();
      this.createdAt = source.createdAt();
      this.trackName = source.trackName();
      this.artistName = source.artistName();
      this.albumArtUri = source.albumArtUri();
      this.youtubeLink = source.youtubeLink();
      this.imageResourceId = source.imageResourceId();
      this.colorResourceId = source.colorResourceId();
      this.showDate = source.showDate();
    }
    /**
     * Setters store whatever they get, null included. A null required value is caught only by
     * build.
     */
    @Override
    public TrackChatMessage.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public TrackChatMessage.Builder sender(User sender) {
      this.sender = sender;
      return this;
    }
    @Override
    public TrackChatMessage.Builder createdAt(long createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public TrackChatMessage.Builder trackName(String trackName) {
      this.trackName = trackName;
      return this;
    }
    @Override
    public TrackChatMessage.Builder artistName(String artistName) {
      this.artistName = artistName;
      return this;
    }
    @Override
    public TrackChatMessage.Builder albumArtUri(@Nullable String albumArtUri) {
      this.albumArtUri = albumArtUri;
      return this;
    }
    @Override
    public TrackChatMessage.Builder youtubeLink(@Nullable String youtubeLink) {
      this.youtubeLink = youtubeLink;
      return this;
    }
    @Override
    public TrackChatMessage.Builder imageResourceId(int imageResourceId) {
      this.imageResourceId = imageResourceId;
      return this;
    }
    @Override
    public TrackChatMessage.Builder colorResourceId(int colorResourceId) {
      this.colorResourceId = colorResourceId;
      return this;
    }
    @Override
    public TrackChatMessage.Builder showDate(boolean showDate) {
      this.showDate = showDate;
      return this;
    }
    /**
     * Checks the required values in declaration order and appends each missing name. With sender
     * and showDate unset, the exception message is Missing required properties: sender showDate.
     */
    @Override
    public TrackChatMessage build() {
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
      if (trackName == null) {
        missing += " trackName";
      }
      if (artistName == null) {
        missing += " artistName";
      }
      if (imageResourceId == null) {
        missing += " imageResourceId";
      }
      if (colorResourceId == null) {
        missing += " colorResourceId";
      }
      if (showDate == null) {
        missing += " showDate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing createdAt, the two resource ids and showDate cannot throw here, because each was
      // checked for null above.
      return new AutoValue_TrackChatMessage(
          uuid,
          sender,
          createdAt,
          trackName,
          artistName,
          albumArtUri,
          youtubeLink,
          imageResourceId,
          colorResourceId,
          showDate);
    }
  }

}
