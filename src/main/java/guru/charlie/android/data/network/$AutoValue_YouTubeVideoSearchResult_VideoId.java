/*
 * Identifies one video by a required id string and an optional kind. Equality needs both to match,
 * with two null kinds counting as equal.
 */
package guru.charlie.android.data.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_YouTubeVideoSearchResult_VideoId extends YouTubeVideoSearchResult.VideoId {

    private final String kind;
    private final String id;

    /**
     * A null id throws NullPointerException, while a null kind is stored as is.
     */
    $AutoValue_YouTubeVideoSearchResult_VideoId(@Nullable String kind, String id) {
        this.kind = kind;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
    }

    @Nullable
    @Override
    public String kind() {
        return kind;
    }

    /**
     * Annotated with the JSON key videoId, while the accessor is named id.
     */
    @SerializedName("videoId")
    @Override
    public String id() {
        return id;
    }

    @Override
    public String toString() {
        return "VideoId{"
            + "kind=" + kind + ", "
            + "id=" + id
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof YouTubeVideoSearchResult.VideoId) {
            YouTubeVideoSearchResult.VideoId that = (YouTubeVideoSearchResult.VideoId) o;
            // kind uses a null-aware comparison, and id is compared directly because the
            // constructor guarantees it is non-null.
            return ((this.kind == null) ? (that.kind() == null) : this.kind.equals(that.kind()))
                && (this.id.equals(that.id()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null kind contributes 0, so two VideoIds with null kinds and the same id hash alike.
        h ^= (this.kind == null) ? 0 : this.kind.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        return h;
    }

}
