/*
 * Holds one page of video search results: a nullable kind and regionCode, plus the required list
 * of items. equals and hashCode treat each nullable string as matching only another null and hash
 * it as 0, while the list is compared and hashed directly.
 */
package guru.charlie.android.data.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_YouTubeVideoSearchResult extends YouTubeVideoSearchResult {

    private final String kind;
    private final String regionCode;
    private final List<YouTubeVideoSearchResult.VideoResult> results;

    /**
     * Only results is checked; kind and regionCode are stored even when null.
     */
    $AutoValue_YouTubeVideoSearchResult(@Nullable String kind, @Nullable String regionCode, List<YouTubeVideoSearchResult.VideoResult> results) {
        this.kind = kind;
        this.regionCode = regionCode;
        if (results == null) {
            throw new NullPointerException("Null results");
        }
        this.results = results;
    }

    @Nullable
    @Override
    public String kind() {
        return kind;
    }

    @Nullable
    @Override
    public String regionCode() {
        return regionCode;
    }

    /**
     * Annotated with the JSON key items, while the accessor is named results.
     */
    @SerializedName("items")
    @Override
    public List<YouTubeVideoSearchResult.VideoResult> results() {
        return results;
    }

    @Override
    public String toString() {
        return "YouTubeVideoSearchResult{"
            + "kind=" + kind + ", "
            + "regionCode=" + regionCode + ", "
            + "results=" + results
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof YouTubeVideoSearchResult) {
            YouTubeVideoSearchResult that = (YouTubeVideoSearchResult) o;
            // Each nullable string needs the ternary form, because calling equals on a null field
            // would throw.
            return ((this.kind == null) ? (that.kind() == null) : this.kind.equals(that.kind()))
                && ((this.regionCode == null) ? (that.regionCode() == null) : this.regionCode.equals(that.regionCode()))
                && (this.results.equals(that.results()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null kind contributes 0 before the multiply, matching equals, where two null kinds are
        // equal.
        h ^= (this.kind == null) ? 0 : this.kind.hashCode();
        h *= 1000003;
        h ^= (this.regionCode == null) ? 0 : this.regionCode.hashCode();
        h *= 1000003;
        h ^= this.results.hashCode();
        return h;
    }

}
