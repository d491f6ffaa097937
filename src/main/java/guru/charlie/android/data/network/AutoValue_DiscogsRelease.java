/*
 * Converts a release to and from JSON through the nested Gson TypeAdapter. It covers nine
 * properties, including genres and images lists, and reads released from the key
 * released_formatted. write emits keys in a fixed order and omits notes and images when null. read
 * takes keys in any order, ignores nulls and unknown keys, and then calls the nine-argument
 * constructor.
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

final class AutoValue_DiscogsRelease extends $AutoValue_DiscogsRelease {
  /**
   * The constructor order (id, year, genres, title, notes, uri, resourceUrl, images, released)
   * must match the call at the end of read.
   */
  AutoValue_DiscogsRelease(
      long id,
      int year,
      List<String> genres,
      String title,
      String notes,
      String uri,
      String resourceUrl,
      List<DiscogsResourceImage> images,
      String released) {
    super(id, year, genres, title, notes, uri, resourceUrl, images, released);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DiscogsRelease> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Integer> yearAdapter;
    private final TypeAdapter<List<String>> genresAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> notesAdapter;
    private final TypeAdapter<String> uriAdapter;
    private final TypeAdapter<String> resourceUrlAdapter;
    private final TypeAdapter<List<DiscogsResourceImage>> imagesAdapter;
    private final TypeAdapter<String> releasedAdapter;

    /**
     * There is a separate TypeToken for each generic list. genres uses Gson's String element
     * adapter and images uses the one for DiscogsResourceImage.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.yearAdapter = gson.getAdapter(Integer.class);
      this.genresAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.titleAdapter = gson.getAdapter(String.class);
      this.notesAdapter = gson.getAdapter(String.class);
      this.uriAdapter = gson.getAdapter(String.class);
      this.resourceUrlAdapter = gson.getAdapter(String.class);
      this.imagesAdapter = gson.getAdapter(new TypeToken<List<DiscogsResourceImage>>() {});
      this.releasedAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, DiscogsRelease object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("year");
      yearAdapter.write(jsonWriter, object.year());
      jsonWriter.name("genres");
      genresAdapter.write(jsonWriter, object.genres());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      // Only notes and images are dropped when null. Every other property, including genres and
      // released, is passed to its adapter regardless.
      if (object.notes() != null) {
        jsonWriter.name("notes");
        notesAdapter.write(jsonWriter, object.notes());
      }
      jsonWriter.name("uri");
      uriAdapter.write(jsonWriter, object.uri());
      jsonWriter.name("resource_url");
      resourceUrlAdapter.write(jsonWriter, object.resourceUrl());
      if (object.images() != null) {
        jsonWriter.name("images");
        imagesAdapter.write(jsonWriter, object.images());
      }
      // released is stored under released_formatted, and read uses that same key.
      jsonWriter.name("released_formatted");
      releasedAdapter.write(jsonWriter, object.released());
      jsonWriter.endObject();
    }

    @Override
    public DiscogsRelease read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      long id = 0L;
      // id and year are primitives with default 0. A release lacking year reads as year 0, not as
      // an absent year.
      int year = 0;
      List<String> genres = null;
      String title = null;
      String notes = null;
      String uri = null;
      String resourceUrl = null;
      List<DiscogsResourceImage> images = null;
      String released = null;
      while (jsonReader.hasNext()) {
        String _n = jsonReader.nextName();
        // An explicit null is consumed before the switch, so the primitives keep 0 and the
        // reference fields stay null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_n) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "year": {
            year = yearAdapter.read(jsonReader);
            break;
          }
          case "genres": {
            genres = genresAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "notes": {
            notes = notesAdapter.read(jsonReader);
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
          case "images": {
            images = imagesAdapter.read(jsonReader);
            break;
          }
          // Only released_formatted fills released. Any other date key the server sends falls to
          // default and is discarded.
          case "released_formatted": {
            released = releasedAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their entire value so that parsing continues.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DiscogsRelease(id, year, genres, title, notes, uri, resourceUrl, images, released);
    }
  }
}
