/*
 * Holds one release as an immutable value and provides a Builder for creating or copying one.
 * Callers set properties on the Builder in any order, then build() checks that every required
 * property was set and passes them to the AutoValue_DiscogsRelease constructor. notes and images
 * may stay unset. Builder(DiscogsRelease) copies an existing release so that single properties can
 * be changed and the release rebuilt.
 */
package guru.charlie.android.data.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_DiscogsRelease extends DiscogsRelease {

    private final long id;
    private final int year;
    private final List<String> genres;
    private final String title;
    private final String notes;
    private final String uri;
    private final String resourceUrl;
    private final List<DiscogsResourceImage> images;
    private final String released;

    /**
     * Assigns every argument as given, with no null checks here; missing required properties are
     * rejected in Builder.build() instead.
     */
    $AutoValue_DiscogsRelease(long id, int year, List<String> genres, String title, @Nullable String notes, String uri, String resourceUrl, @Nullable List<DiscogsResourceImage> images, String released) {
        this.id = id;
        this.year = year;
        this.genres = genres;
        this.title = title;
        this.notes = notes;
        this.uri = uri;
        this.resourceUrl = resourceUrl;
        this.images = images;
        this.released = released;
    }

    @SerializedName("id")
    @Override
    public long id() {
        return id;
    }

    @SerializedName("year")
    @Override
    public int year() {
        return year;
    }

    @SerializedName("genres")
    @Override
    public List<String> genres() {
        return genres;
    }

    @SerializedName("title")
    @Override
    public String title() {
        return title;
    }

    @SerializedName("notes")
    @Nullable
    @Override
    public String notes() {
        return notes;
    }

    @SerializedName("uri")
    @Override
    public String uri() {
        return uri;
    }

    @SerializedName("resource_url")
    @Override
    public String resourceUrl() {
        return resourceUrl;
    }

    @SerializedName("images")
    @Nullable
    @Override
    public List<DiscogsResourceImage> images() {
        return images;
    }

    /**
     * Annotated with the JSON key released_formatted, so the accessor name differs from the key.
     */
    @SerializedName("released_formatted")
    @Override
    public String released() {
        return released;
    }

    @Override
    public String toString() {
        return "DiscogsRelease{"
            + "id=" + id + ", "
            + "year=" + year + ", "
            + "genres=" + genres + ", "
            + "title=" + title + ", "
            + "notes=" + notes + ", "
            + "uri=" + uri + ", "
            + "resourceUrl=" + resourceUrl + ", "
            + "images=" + images + ", "
            + "released=" + released
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiscogsRelease) {
            DiscogsRelease that = (DiscogsRelease) o;
            // genres, title, uri, resourceUrl and released are compared with equals() directly and
            // so are expected to be non-null. notes and images use a null-aware comparison.
            return (this.id == that.id())
                && (this.year == that.year())
                && (this.genres.equals(that.genres()))
                && (this.title.equals(that.title()))
                && ((this.notes == null) ? (that.notes() == null) : this.notes.equals(that.notes()))
                && (this.uri.equals(that.uri()))
                && (this.resourceUrl.equals(that.resourceUrl()))
                && ((this.images == null) ? (that.images() == null) : this.images.equals(that.images()))
                && (this.released.equals(that.released()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        // The int year is XORed in directly as its own hash.
        h ^= this.year;
        h *= 1000003;
        h ^= this.genres.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        // A null notes contributes 0, matching equals, where two null notes are equal.
        h ^= (this.notes == null) ? 0 : this.notes.hashCode();
        h *= 1000003;
        h ^= this.uri.hashCode();
        h *= 1000003;
        h ^= this.resourceUrl.hashCode();
        h *= 1000003;
        // The same null-to-0 rule as for notes, written with the condition reversed.
        h ^= (this.images != null ? this.images.hashCode() : 0);
        h *= 1000003;
        h ^= this.released.hashCode();
        return h;
    }


    /**
     * Mutable and reusable: each setter overwrites its field and returns this for chaining, and
     * build() does not reset state. Calling build() again after changing one setter yields a new
     * release that keeps the other values.
     */
    static final class Builder extends DiscogsRelease.Builder {
        /**
         * Boxed Long and Integer, so null means the property was never set; primitive fields would
         * default to 0, and build() could not tell a missing id or year from zero.
         */
        private Long id;
        private Integer year;
        private List<String> genres;
        private String title;
        private String notes;
        private String uri;
        private String resourceUrl;
        private List<DiscogsResourceImage> images;
        private String released;

        /**
         * Starts with every property null, so build() fails until all required ones have been set.
         */
        Builder() {
        }

        /**
         * Reads each accessor of source once, including a null notes or images, so build() on an
         * unchanged copy reproduces source's values.
         */
        Builder(DiscogsRelease source) {
            this.id = source.id();
            this.year = source.year();
            this.genres = source.genres();
            this.title = source.title();
            this.notes = source.notes();
            this.uri = source.uri();
            this.resourceUrl = source.resourceUrl();
            this.images = source.images();
            this.released = source.released();
        }

        @Override
        public DiscogsRelease.Builder id(long id) {
            this.id = id;
            return this;
        }

        @Override
        public DiscogsRelease.Builder year(int year) {
            this.year = year;
            return this;
        }

        @Override
        public DiscogsRelease.Builder genres(List<String> genres) {
            this.genres = genres;
            return this;
        }

        @Override
        public DiscogsRelease.Builder title(String title) {
            this.title = title;
            return this;
        }

        @Override
        public DiscogsRelease.Builder notes(@Nullable String notes) {
            this.notes = notes;
            return this;
        }

        @Override
        public DiscogsRelease.Builder uri(String uri) {
            this.uri = uri;
            return this;
        }

        @Override
        public DiscogsRelease.Builder resourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
            return this;
        }

        @Override
        public DiscogsRelease.Builder images(@Nullable List<DiscogsResourceImage> images) {
            this.images = images;
            return this;
        }

        @Override
        public DiscogsRelease.Builder released(String released) {
            this.released = released;
            return this;
        }

        @Override
        public DiscogsRelease build() {
            // Collects every unset required property into one message instead of failing on the
            // first. With only id and title set, the exception reads "Missing required properties:
            // year genres uri resourceUrl released".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.year == null) {
                missing += " year";
            }
            if (this.genres == null) {
                missing += " genres";
            }
            if (this.title == null) {
                missing += " title";
            }
            if (this.uri == null) {
                missing += " uri";
            }
            if (this.resourceUrl == null) {
                missing += " resourceUrl";
            }
            if (this.released == null) {
                missing += " released";
            }
            // notes and images are never checked, so build() accepts null for both.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed id and year are unboxed here, which cannot throw because both were checked
            // for null above.
            return new AutoValue_DiscogsRelease(
                this.id,
                this.year,
                this.genres,
                this.title,
                this.notes,
                this.uri,
                this.resourceUrl,
                this.images,
                this.released);
        }
    }

}
