/*
 * Pairs an optional kind with the required VideoId of one search item. Its equality and hash
 * therefore depend on the stored VideoId's own equals and hashCode.
 */
package guru.charlie.android.data.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_YouTubeVideoSearchResult_VideoResult extends YouTubeVideoSearchResult.VideoResult {

    private final String kind;
    private final YouTubeVideoSearchResult.VideoId videoId;

    $AutoValue_YouTubeVideoSearchResult_VideoResult(@Nullable String kind, YouTubeVideoSearchResult.VideoId videoId) {
        this.kind = kind;
        if (videoId == null) {
            throw new NullPointerException("Null videoId");
        }
        this.videoId = videoId;
    }

    @Nullable
    @Override
    public String kind() {
        return kind;
    }

    /**
     * Annotated with the JSON key id, whose value is the nested VideoId object rather than a plain
     * string.
     */
    @SerializedName("id")
    @Override
    public YouTubeVideoSearchResult.VideoId videoId() {
        return videoId;
    }

    @Override
    public String toString() {
        return "VideoResult{"
            + "kind=" + kind + ", "
            + "videoId=" + videoId
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof YouTubeVideoSearchResult.VideoResult) {
            YouTubeVideoSearchResult.VideoResult that = (YouTubeVideoSearchResult.VideoResult) o;
            // Delegates to the stored VideoId's equals, so two results match when their kinds
            // match and their VideoIds are equal.
            return ((this.kind == null) ? (that.kind() == null) : this.kind.equals(that.kind()))
                && (this.videoId.equals(that.videoId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.kind == null) ? 0 : this.kind.hashCode();
        h *= 1000003;
        // Delegates to the VideoId's hashCode, which keeps this hash consistent with the equals
        // check above.
        h ^= this.videoId.hashCode();
        return h;
    }

}
