/*
 * Converts an object holding one releases list to and from JSON through the nested Gson
 * TypeAdapter. write puts the list under the releases key. read fills it from that key, skips
 * every other key and any null value, and wraps the result in this class.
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

final class AutoValue_DiscogsArtistReleases extends $AutoValue_DiscogsArtistReleases {
  AutoValue_DiscogsArtistReleases(
      List<Release> releases) {
    super(releases);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DiscogsArtistReleases> {
    private final TypeAdapter<List<Release>> releasesAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The TypeToken keeps the Release element type, so each list entry is converted by the
      // adapter Gson resolves for Release.
      this.releasesAdapter = gson.getAdapter(new TypeToken<List<Release>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, DiscogsArtistReleases object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("releases");
      releasesAdapter.write(jsonWriter, object.releases());
      jsonWriter.endObject();
    }

    @Override
    public DiscogsArtistReleases read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<Release> releases = null;
      while (jsonReader.hasNext()) {
        String _n = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_n) {
          case "releases": {
            releases = releasesAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If releases is absent or null in the JSON, null is passed to the constructor.
      return new AutoValue_DiscogsArtistReleases(releases);
    }
  }
}
