/*
 * Converts artist objects to and from JSON through the nested Gson TypeAdapter. Its constructor
 * fetches one delegate adapter per property from the given Gson. write emits the properties under
 * fixed keys. read gathers them from an object in any key order and then calls this class's
 * constructor with all six values.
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

/**
 * read creates instances through this constructor, so its argument order (id, profile, name, uri,
 * images, resourceUrl) must match the call at the end of read.
 */
final class AutoValue_DiscogsArtist extends $AutoValue_DiscogsArtist {
  AutoValue_DiscogsArtist(
      long id,
      String profile,
      String name,
      String uri,
      List<DiscogsResourceImage> images,
      String resourceUrl) {
    super(id, profile, name, uri, images, resourceUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DiscogsArtist> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> profileAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> uriAdapter;
    private final TypeAdapter<List<DiscogsResourceImage>> imagesAdapter;
    private final TypeAdapter<String> resourceUrlAdapter;

    /**
     * Delegates are fetched once here and reused on every call. The TypeToken keeps the List
     * element type, so each image goes through the adapter Gson resolves for DiscogsResourceImage.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.profileAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.uriAdapter = gson.getAdapter(String.class);
      this.imagesAdapter = gson.getAdapter(new TypeToken<List<DiscogsResourceImage>>() {});
      this.resourceUrlAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, DiscogsArtist object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("profile");
      profileAdapter.write(jsonWriter, object.profile());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("uri");
      uriAdapter.write(jsonWriter, object.uri());
      // When images is null the key is omitted entirely. The string properties are passed to their
      // adapters even when null.
      if (object.images() != null) {
        jsonWriter.name("images");
        imagesAdapter.write(jsonWriter, object.images());
      }
      // The property resourceUrl uses the JSON key resource_url, and read expects that same
      // spelling.
      jsonWriter.name("resource_url");
      resourceUrlAdapter.write(jsonWriter, object.resourceUrl());
      jsonWriter.endObject();
    }

    @Override
    public DiscogsArtist read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      long id = 0L;
      String profile = null;
      String name = null;
      String uri = null;
      List<DiscogsResourceImage> images = null;
      String resourceUrl = null;
      // Keys are matched exactly, case included. A repeated key overwrites the earlier value, and
      // a missing key leaves the default, so an object with no id reads as id 0.
      while (jsonReader.hasNext()) {
        String _n = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored, so the field keeps its default and the
        // primitive id is not assigned from a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_n) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "profile": {
            profile = profileAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "uri": {
            uri = uriAdapter.read(jsonReader);
            break;
          }
          case "images": {
            images = imagesAdapter.read(jsonReader);
            break;
          }
          case "resource_url": {
            resourceUrl = resourceUrlAdapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, nested structures included, and parsing
          // continues.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DiscogsArtist(id, profile, name, uri, images, resourceUrl);
    }
  }
}
