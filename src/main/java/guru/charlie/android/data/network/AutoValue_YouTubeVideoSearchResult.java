/*
 * Converts a video search response to and from JSON through the nested Gson TypeAdapter. It
 * handles kind, regionCode and a list of VideoResult entries, with the list stored under the JSON
 * key items. write omits kind and regionCode when null but always writes items. read accepts keys
 * in any order, ignores unknown keys and nulls, and builds the result.
 */
package guru.charlie.android.data.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_YouTubeVideoSearchResult extends $AutoValue_YouTubeVideoSearchResult {
  AutoValue_YouTubeVideoSearchResult(
      String kind,
      String regionCode,
      List<VideoResult> results) {
    super(kind, regionCode, results);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<YouTubeVideoSearchResult> {
    private final TypeAdapter<String> kindAdapter;
    private final TypeAdapter<String> regionCodeAdapter;
    private final TypeAdapter<List<VideoResult>> resultsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.kindAdapter = gson.getAdapter(String.class);
      this.regionCodeAdapter = gson.getAdapter(String.class);
      // The TypeToken keeps the VideoResult element type, so each item uses the adapter Gson
      // resolves for VideoResult.
      this.resultsAdapter = gson.getAdapter(new TypeToken<List<VideoResult>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, YouTubeVideoSearchResult object) throws IOException {
      jsonWriter.beginObject();
      // kind and regionCode are optional on output and their keys disappear when null. results has
      // no such check.
      if (object.kind() != null) {
        jsonWriter.name("kind");
        kindAdapter.write(jsonWriter, object.kind());
      }
      if (object.regionCode() != null) {
        jsonWriter.name("regionCode");
        regionCodeAdapter.write(jsonWriter, object.regionCode());
      }
      // The property results is written under the JSON key items, matching the case that read uses
      // to fill it.
      jsonWriter.name("items");
      resultsAdapter.write(jsonWriter, object.results());
      jsonWriter.endObject();
    }

    @Override
    public YouTubeVideoSearchResult read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String kind = null;
      String regionCode = null;
      List<VideoResult> results = null;
      while (jsonReader.hasNext()) {
        String _n = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_n) {
          case "kind": {
            kind = kindAdapter.read(jsonReader);
            break;
          }
          case "regionCode": {
            regionCode = regionCodeAdapter.read(jsonReader);
            break;
          }
          // Only the key items fills results. A key literally named results is treated as unknown
          // and skipped.
          case "items": {
            results = resultsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Missing keys leave their fields null, so a response without items yields a null results
      // list.
      return new AutoValue_YouTubeVideoSearchResult(kind, regionCode, results);
    }
  }
}
