/*
 * Exercises the Discogs and YouTube web data stores after AppHost.webApi has run before each test.
 * finish turns an Observable into a TestSubscriber by polling until it completes or errors, and
 * only then requires no errors and exactly one value. An unknown artist, or an artist without
 * releases, completes with no value rather than an error. A video search with no hit emits a
 * single null.
 */
package guru.charlie.android.data.datastore;

import static guru.charlie.android.AppHost.component;
import static guru.charlie.android.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import guru.charlie.android.AppHost;
import guru.charlie.android.data.network.DiscogsArtist;
import guru.charlie.android.data.network.DiscogsRelease;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class WebDataStoresTest {

    private DiscogsDataStore discogs;
    private YouTubeLinkDataStore youTube;

    @Before
    public void pointTheAppAtTheStandInServer() {
        AppHost.webApi();
        discogs = component().discogsArtistDataStore();
        youTube = component().youTubeLinkDataStore();
    }

    @Test
    public void anArtistIsFoundByNameWithItsLatestRelease() {
        DiscogsArtist artist = only(discogs.artist("the sine waves"));
        assertEquals(1101, artist.id());
        assertEquals("The Sine Waves", artist.name());
        assertEquals("https://img.charlie.test/the-sine-waves.jpg", artist.images().get(0).uri());

        // The release lookup takes the artist id as a string, here 1101 from the search above.
        DiscogsRelease latest = only(discogs.artistLatestAlbumRelease("1101"));
        assertEquals(2102, latest.id());
        assertEquals("Octave Up", latest.title());
        assertEquals("Released on: 2018", latest.description());

        assertEquals(2202, only(discogs.artistLatestAlbumRelease("1102")).id());
    }

    @Test
    public void anUnknownArtistOrOneWithoutReleasesCompletesWithNothing() {
        TestSubscriber<DiscogsArtist> subscriber = finish(discogs.artist("Nobody Of That Name"));
        subscriber.assertNoErrors();
        subscriber.assertNoValues();

        TestSubscriber<DiscogsRelease> releases = finish(discogs.artistLatestAlbumRelease("1104"));
        releases.assertNoErrors();
        releases.assertNoValues();
    }

    @Test
    public void aVideoIsFoundForArtistAndTrackAndNoHitGivesNoLink() {
        assertEquals("https://www.youtube.com/watch?v=sInE440wave",
                only(youTube.videoLinkForSearchTerms("The Sine Waves A Above Middle C")));
        // A search without a hit still emits exactly one value, and that value is null.
        assertNull(only(youTube.videoLinkForSearchTerms("Lena Fourier Harmonics Overture")));
    }

    private static <T> T only(Observable<T> observable) {
        TestSubscriber<T> subscriber = finish(observable);
        subscriber.assertNoErrors();
        subscriber.assertValueCount(1);
        return subscriber.getOnNextEvents().get(0);
    }

    private static <T> TestSubscriber<T> finish(Observable<T> observable) {
        final TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        // Either terminal event ends the wait, so a failing stream returns instead of blocking;
        // callers then assert errors and values themselves.
        waitFor("the answer", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !subscriber.getOnCompletedEvents().isEmpty() || !subscriber.getOnErrorEvents().isEmpty();
            }
        });
        return subscriber;
    }
}
