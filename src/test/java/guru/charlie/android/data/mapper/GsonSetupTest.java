/*
 * Checks the Gson built by MapperModule reading Discogs JSON into DiscogsArtist and
 * DiscogsRelease. An extra unknown object is skipped, a JSON null for a number reads as 0, a null
 * list stays null, and a missing required string makes the read throw. One test also passes a
 * release through DiscogsReleaseMapper to see which image it keeps.
 */
package guru.charlie.android.data.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.Gson;

import guru.charlie.android.data.network.DiscogsArtist;
import guru.charlie.android.data.network.DiscogsRelease;

import org.junit.Test;

public class GsonSetupTest {

    private final Gson gson = new MapperModule().provideGson();

    @Test
    public void readsDiscogsArtistThroughTheAutoValueAdapters() {
        DiscogsArtist artist = gson.fromJson("{\"id\": 42, \"name\": \"Nina\", \"profile\": \"Jazz\","
                + " \"resource_url\": \"http://api/artists/42\", \"uri\": \"http://web/artist/42\","
                + " \"images\": [{\"uri\": \"http://img/1.jpg\"}], \"unknown\": {\"a\": 1}}", DiscogsArtist.class);

        assertEquals(42, artist.id());
        assertEquals("Nina", artist.name());
        assertEquals("http://web/artist/42", artist.uri());
        assertEquals("http://img/1.jpg", artist.images().get(0).uri());
    }

    @Test
    public void aReleaseIsStoredWithItsFirstImage() {
        DiscogsRelease release = gson.fromJson("{\"id\": 7, \"title\": \"Blue\", \"year\": 1999, \"genres\": [\"Jazz\"],"
                + " \"released_formatted\": \"1999\", \"resource_url\": \"http://api/releases/7\","
                + " \"uri\": \"http://web/release/7\", \"images\": [{\"uri\": \"http://img/7.jpg\"},"
                + " {\"uri\": \"http://img/8.jpg\"}]}", DiscogsRelease.class);

        assertEquals("http://img/7.jpg", DiscogsReleaseMapper_Factory.create().get().map(release).getImageUri());
    }

    @Test
    public void nullOptionalFieldsStayNullAndMissingRequiredOnesAreRefused() {
        DiscogsArtist artist = gson.fromJson("{\"id\": null, \"name\": \"Nina\", \"profile\": \"\","
                + " \"resource_url\": \"r\", \"uri\": \"u\", \"images\": null}", DiscogsArtist.class);
        // A JSON null for the numeric id comes back as 0, while null images stay null.
        assertEquals(0, artist.id());
        assertNull(artist.images());

        try {
            // This JSON lacks profile, resource_url, uri and images; the exception message shows
            // the read fails on profile.
            gson.fromJson("{\"id\": 1, \"name\": \"Nina\"}", DiscogsArtist.class);
            fail("an artist without profile was read");
        } catch (NullPointerException expected) {
            assertEquals("Null profile", expected.getMessage());
        }
    }
}
