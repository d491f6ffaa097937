/*
 * Reads and writes the YouTube search "id" object as a VideoId value, mapping the JSON key
 * "videoId" to the id property and keeping an optional "kind". The Gson adapter looks up its
 * String adapters once, when it is built, and reuses them on every call. read accepts fields in
 * any order, skips nulls and unknown keys, and then passes the collected values to the
 * constructor.
 */
package guru.charlie.android.data.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_YouTubeVideoSearchResult_VideoId extends $AutoValue_YouTubeVideoSearchResult_VideoId {

  AutoValue_YouTubeVideoSearchResult_VideoId(
      @javax.annotation.Nullable String kind,
      final String id) {
    super(kind, id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<YouTubeVideoSearchResult.VideoId> {
    private final TypeAdapter<String> kindAdapter;
    private final TypeAdapter<String> idAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.kindAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, YouTubeVideoSearchResult.VideoId object) throws IOException {
      jsonWriter.beginObject();
      // kind is nullable, so it is left out rather than written as null, but id always gets a
      // "videoId" name.
      if (object.kind() != null) {
        jsonWriter.name("kind");
        kindAdapter.write(jsonWriter, object.kind());
      }
      jsonWriter.name("videoId");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.endObject();
    }

    @Override
    public YouTubeVideoSearchResult.VideoId read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String kind = null;
      String id = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, so that property stays null;
        // {"kind":null,"videoId":"x"} yields kind null and id "x".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "kind":
            kind = kindAdapter.read(jsonReader);
            break;
          case "videoId":
            id = idAdapter.read(jsonReader);
            break;
          // Unknown keys are skipped so the reader stays on the next name.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_YouTubeVideoSearchResult_VideoId(kind, id);
    }
  }
}
