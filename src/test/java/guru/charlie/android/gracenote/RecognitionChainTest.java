/*
 * Runs Charlie's recognition chain directly, without the chat screen. A tone is played on the mic
 * and startAudioStream begins capture. After a second, recognizeAlbum either emits a Track or
 * errors. The 660 Hz two-channel tone names a compilation track with its own artist and a default
 * art, 523 Hz gives an album with its cover, and 300 Hz is not recognized. The stream is stopped
 * and the mic property cleared after each test.
 */
package guru.charlie.android.gracenote;

import static guru.charlie.android.AppHost.component;
import static guru.charlie.android.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import guru.charlie.android.Tones;
import guru.charlie.android.charlie.Charlie;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.exception.NoRecognizedAlbumsException;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class RecognitionChainTest {

    /**
     * JUnit makes a new instance for each test, so each test gets the Charlie its component
     * returns at that point.
     */
    private final Charlie charlie = component().charlie();

    @After
    public void stopTheMic() {
        // Runs even when an assertion failed, so a stream left open does not carry into the next
        // test.
        charlie.stopAudioStream();
        System.clearProperty("charlie.mic.wav");
    }

    @Test
    public void aCompilationTrackIsNamedWithItsOwnArtistAndGetsADefaultArtWithoutCover() {
        Track track = recognize(660, 2);
        assertEquals("Otto Tune", track.artist());
        assertEquals("Sunny Pitch", track.track());
        assertEquals("Summer Pitch Compilation", track.album());
        assertEquals("2021", track.releaseYear());
        assertNull(track.albumArtUri());
        assertNotNull(track.defaultAlbumArt());
    }

    @Test
    public void aSingleArtistAlbumGivesTheAlbumArtistAndItsCoverArt() {
        Track track = recognize(523, 1);
        assertEquals("Lena Fourier", track.artist());
        assertEquals("Sweet Spot", track.track());
        assertEquals("http://covers.charlie.test/harmonics.jpg", track.albumArtUri());
        assertNull(track.defaultAlbumArt());
    }

    @Test
    public void levelsFlowUntilTheSamplerStopsAndAnUnknownToneIsNotRecognized() {
        Tones.playOnMic(Tones.tone(300, 5, 1));
        final TestSubscriber<Integer> levels = new TestSubscriber<>();
        charlie.audioSamples().subscribe(levels);
        charlie.startAudioStream().subscribe();
        waitFor("levels", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return levels.getOnNextEvents().size() >= 5;
            }
        });
        // A fifth level above 5000 shows the tone is reaching the sampler.
        assertTrue(levels.getOnNextEvents().get(4) > 5000);
        // Stopping the sampler must complete the level stream. Recognition afterwards still
        // answers, here with NoRecognizedAlbumsException for the 300 Hz tone.
        charlie.stopSampler();
        levels.assertCompleted();

        TestSubscriber<Track> result = identify();
        assertTrue(result.getOnErrorEvents().get(0) instanceof NoRecognizedAlbumsException);
    }

    private Track recognize(double hertz, int channels) {
        Tones.playOnMic(Tones.tone(hertz, 5, channels));
        // The empty subscribe only starts capture; its emissions are not checked.
        charlie.startAudioStream().subscribe();
        TestSubscriber<Track> result = identify();
        result.assertNoErrors();
        return result.getOnNextEvents().get(0);
    }

    /** Lets the mic take in a second of audio, then asks for the album. */
    private TestSubscriber<Track> identify() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // Turning the interrupt into an AssertionError spares callers a throws clause.
            throw new AssertionError(e);
        }
        final TestSubscriber<Track> result = new TestSubscriber<>();
        charlie.recognizeAlbum().subscribe(result);
        // Completion or error ends the wait. recognize then requires no errors and takes the first
        // Track.
        waitFor("the album", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !result.getOnCompletedEvents().isEmpty() || !result.getOnErrorEvents().isEmpty();
            }
        });
        return result;
    }
}
