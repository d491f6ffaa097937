/*
 * Holds a Discogs database search response, where the "results" array becomes a list of Result
 * hits, each with an id, resource URL, title and URI. Both levels provide a typeAdapter factory
 * returning the matching generated Gson adapter, and no property at either level is marked
 * nullable, so these values are expected in every parsed hit.
 */
package guru.charlie.android.data.network;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class DiscogsArtistSearchResult {

    @SerializedName("results")
    public abstract List<Result> results();

    @AutoValue
    public abstract static class Result {

        @SerializedName("id")
        public abstract long id();

        @SerializedName("resource_url")
        public abstract String resourceUrl();

        @SerializedName("title")
        public abstract String title();

        @SerializedName("uri")
        public abstract String uri();

        @NonNull
        public static TypeAdapter<Result> typeAdapter(Gson gson) {
            return new AutoValue_DiscogsArtistSearchResult_Result.GsonTypeAdapter(gson);
        }
    }

    @NonNull
    public static TypeAdapter<DiscogsArtistSearchResult> typeAdapter(Gson gson) {
        return new AutoValue_DiscogsArtistSearchResult.GsonTypeAdapter(gson);
    }
}
