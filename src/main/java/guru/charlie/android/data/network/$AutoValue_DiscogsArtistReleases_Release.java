/*
 * Holds one entry of an artist's release list. thumb, title and artist must be non-null, year and
 * id are primitives, and mainReleaseId may be null so it can be absent. Equality and hashing
 * combine all six properties in declaration order.
 */
package guru.charlie.android.data.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DiscogsArtistReleases_Release extends DiscogsArtistReleases.Release {

    private final String thumb;
    private final String title;
    private final int year;
    private final String artist;
    private final long id;
    /**
     * A boxed Integer rather than int, so null can mark a missing main release; equals and
     * hashCode both treat null as its own value.
     */
    private final Integer mainReleaseId;

    /**
     * Only the three String arguments are checked; the first null among thumb, title and artist,
     * in that order, names the exception.
     */
    $AutoValue_DiscogsArtistReleases_Release(String thumb, String title, int year, String artist, long id, @Nullable Integer mainReleaseId) {
        if (thumb == null) {
            throw new NullPointerException("Null thumb");
        }
        this.thumb = thumb;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.year = year;
        if (artist == null) {
            throw new NullPointerException("Null artist");
        }
        this.artist = artist;
        this.id = id;
        this.mainReleaseId = mainReleaseId;
    }

    @SerializedName("thumb")
    @Override
    public String thumb() {
        return thumb;
    }

    @SerializedName("title")
    @Override
    public String title() {
        return title;
    }

    @SerializedName("year")
    @Override
    public int year() {
        return year;
    }

    @SerializedName("artist")
    @Override
    public String artist() {
        return artist;
    }

    @SerializedName("id")
    @Override
    public long id() {
        return id;
    }

    /**
     * Annotated with the JSON key main_release, which differs from the accessor name
     * mainReleaseId.
     */
    @SerializedName("main_release")
    @Nullable
    @Override
    public Integer mainReleaseId() {
        return mainReleaseId;
    }

    @Override
    public String toString() {
        return "Release{"
            + "thumb=" + thumb + ", "
            + "title=" + title + ", "
            + "year=" + year + ", "
            + "artist=" + artist + ", "
            + "id=" + id + ", "
            + "mainReleaseId=" + mainReleaseId
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiscogsArtistReleases.Release) {
            DiscogsArtistReleases.Release that = (DiscogsArtistReleases.Release) o;
            // Primitives year and id are compared with ==, and strings with equals; any Release
            // implementation with the same values matches.
            return (this.thumb.equals(that.thumb()))
                && (this.title.equals(that.title()))
                && (this.year == that.year())
                && (this.artist.equals(that.artist()))
                && (this.id == that.id())
                && ((this.mainReleaseId == null) ? (that.mainReleaseId() == null) : this.mainReleaseId.equals(that.mainReleaseId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.thumb.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        // The int year is XORed in directly as its own hash.
        h ^= this.year;
        h *= 1000003;
        h ^= this.artist.hashCode();
        h *= 1000003;
        // Folds the long id into an int by XORing its high and low 32 bits; for example, id
        // 4294967297 yields 0.
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        // A null mainReleaseId contributes 0, consistent with equals treating two nulls as equal.
        h ^= (this.mainReleaseId == null) ? 0 : this.mainReleaseId.hashCode();
        return h;
    }

}
