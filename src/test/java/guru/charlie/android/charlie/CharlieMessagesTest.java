/*
 * Checks how exceptions map to chat replies: each error kind picks a string array, and the chosen
 * entry comes back split into separate messages. The entry can be any item of its array. So most
 * checks join the result back with the marker and look for it among the array's items.
 */
package guru.charlie.android.charlie;

import static guru.charlie.android.AppHost.component;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import guru.charlie.android.R;
import guru.charlie.android.exception.NoRecognizedAlbumsException;
import guru.charlie.android.exception.PermissionDeniedException;

import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CharlieMessagesTest {

    /**
     * Taken from the app component, so the replies come from the app's own resources.
     */
    private final Charlie charlie = component().charlie();

    @Test
    public void anErrorPicksItsArrayAndSplitsTheEntryIntoMessages() {
        // A denied microphone permission yields a fixed pair of messages.
        assertEquals(Arrays.asList("I need the microphone to listen to music.", "Allow it and tap the mic again."),
                charlie.errorMessages(new PermissionDeniedException(Manifest.permission.RECORD_AUDIO)));
        // Rejoining with "[SPLIT]" rebuilds the raw entry, which must be one of the array's items.
        assertTrue(entries(R.array.connection_error_messages).contains(
                String.join("[SPLIT]", charlie.errorMessages(new UnknownHostException()))));
        assertTrue(entries(R.array.cant_recognize_music_messages).contains(
                String.join("[SPLIT]", charlie.errorMessages(new NoRecognizedAlbumsException()))));
        // A permission other than the microphone falls through to the fallback array.
        assertTrue(entries(R.array.fallback_messages).contains(
                String.join("[SPLIT]", charlie.errorMessages(new PermissionDeniedException("android.permission.CAMERA")))));
        // The single-message form returns one of these two texts.
        assertTrue(Arrays.asList("Oops, something went wrong.", "Something went wrong on my side.")
                .contains(charlie.errorMessage()));
    }

    private static List<String> entries(int array) {
        return Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(array));
    }
}
