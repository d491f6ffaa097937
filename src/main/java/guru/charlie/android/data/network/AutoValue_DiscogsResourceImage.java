/*
 * Converts an image object with a single uri property to and from JSON through the nested Gson
 * TypeAdapter. write emits only the uri key. read looks only for uri and skips every other key and
 * any null.
 */
package guru.charlie.android.data.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DiscogsResourceImage extends $AutoValue_DiscogsResourceImage {
  AutoValue_DiscogsResourceImage(
      String uri) {
    super(uri);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DiscogsResourceImage> {
    private final TypeAdapter<String> uriAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.uriAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, DiscogsResourceImage object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("uri");
      // A null uri is still passed to the String adapter under the uri key.
      uriAdapter.write(jsonWriter, object.uri());
      jsonWriter.endObject();
    }

    @Override
    public DiscogsResourceImage read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String uri = null;
      while (jsonReader.hasNext()) {
        String _n = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_n) {
          case "uri": {
            // If uri appears more than once, the last non-null value wins.
            uri = uriAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // An image object with no uri, or with a null uri, produces an instance whose uri is null.
      return new AutoValue_DiscogsResourceImage(uri);
    }
  }
}
