/*
 * Holds one artist record as an immutable value. The constructor rejects null for profile, name,
 * uri and resourceUrl, accepts null for images, and each accessor returns its stored field
 * unchanged. equals, hashCode and toString all read the same six properties. Two artists are
 * therefore equal exactly when every property matches, and a null images counts as matching only
 * another null.
 */
package guru.charlie.android.data.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_DiscogsArtist extends DiscogsArtist {

    /**
     * A primitive long, so id has no null case; hashCode folds it into 32 bits.
     */
    private final long id;
    private final String profile;
    private final String name;
    private final String uri;
    private final List<DiscogsResourceImage> images;
    private final String resourceUrl;

    /**
     * Checks run in parameter order, so when several arguments are null the exception names the
     * first one; for example, a null profile and a null name give "Null profile". The images list
     * is stored as passed.
     */
    $AutoValue_DiscogsArtist(long id, String profile, String name, String uri, @Nullable List<DiscogsResourceImage> images, String resourceUrl) {
        this.id = id;
        if (profile == null) {
            throw new NullPointerException("Null profile");
        }
        this.profile = profile;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        this.uri = uri;
        this.images = images;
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

    @SerializedName("profile")
    @Override
    public String profile() {
        return profile;
    }

    @SerializedName("name")
    @Override
    public String name() {
        return name;
    }

    @SerializedName("uri")
    @Override
    public String uri() {
        return uri;
    }

    @SerializedName("images")
    @Nullable
    @Override
    public List<DiscogsResourceImage> images() {
        return images;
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
        return "DiscogsArtist{"
            + "id=" + id + ", "
            + "profile=" + profile + ", "
            + "name=" + name + ", "
            + "uri=" + uri + ", "
            + "images=" + images + ", "
            + "resourceUrl=" + resourceUrl
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiscogsArtist) {
            DiscogsArtist that = (DiscogsArtist) o;
            // Compares through the other object's accessors, so any DiscogsArtist with equal
            // values matches, not only this class. A null o fails the instanceof test and falls
            // through to false.
            return (this.id == that.id())
                && (this.profile.equals(that.profile()))
                && (this.name.equals(that.name()))
                && (this.uri.equals(that.uri()))
                && ((this.images == null) ? (that.images() == null) : this.images.equals(that.images()))
                && (this.resourceUrl.equals(that.resourceUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each property in declaration order multiplies by 1000003 and XORs
        // in that property's hash, so the order of properties affects the result.
        int h = 1;
        h *= 1000003;
        // Folds the long into an int by XORing its high and low 32 bits; for example, id
        // 4294967297 gives 1 ^ 4294967297 = 4294967296, whose low 32 bits are 0.
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        h ^= this.profile.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.uri.hashCode();
        h *= 1000003;
        // A null images list contributes 0, matching the null-aware test in equals.
        h ^= (this.images == null) ? 0 : this.images.hashCode();
        h *= 1000003;
        h ^= this.resourceUrl.hashCode();
        return h;
    }

}
