/*
 * Holds one artist search hit: an id plus title, uri and resourceUrl, of which the three strings
 * must be non-null. The constructor, equals, hashCode and toString all visit the fields in the
 * same order. Adding or removing a property therefore means updating each of them.
 */
package guru.charlie.android.data.network;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DiscogsArtistSearchResult_Result extends DiscogsArtistSearchResult.Result {

    private final long id;
    private final String title;
    private final String uri;
    private final String resourceUrl;

    /**
     * id is a primitive and needs no check; the first null among title, uri and resourceUrl, in
     * that order, names the exception.
     */
    $AutoValue_DiscogsArtistSearchResult_Result(long id, String title, String uri, String resourceUrl) {
        this.id = id;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        this.uri = uri;
        if (resourceUrl == null) {
            throw new NullPointerException("Null resourceUrl");
        }
        this.resourceUrl = resourceUrl;
    }

    @SerializedName("id")
    @Override
    public long id() {
        return id;
    }

    @SerializedName("title")
    @Override
    public String title() {
        return title;
    }

    @SerializedName("uri")
    @Override
    public String uri() {
        return uri;
    }

    /**
     * Annotated with the JSON key resource_url, which differs from the accessor name.
     */
    @SerializedName("resource_url")
    @Override
    public String resourceUrl() {
        return resourceUrl;
    }

    @Override
    public String toString() {
        return "Result{"
            + "id=" + id + ", "
            + "title=" + title + ", "
            + "uri=" + uri + ", "
            + "resourceUrl=" + resourceUrl
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiscogsArtistSearchResult.Result) {
            DiscogsArtistSearchResult.Result that = (DiscogsArtistSearchResult.Result) o;
            // Compares through accessors, so any Result with equal values matches; a null o fails
            // instanceof and returns false.
            return (this.id == that.id())
                && (this.title.equals(that.title()))
                && (this.uri.equals(that.uri()))
                && (this.resourceUrl.equals(that.resourceUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the long id into an int by XORing its high and low 32 bits; for example, id 5
        // gives 0 ^ 5 = 5.
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.uri.hashCode();
        h *= 1000003;
        h ^= this.resourceUrl.hashCode();
        return h;
    }

}
