/*
 * Holds one page of an artist's releases from Discogs as a list of Release entries. The outer type
 * and Release each expose a typeAdapter factory that returns their generated Gson adapter, and the
 * JSON keys come from the SerializedName annotations.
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
public abstract class DiscogsArtistReleases {

    @SerializedName("releases")
    public abstract List<Release> releases();

    @AutoValue
    public abstract static class Release {

        @SerializedName("artist")
        public abstract String artist();

        @SerializedName("id")
        public abstract long id();

        /**
         * A boxed Integer rather than int, so a missing "main_release" can stay null instead of
         * turning into zero; unboxing it without a null check throws.
         */
        @Nullable
        @SerializedName("main_release")
        public abstract Integer mainReleaseId();

        @SerializedName("thumb")
        public abstract String thumb();

        @SerializedName("title")
        public abstract String title();

        @SerializedName("year")
        public abstract int year();

        @NonNull
        public static TypeAdapter<Release> typeAdapter(Gson gson) {
            return new AutoValue_DiscogsArtistReleases_Release.GsonTypeAdapter(gson);
        }
    }

    @NonNull
    public static TypeAdapter<DiscogsArtistReleases> typeAdapter(Gson gson) {
        return new AutoValue_DiscogsArtistReleases.GsonTypeAdapter(gson);
    }
}
