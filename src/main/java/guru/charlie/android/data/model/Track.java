/*
 * Value type for an identified track, holding title, artist, album, an optional release year, a
 * colour resource, optional placeholder art, an album art Uri, a YouTube link and the
 * identification timestamp. It is a Listable in its own right rather than a chat message, and has
 * its own uuid. equals and hashCode use only uuid, so copies rebuilt through newBuilder stay the
 * same list entry. hasChanged compares all the other properties to tell whether that entry must be
 * redrawn.
 */
package guru.charlie.android.data.model;

import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import guru.charlie.android.util.ObjectUtils;

@AutoValue
public abstract class Track implements Listable {

    public abstract @NonNull String uuid();

    public abstract @NonNull String track();

    public abstract @Nullable String releaseYear();

    public abstract @NonNull String artist();

    public abstract @NonNull String album();

    /**
     * A colour resource id, not a colour value; hasChanged compares it as a plain int.
     */
    @ColorRes
    public abstract int backgroundColor();

    /**
     * The placeholder art for this track.
     */
    public abstract @Nullable DefaultAlbumArt defaultAlbumArt();

    /**
     * The Uri of the album art of this track.
     */
    public abstract @Nullable String albumArtUri();

    public abstract @Nullable String youTubeLink();

    /**
     * The timestamp when this track was identified.
     */
    public abstract long identifiedTimeStamp();

    /**
     * Returns true for any other Listable type; uuid is left out, so two tracks that differ only
     * in uuid report no change. The nullable properties go through ObjectUtils.equals.
     */
    @Override
    public boolean hasChanged(Listable item) {
        if (!(item instanceof Track)) {
            return true;
        }

        Track that = (Track) item;

        return !(artist().equals(that.artist())
                && track().equals(that.track())
                && album().equals(that.album())
                && backgroundColor() == that.backgroundColor()
                && identifiedTimeStamp() == that.identifiedTimeStamp()
                && ObjectUtils.equals(releaseYear(), that.releaseYear())
                && ObjectUtils.equals(albumArtUri(), that.albumArtUri())
                && ObjectUtils.equals(youTubeLink(), that.youTubeLink())
                && ObjectUtils.equals(defaultAlbumArt(), that.defaultAlbumArt())
        );
    }

    /**
     * Two tracks are equal when their uuids are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof Track) {
            Track that = (Track) obj;
            return uuid().equals(that.uuid());
        } else {
            return false;
        }
    }

    /**
     * Consistent with uuid-only equals; with a uuid hashCode of 5, h becomes 1000003 and the
     * result is 1000003 ^ 5 = 1000006.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        return h ^ uuid().hashCode();
    }
    
    
    /**
     * Returns an empty builder; build() fails unless uuid, track, artist, album, backgroundColor
     * and identifiedTimeStamp are set, since the other properties are nullable.
     */
    @NonNull
    public static Builder builder() {
        return new AutoValue_Track.Builder();
    }

    /**
     * Creates a Builder from this AutoValue
     *
     * @return A builder initialized with this value.
     */
    @NonNull
    public Track.Builder newBuilder() {
        return new AutoValue_Track.Builder(this);
    }

    
    /**
     * Builder class for a Track class.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder uuid(String uuid);
        
        public abstract Builder artist(String artist);

        public abstract Builder album(String album);

        public abstract Builder track(String track);

        public abstract Builder releaseYear(String year);

        public abstract Builder backgroundColor(@ColorRes int color);

        public abstract Builder youTubeLink(String link);

        public abstract Builder defaultAlbumArt(DefaultAlbumArt defaultAlbumArt);

        public abstract Builder albumArtUri(String albumArtUri);

        public abstract Builder identifiedTimeStamp(long timeStamp);

        public abstract Track build();
    }
}
