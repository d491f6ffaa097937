/*
 * Wraps an artist's release list as an immutable value whose single property must not be null.
 * equals, hashCode and toString are all derived from that list.
 */
package guru.charlie.android.data.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_DiscogsArtistReleases extends DiscogsArtistReleases {

    private final List<DiscogsArtistReleases.Release> releases;

    $AutoValue_DiscogsArtistReleases(List<DiscogsArtistReleases.Release> releases) {
        // Rejecting null here lets equals and hashCode call methods on releases without a null
        // test.
        if (releases == null) {
            throw new NullPointerException("Null releases");
        }
        this.releases = releases;
    }

    @SerializedName("releases")
    @Override
    public List<DiscogsArtistReleases.Release> releases() {
        return releases;
    }

    @Override
    public String toString() {
        return "DiscogsArtistReleases{"
            + "releases=" + releases
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiscogsArtistReleases) {
            DiscogsArtistReleases that = (DiscogsArtistReleases) o;
            return (this.releases.equals(that.releases()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // For an empty list, whose List hash is 1, the result is 1000003 ^ 1 = 1000002.
        h ^= this.releases.hashCode();
        return h;
    }

}
