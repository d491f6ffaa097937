/*
 * Maps a single search hit to and from JSON through the nested Gson TypeAdapter. It handles id,
 * title, uri and resourceUrl, with resourceUrl stored under resource_url. write emits all four
 * keys in that order with no null checks. read accepts them in any order, skipping unknown keys
 * and explicit nulls.
 */
package guru.charlie.android.data.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DiscogsArtistSearchResult_Result extends $AutoValue_DiscogsArtistSearchResult_Result {
  AutoValue_DiscogsArtistSearchResult_Result(
      long id,
      String title,
      String uri,
      String resourceUrl) {
    super(id, title, uri, resourceUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DiscogsArtistSearchResult.Result> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> uriAdapter;
    private final TypeAdapter<String> resourceUrlAdapter;

    /**
     * All three string properties share one type, so Gson is asked three times for its String
     * adapter. id uses the Long adapter.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.uriAdapter = gson.getAdapter(String.class);
      this.resourceUrlAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, DiscogsArtistSearchResult.Result object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("uri");
      uriAdapter.write(jsonWriter, object.uri());
      // The key resource_url differs from the property name, and read's switch must use the same
      // spelling.
      jsonWriter.name("resource_url");
      resourceUrlAdapter.write(jsonWriter, object.resourceUrl());
      jsonWriter.endObject();
    }

    @Override
    public DiscogsArtistSearchResult.Result read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // id is primitive. A hit without an id, or with "id": null, reads back as 0.
      long id = 0L;
      String title = null;
      String uri = null;
      String resourceUrl = null;
      while (jsonReader.hasNext()) {
        String _n = jsonReader.nextName();
        // Skipping nulls here keeps the Long adapter's result from being unboxed into id when it
        // is null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_n) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "uri": {
            uri = uriAdapter.read(jsonReader);
            break;
          }
          case "resource_url": {
            resourceUrl = resourceUrlAdapter.read(jsonReader);
            break;
          }
          // Any other key, such as extra fields in the response, is skipped with its full value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DiscogsArtistSearchResult_Result(id, title, uri, resourceUrl);
    }
  }
}
