/*
 * The test checks ChoosingEngine, taken from the component. It measures how often
 * shouldShowFactsCount says yes for different failure counts, and checks that
 * chooseRandomMessageFromArray never repeats its last pick and always returns the only entry of a
 * one-entry array.
 */
package guru.charlie.android.util;

import static guru.charlie.android.AppHost.component;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import guru.charlie.android.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChoosingEngineTest {

    private final ChoosingEngine engine = component().choosingEngine();

    @Test
    public void factsAreCertainFromSixFailuresOnEvenAtFiveAndRareBefore() {
        Set<Boolean> afterOne = new HashSet<>();
        Set<Boolean> afterFive = new HashSet<>();
        // With 300 draws, a random outcome that can occur is very unlikely to go unseen.
        for (int i = 0; i < 300; i++) {
            assertTrue(engine.shouldShowFactsCount(6));
            afterOne.add(engine.shouldShowFactsCount(1));
            afterFive.add(engine.shouldShowFactsCount(5));
        }
        // At one failure a false must appear.
        assertTrue(afterOne.contains(false));
        // A size of two means both true and false were seen at five failures.
        assertEquals(2, afterFive.size());
    }

    @Test
    public void aMessageIsNeverPickedTwiceInARowAndAOneEntryArrayGivesItsEntry() {
        String last = engine.chooseRandomMessageFromArray(R.array.welcome_messages);
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 50; i++) {
            String next = engine.chooseRandomMessageFromArray(R.array.welcome_messages);
            assertNotEquals(last, next);
            seen.add(next);
            last = next;
        }
        // The test expects exactly three distinct welcome messages over fifty picks.
        assertEquals(3, seen.size());
        // With one entry there is nothing else to pick, so the same entry must come back twice.
        assertEquals(engine.chooseRandomMessageFromArray(R.array.first_message),
                engine.chooseRandomMessageFromArray(R.array.first_message));
    }
}
