/*
 * Converts one YouTube search item between JSON and a VideoResult, turning the JSON "id" object
 * into the videoId property next to an optional "kind" string. The Gson adapter fetches a String
 * adapter and a VideoId adapter from the supplied Gson once. It hands the nested "id" object to
 * the VideoId adapter in both directions, so nested parsing follows whatever adapter that Gson
 * returns for VideoId.
 */
package guru.charlie.android.data.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_YouTubeVideoSearchResult_VideoResult extends $AutoValue_YouTubeVideoSearchResult_VideoResult {

  AutoValue_YouTubeVideoSearchResult_VideoResult(
      @javax.annotation.Nullable String kind,
      final YouTubeVideoSearchResult.VideoId videoId) {
    super(kind, videoId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<YouTubeVideoSearchResult.VideoResult> {
    private final TypeAdapter<String> kindAdapter;
    private final TypeAdapter<YouTubeVideoSearchResult.VideoId> videoIdAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.kindAdapter = gson.getAdapter(String.class);
      this.videoIdAdapter = gson.getAdapter(YouTubeVideoSearchResult.VideoId.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, YouTubeVideoSearchResult.VideoResult object) throws IOException {
      jsonWriter.beginObject();
      // A missing kind is left out of the output instead of being written as null.
      if (object.kind() != null) {
        jsonWriter.name("kind");
        kindAdapter.write(jsonWriter, object.kind());
      }
      jsonWriter.name("id");
      videoIdAdapter.write(jsonWriter, object.videoId());
      jsonWriter.endObject();
    }

    @Override
    public YouTubeVideoSearchResult.VideoResult read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String kind = null;
      YouTubeVideoSearchResult.VideoId videoId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped and keep their null defaults, so a null or missing "id" produces
        // a VideoResult whose videoId is null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "kind":
            kind = kindAdapter.read(jsonReader);
            break;
          // The whole nested object, including its closing brace, is consumed by videoIdAdapter,
          // so the loop resumes at the next name.
          case "id":
            videoId = videoIdAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_YouTubeVideoSearchResult_VideoResult(kind, videoId);
    }
  }
}
