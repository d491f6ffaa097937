/*
 * Immutable release value parsed from the Discogs release endpoint, with "released_formatted"
 * feeding the released property. It can be read through the generated Gson adapter or put together
 * with the Builder. It also derives a description that falls back to the year when notes are
 * missing.
 */
package guru.charlie.android.data.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class DiscogsRelease {

    /**
     * Returns notes when present and otherwise a year label: with notes null and year 1999 the
     * result is "Released on: 1999". The double notes() call is harmless because the value is
     * immutable.
     */
    @NonNull
    public String description() {
        return notes() != null ? notes() : "Released on: " + year();
    }

    @SerializedName("genres")
    public abstract List<String> genres();

    @SerializedName("id")
    public abstract long id();

    @Nullable
    @SerializedName("images")
    public abstract List<DiscogsResourceImage> images();

    @Nullable
    @SerializedName("notes")
    public abstract String notes();

    @SerializedName("released_formatted")
    public abstract String released();

    @SerializedName("resource_url")
    public abstract String resourceUrl();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("uri")
    public abstract String uri();

    @SerializedName("year")
    public abstract int year();

    @NonNull
    public static TypeAdapter<DiscogsRelease> typeAdapter(Gson gson) {
        return new AutoValue_DiscogsRelease.GsonTypeAdapter(gson);
    }

    @NonNull
    public static Builder builder() {
        return new $AutoValue_DiscogsRelease.Builder();
    }

    /**
     * The setters mirror the properties. AutoValue's build throws if any required property was
     * never set, while images and notes may be left null.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder genres(List<String> genres);

        public abstract Builder id(long id);

        public abstract Builder images(@Nullable List<DiscogsResourceImage> images);

        public abstract Builder notes(@Nullable String notes);

        public abstract Builder released(String released);

        public abstract Builder resourceUrl(String resourceUrl);

        public abstract Builder title(String title);

        public abstract Builder uri(String uri);

        public abstract Builder year(int year);

        public abstract DiscogsRelease build();

    }
}
