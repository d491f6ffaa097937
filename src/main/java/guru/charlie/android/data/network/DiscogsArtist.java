/*
 * Immutable artist value parsed from the Discogs artist endpoint, with JSON keys given by the
 * SerializedName annotations. Gson reads it through the generated adapter that typeAdapter
 * returns, and only the image list is marked nullable.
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
public abstract class DiscogsArtist {

    @SerializedName("id")
    public abstract long id();

    /**
     * Marked nullable, so callers must handle a missing image list.
     */
    @Nullable
    @SerializedName("images")
    public abstract List<DiscogsResourceImage> images();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("profile")
    public abstract String profile();

    @SerializedName("resource_url")
    public abstract String resourceUrl();

    @SerializedName("uri")
    public abstract String uri();

    @NonNull
    public static TypeAdapter<DiscogsArtist> typeAdapter(Gson gson) {
        return new AutoValue_DiscogsArtist.GsonTypeAdapter(gson);
    }
}
