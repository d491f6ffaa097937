/*
 * Holds one immutable track record and the mutable builder that assembles it. Callers fill a
 * Builder through chained setters, or start from an existing Track to copy all ten values, then
 * call build. Build checks that the six required values were set and only then calls the private
 * constructor. Because that constructor is private and only build calls it, every instance here
 * has passed that check. The builder keeps its own fields after build returns, so later setter
 * calls do not touch an instance already built.
 */
package guru.charlie.android.data.model;

import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Exposes the ten stored values through the accessors it overrides. It declares no equals or
 * hashCode of its own, so equality comes from its supertype.
 */
final class AutoValue_Track extends Track {

  private final String uuid;
  private final String artist;
  private final String track;
  private final String album;
  /**
   * releaseYear, albumArtUri, youTubeLink and defaultAlbumArt may hold null. The other six are
   * checked for null by Builder.build before construction.
   */
  private final String releaseYear;
  private final String albumArtUri;
  private final String youTubeLink;
  private final long identifiedTimeStamp;
  /**
   * Holds a color resource id, as the ColorRes accessor marks it, not a resolved color value.
   */
  private final int backgroundColor;
  private final DefaultAlbumArt defaultAlbumArt;

  /**
   * Does no null checks of its own. It relies on Builder.build having rejected missing required
   * values, and it stores the nullable ones as given.
   */
  private AutoValue_Track(
      String uuid,
      String artist,
      String track,
      String album,
      @Nullable String releaseYear,
      @Nullable String albumArtUri,
      @Nullable String youTubeLink,
      long identifiedTimeStamp,
      int backgroundColor,
      @Nullable DefaultAlbumArt defaultAlbumArt) {
    this.uuid = uuid;
    this.artist = artist;
    this.track = track;
    this.album = album;
    this.releaseYear = releaseYear;
    this.albumArtUri = albumArtUri;
    this.youTubeLink = youTubeLink;
    this.identifiedTimeStamp = identifiedTimeStamp;
    this.backgroundColor = backgroundColor;
    this.defaultAlbumArt = defaultAlbumArt;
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

  @NonNull
  @Override
  public String track() {
    return track;
  }

  @NonNull
  @Override
  public String album() {
    return album;
  }

  @Nullable
  @Override
  public String releaseYear() {
    return releaseYear;
  }

  @Nullable
  @Override
  public String albumArtUri() {
    return albumArtUri;
  }

  @Nullable
  @Override
  public String youTubeLink() {
    return youTubeLink;
  }

  @Override
  public long identifiedTimeStamp() {
    return identifiedTimeStamp;
  }

  @ColorRes
  @Override
  public int backgroundColor() {
    return backgroundColor;
  }

  @Nullable
  @Override
  public DefaultAlbumArt defaultAlbumArt() {
    return defaultAlbumArt;
  }

  /**
   * String concatenation renders null optional values as the text null, for example
   * releaseYear=null when no year was set.
   */
  @Override
  public String toString() {
    return "Track{"
        + "uuid=" + uuid
        + ", artist=" + artist
        + ", track=" + track
        + ", album=" + album
        + ", releaseYear=" + releaseYear
        + ", albumArtUri=" + albumArtUri
        + ", youTubeLink=" + youTubeLink
        + ", identifiedTimeStamp=" + identifiedTimeStamp
        + ", backgroundColor=" + backgroundColor
        + ", defaultAlbumArt=" + defaultAlbumArt
        + "}";
  }

  /**
   * Build does not reset the builder, so one builder can produce several tracks. Each track is
   * made from the values set at the moment build is called.
   */
  static final class Builder extends Track.Builder {
    private String uuid;
    private String artist;
    private String track;
    private String album;
    private String releaseYear;
    private String albumArtUri;
    private String youTubeLink;
    /**
     * Boxed Long and Integer let null mean never set, which a primitive long or int could not
     * express. Build depends on that distinction to spot a missing timestamp or color.
     */
    private Long identifiedTimeStamp;
    private Integer backgroundColor;
    private DefaultAlbumArt defaultAlbumArt;
    Builder() {
    }
    /**
     * Copies every value from an existing track, so a caller can change one field and build a
     * modified copy. The primitive timestamp and color are boxed on the way in.
     */
    Builder(Track source) {
      this.uuid = source.uuid();
      this.artist = source.artist();
      this.track = source.track();
      this.album = source.album();
      this.releaseYear = source.releaseYear();
      this.albumArtUri = source.albumArtUri();
      this.youTubeLink = source.youTubeLink();
      this.identifiedTimeStamp = source.identifiedTimeStamp();
      this.backgroundColor = source.backgroundColor();
      this.defaultAlbumArt = source.defaultAlbumArt();
    }
    /**
     * Setters accept null even for required values. Such a value is rejected only later, by build.
     */
    @Override
    public Track.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public Track.Builder artist(String artist) {
      this.artist = artist;
      return this;
    }
    @Override
    public Track.Builder track(String track) {
      this.track = track;
      return this;
    }
    @Override
    public Track.Builder album(String album) {
      this.album = album;
      return this;
    }
    @Override
    public Track.Builder releaseYear(@Nullable String releaseYear) {
      this.releaseYear = releaseYear;
      return this;
    }
    @Override
    public Track.Builder albumArtUri(@Nullable String albumArtUri) {
      this.albumArtUri = albumArtUri;
      return this;
    }
    @Override
    public Track.Builder youTubeLink(@Nullable String youTubeLink) {
      this.youTubeLink = youTubeLink;
      return this;
    }
    @Override
    public Track.Builder identifiedTimeStamp(long identifiedTimeStamp) {
      this.identifiedTimeStamp = identifiedTimeStamp;
      return this;
    }
    @Override
    public Track.Builder backgroundColor(int backgroundColor) {
      this.backgroundColor = backgroundColor;
      return this;
    }
    @Override
    public Track.Builder defaultAlbumArt(@Nullable DefaultAlbumArt defaultAlbumArt) {
      this.defaultAlbumArt = defaultAlbumArt;
      return this;
    }
    /**
     * Collects the name of every unset required value before failing, so one exception lists them
     * all. For example, with uuid and album unset the message reads Missing required properties:
     * uuid album.
     */
    @Override
    public Track build() {
      String missing = "";
      if (uuid == null) {
        missing += " uuid";
      }
      if (artist == null) {
        missing += " artist";
      }
      if (track == null) {
        missing += " track";
      }
      if (album == null) {
        missing += " album";
      }
      if (identifiedTimeStamp == null) {
        missing += " identifiedTimeStamp";
      }
      if (backgroundColor == null) {
        missing += " backgroundColor";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the timestamp and color cannot throw here, because the checks above ruled out
      // null for both.
      return new AutoValue_Track(
          uuid,
          artist,
          track,
          album,
          releaseYear,
          albumArtUri,
          youTubeLink,
          identifiedTimeStamp,
          backgroundColor,
          defaultAlbumArt);
    }
  }

}
