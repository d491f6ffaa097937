/*
 * Maps one release entry to and from JSON through the nested Gson TypeAdapter. It handles six
 * properties: thumb, title, year, artist, id and mainReleaseId, with the last stored under the
 * JSON key main_release. write emits keys in a fixed order and drops main_release when it is null.
 * read accepts keys in any order and builds the object after the closing brace.
 */
package guru.charlie.android.data.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DiscogsArtistReleases_Release extends $AutoValue_DiscogsArtistReleases_Release {
  /**
   * mainReleaseId is boxed and may be null. year and id are primitives, so read falls back to 0
   * for them.
   */
  AutoValue_DiscogsArtistReleases_Release(
      String thumb,
      String title,
      int year,
      String artist,
      long id, Integer mainReleaseId) {
    super(thumb, title, year, artist, id, mainReleaseId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DiscogsArtistReleases.Release> {
    private final TypeAdapter<String> thumbAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> yearAdapter;
    private final TypeAdapter<String> artistAdapter;
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Integer> mainReleaseIdAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.thumbAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.yearAdapter = gson.getAdapter(Integer.class);
      this.artistAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(Long.class);
      this.mainReleaseIdAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, DiscogsArtistReleases.Release object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("thumb");
      thumbAdapter.write(jsonWriter, object.thumb());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("year");
      yearAdapter.write(jsonWriter, object.year());
      jsonWriter.name("artist");
      artistAdapter.write(jsonWriter, object.artist());
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      // main_release is the only conditional key. A null thumb, title or artist is still passed to
      // its adapter.
      if (object.mainReleaseId() != null) {
        jsonWriter.name("main_release");
        mainReleaseIdAdapter.write(jsonWriter, object.mainReleaseId());
      }
      jsonWriter.endObject();
    }

    @Override
    public DiscogsArtistReleases.Release read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String thumb = null;
      String title = null;
      // A release with no year key reads back as year 0, which cannot be told apart from an
      // explicit 0.
      int year = 0;
      String artist = null;
      long id = 0L;
      Integer mainReleaseId = null;
      while (jsonReader.hasNext()) {
        String _n = jsonReader.nextName();
        // Explicit nulls are skipped before the switch, so year and id keep their 0 defaults
        // instead of being assigned a null, and mainReleaseId stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_n) {
          case "thumb": {
            thumb = thumbAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "year": {
            year = yearAdapter.read(jsonReader);
            break;
          }
          case "artist": {
            artist = artistAdapter.read(jsonReader);
            break;
          }
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          // The key main_release maps to mainReleaseId. write uses the same key, so the value
          // round-trips.
          case "main_release": {
            mainReleaseId = mainReleaseIdAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DiscogsArtistReleases_Release(thumb, title, year, artist, id, mainReleaseId);
    }
  }
}
