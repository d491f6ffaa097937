/*
 * Converts a search response holding one results list to and from JSON through the nested Gson
 * TypeAdapter. write puts the list under the results key. read fills it from that key, ignores
 * other keys and nulls, and wraps the list in this class.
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

final class AutoValue_DiscogsArtistSearchResult extends $AutoValue_DiscogsArtistSearchResult {
  AutoValue_DiscogsArtistSearchResult(
      List<DiscogsArtistSearchResult.Result> results) {
    super(results);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DiscogsArtistSearchResult> {
    private final TypeAdapter<List<DiscogsArtistSearchResult.Result>> resultsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The TypeToken keeps the nested Result element type, so each entry is handled by the
      // adapter Gson resolves for DiscogsArtistSearchResult.Result.
      this.resultsAdapter = gson.getAdapter(new TypeToken<List<DiscogsArtistSearchResult.Result>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, DiscogsArtistSearchResult object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("results");
      // results is written even when null and is handed to the list adapter unchanged.
      resultsAdapter.write(jsonWriter, object.results());
      jsonWriter.endObject();
    }

    @Override
    public DiscogsArtistSearchResult read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<DiscogsArtistSearchResult.Result> results = null;
      while (jsonReader.hasNext()) {
        String _n = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_n) {
          case "results": {
            results = resultsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // An absent or null results key yields null here, not an empty list.
      return new AutoValue_DiscogsArtistSearchResult(results);
    }
  }
}
