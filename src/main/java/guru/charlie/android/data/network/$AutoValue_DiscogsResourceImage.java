/*
 * Wraps a single image URI as an immutable value that rejects null; equality, hashing and toString
 * are derived from that string alone.
 */
package guru.charlie.android.data.network;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DiscogsResourceImage extends DiscogsResourceImage {

    private final String uri;

    $AutoValue_DiscogsResourceImage(String uri) {
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        this.uri = uri;
    }

    @SerializedName("uri")
    @Override
    public String uri() {
        return uri;
    }

    @Override
    public String toString() {
        return "DiscogsResourceImage{"
            + "uri=" + uri
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiscogsResourceImage) {
            DiscogsResourceImage that = (DiscogsResourceImage) o;
            // Any DiscogsResourceImage whose uri string is equal matches, whichever class
            // implements it.
            return (this.uri.equals(that.uri()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // For the uri "a", whose String hash is 97, the result is 1000003 ^ 97 = 999970.
        h ^= this.uri.hashCode();
        return h;
    }

}
