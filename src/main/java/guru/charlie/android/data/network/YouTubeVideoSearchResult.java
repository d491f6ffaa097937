/*
 * Holds a YouTube search reply, whose "items" array becomes results. Each item is a VideoResult
 * whose "id" object is a VideoId holding the "videoId" string. Every level has a typeAdapter
 * factory returning its generated Gson adapter, and the kind fields and regionCode are marked
 * nullable, so they may be absent.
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
public abstract class YouTubeVideoSearchResult {

    @Nullable
    public abstract String kind();

    @Nullable
    public abstract String regionCode();

    @SerializedName("items")
    public abstract List<VideoResult> results();

    @AutoValue
    public abstract static class VideoResult {

        @Nullable
        public abstract String kind();

        /**
         * The JSON "id" here holds an object, not a string; the video identifier sits one level
         * down in VideoId.id.
         */
        @SerializedName("id")
        public abstract VideoId videoId();

        @NonNull
        public static TypeAdapter<VideoResult> typeAdapter(Gson gson) {
            return new AutoValue_YouTubeVideoSearchResult_VideoResult.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class VideoId {

        @Nullable
        public abstract String kind();

        @SerializedName("videoId")
        public abstract String id();

        @NonNull
        public static TypeAdapter<VideoId> typeAdapter(Gson gson) {
            return new AutoValue_YouTubeVideoSearchResult_VideoId.GsonTypeAdapter(gson);
        }
    }

    @NonNull
    public static TypeAdapter<YouTubeVideoSearchResult> typeAdapter(Gson gson) {
        return new AutoValue_YouTubeVideoSearchResult.GsonTypeAdapter(gson);
    }
}
