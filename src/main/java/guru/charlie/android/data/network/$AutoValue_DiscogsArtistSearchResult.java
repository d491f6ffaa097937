/*
 * Wraps the list of artist search hits as an immutable value with one required property, from
 * which equals, hashCode and toString are all derived.
 */
package guru.charlie.android.data.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_DiscogsArtistSearchResult extends DiscogsArtistSearchResult {

    private final List<DiscogsArtistSearchResult.Result> results;

    $AutoValue_DiscogsArtistSearchResult(List<DiscogsArtistSearchResult.Result> results) {
        // Rejecting null here lets equals and hashCode use results without a null test.
        if (results == null) {
            throw new NullPointerException("Null results");
        }
        this.results = results;
    }

    @SerializedName("results")
    @Override
    public List<DiscogsArtistSearchResult.Result> results() {
        return results;
    }

    @Override
    public String toString() {
        return "DiscogsArtistSearchResult{"
            + "results=" + results
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiscogsArtistSearchResult) {
            DiscogsArtistSearchResult that = (DiscogsArtistSearchResult) o;
            // Equal when the two lists are equal element by element, through the other object's
            // accessor.
            return (this.results.equals(that.results()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // With an empty list, whose hash is 1, the result is 1000003 ^ 1 = 1000002.
        h ^= this.results.hashCode();
        return h;
    }

}
