/*
 * Drives the main screen end to end with Robolectric. Each test queues a tone on the mic and opens
 * the main screen with mic permission granted or denied. It then taps the fab and polls the chat,
 * the data stores and the running services until the expected state appears. The helpers read the
 * chat in two ways: from the ChatFragment adapter's rows (chat, first) and from the message store
 * (charlieTexts, messagesWith). containsAny matches those texts against string-array resources,
 * and the mic property is cleared after each test.
 */
package guru.charlie.android.chat;

import static guru.charlie.android.AppHost.component;
import static guru.charlie.android.AppHost.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import guru.charlie.android.AppHost;
import guru.charlie.android.R;
import guru.charlie.android.Tones;
import guru.charlie.android.common.RecordingStateManager;
import guru.charlie.android.data.model.ChatMessage;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.SoundVisualizerChatMessage;
import guru.charlie.android.data.model.TextChatMessage;
import guru.charlie.android.data.model.TrackChatMessage;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.recognition.RecognitionService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecognitionJobTest {

    @After
    public void unplugTheMic() {
        // Without this, a tone queued in one test could still reach the next test's mic.
        System.clearProperty("charlie.mic.wav");
    }

    @Test
    public void aKnownToneIsNamedKeptInTheHistoryAndItsArtistIsIntroducedOnce() {
        Tones.playOnMic(Tones.tone(660, 10, 1));
        final AppHost host = AppHost.mainScreen(true);

        host.click(R.id.fab);
        host.untilShown("Listening…");
        // At least three amplitude samples on the ongoing visualizer message show that levels are
        // flowing while recording, before the service is checked.
        host.until("levels in the visualizer", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                SoundVisualizerChatMessage ongoing =
                        value(component().ongoingVisualizerMessageDataStore().getOngoingSoundVisualizerChatMessage(), 1);
                return ongoing != null && ongoing.sampleAmplitudes().size() >= 3;
            }
        });
        assertTrue(host.running(RecognitionService.class));
        // A track row alone is not enough: the visualizer row must also have reached status
        // "recognized", so this holds only once that status update has landed.
        host.until("the track message", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Listable visualizer = first(host, SoundVisualizerChatMessage.class);
                return chat(host).contains("TrackChatMessage") && visualizer != null
                        && ((SoundVisualizerChatMessage) visualizer).status().equals("recognized");
            }
        });
        TrackChatMessage named = (TrackChatMessage) first(host, TrackChatMessage.class);
        assertEquals(Arrays.asList("Sunny Pitch", "Otto Tune", "https://www.youtube.com/watch?v=oTTo660sun"),
                Arrays.asList(named.trackName(), named.artistName(), named.youtubeLink()));
        assertTrue(named.imageResourceId() != 0);
        // getTracks returns history newest first (DataStoresTest checks this order), so index 0 is
        // the track just named.
        List<Track> history = value(component().trackDataStore().getTracks(10), 1);
        assertEquals("https://www.youtube.com/watch?v=oTTo660sun", history.get(0).youTubeLink());
        assertTrue(history.get(0).defaultAlbumArt() != null);

        // The artist profile and the release text arrive after the track row. Also waiting for the
        // service to stop lets the next tap start a fresh recognition.
        host.until("the artist and the release, and the service ended", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return chat(host).contains("Singer who never misses a note.") && chat(host).contains("Released on: 2021")
                        && !host.running(RecognitionService.class);
            }
        });

        host.click(R.id.fab);
        host.until("the track named again", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Splitting gives one more piece than there are matches, so a length of 3 means
                // two track rows. For example, "a TrackChatMessage{x} TrackChatMessage{y}" splits
                // into three pieces.
                return chat(host).split("TrackChatMessage\\{").length == 3;
            }
        });
        // The same track named twice stays a single history entry.
        assertEquals(1, component().trackDataStore().getTracksCount());
        // Running the host another 5000 ms leaves time for a late second artist introduction to
        // arrive before the count is checked.
        host.run(5000);
        assertEquals(1, messagesWith("Singer who never misses a note."));
    }

    @Test
    public void anUnknownToneAfterFailuresInARowBringsTheFacts() {
        // Five earlier failures within the half hour: with the sixth, ChoosingEngine always shows facts.
        for (int i = 0; i < 5; i++) {
            // Each insert followed by a not_recognized status ends one visualizer message as a
            // failure in the chat, as DataStoresTest shows for that status.
            component().ongoingVisualizerMessageDataStore().insertNewSoundVisualizerChatMessage();
            component().ongoingVisualizerMessageDataStore().updateLastSoundVisualizerChatMessageStatus("not_recognized");
        }
        Tones.playOnMic(Tones.tone(300, 10, 2));
        final AppHost host = AppHost.mainScreen(true);

        host.click(R.id.fab);
        host.until("the facts", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> texts = charlieTexts();
                // Both the second facts message and a can't-recognize message must be present, and
                // the visualizer row must read not_recognized.
                return containsAny(texts, R.array.facts_second_message)
                        && containsAny(texts, R.array.cant_recognize_music_messages) && notRecognizedInTheChat(host);
            }
        });
        // Checked only after the wait, once the second facts message is already present.
        assertTrue(containsAny(charlieTexts(), R.array.facts_first_message));
    }

    @Test
    public void anUnreachableSearchServerGivesTheMessagesForItsError() {
        Tones.playOnMic(Tones.tone(440, 10, 1));
        final AppHost host = AppHost.mainScreen(true);
        // The property is set after the screen is built but before the tap, so the search the tap
        // triggers goes to a local port where the test expects no server.
        System.setProperty("charlie.youtube.url", "http://127.0.0.1:9/youtube/");

        host.click(R.id.fab);
        host.until("the error message", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return containsAny(charlieTexts(), R.array.fallback_messages) && notRecognizedInTheChat(host);
            }
        });
        // A failed search stores no track in the history.
        assertEquals(0, component().trackDataStore().getTracksCount());
    }

    @Test
    public void aDeniedMicGetsTheMicMessageAndNoRecording() {
        final AppHost host = AppHost.mainScreen(false);

        host.click(R.id.fab);
        host.untilShown("Allow it and tap the mic again.");
        assertTrue(host.texts().contains("I need the microphone to listen to music."));
        // Running the host for a second gives a wrongly started recording time to show up in the
        // state or in the ongoing message.
        host.run(1000);
        assertEquals(RecordingStateManager.State.NotRecording, component().stateManager().getState());
        assertEquals(null, value(component().ongoingVisualizerMessageDataStore().getOngoingSoundVisualizerChatMessage(), 1));
    }

    /** What the chat list holds, each row as its message's text form. */
    private static String chat(AppHost host) {
        // The List's toString joins each row's text form, so callers can search it for class names
        // such as "TrackChatMessage" and for message texts.
        return host.fragment(ChatFragment.class).chatAdapter.getData().toString();
    }

    /** The newest message of that type in the chat list. */
    private static Listable first(AppHost host, Class<? extends Listable> type) {
        // Rows are scanned in adapter order and the first match is returned; null means no row of
        // that type exists yet.
        for (Listable item : host.fragment(ChatFragment.class).chatAdapter.getData()) {
            if (type.isInstance(item)) {
                return item;
            }
        }
        return null;
    }

    private static boolean notRecognizedInTheChat(AppHost host) {
        // Returns false rather than failing while no visualizer row is shown yet.
        Listable visualizer = first(host, SoundVisualizerChatMessage.class);
        return visualizer != null && ((SoundVisualizerChatMessage) visualizer).status().equals("not_recognized");
    }

    /** The texts of Charlie's messages in the chat, newest first. */
    private static List<String> charlieTexts() {
        List<String> texts = new ArrayList<>();
        // Only the 50 latest stored messages are read, and track or visualizer messages are
        // skipped.
        for (ChatMessage message : value(component().chatMessageLocalDataStore().getMessages(50), 1)) {
            if (message instanceof TextChatMessage) {
                texts.add(((TextChatMessage) message).text());
            }
        }
        return texts;
    }

    private static int messagesWith(String text) {
        int count = 0;
        for (ChatMessage message : value(component().chatMessageLocalDataStore().getMessages(50), 1)) {
            // The match is a substring of the whole text form, so the text found in any field of a
            // message counts.
            if (message.toString().contains(text)) {
                count++;
            }
        }
        return count;
    }

    private static boolean containsAny(List<String> texts, int array) {
        // Only the part before the first "[SPLIT]" marker is compared, and it must equal a whole
        // chat text: an entry "Hi[SPLIT]More" matches a message "Hi".
        for (String entry : RuntimeEnvironment.getApplication().getResources().getStringArray(array)) {
            if (texts.contains(entry.split("\\[SPLIT\\]")[0])) {
                return true;
            }
        }
        return false;
    }
}
