/*
 * Picks content at random for the chat flow: a message from a string-array resource, a pause
 * length between two inserted messages, and a weighted yes or no on showing a facts count. Message
 * picks store the last chosen index for each array in preferences, keyed by the array's resource
 * entry name, so the same message is not chosen twice in a row.
 */
package guru.charlie.android.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.ArrayRes;

import guru.charlie.android.data.preference.PreferencesHelper;

import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ChoosingEngine {

    private final PreferencesHelper preferencesHelper;
    private final Random random;
    private final Context context;
    private final Integer[] pauseMillis = {1000, 2000, 3000};

    @Inject
    ChoosingEngine(PreferencesHelper preferencesHelper, Context context) {
        this.preferencesHelper = preferencesHelper;
        this.context = context;
        random = new Random();
    }

    @SuppressLint("DefaultLocale")
    public String chooseRandomMessageFromArray(@ArrayRes int arrayId) {
        final String[] actualMessages = context.getResources().getStringArray(arrayId);
        // An empty array has no element to return, so it is treated as an error and throws instead
        // of returning null.
        if (actualMessages.length < 1) {
            Timber.e("chooseRandomMessageFromArray: Array with id: %d is empty. Cannot choose random element from " +
                    "empty string array", arrayId);
            throw new IllegalStateException(String.format("Array with id: %d is empty. Cannot choose random element " +
                    "from empty string array", arrayId));
        } else if (actualMessages.length < 2) {
            // With a single entry there is no alternative, so it is returned without reading or
            // writing the stored index.
            return actualMessages[0];
        } else {
            final String key = ContextUtils.getStringArrayResourceEntryNameFromResourceId(context, arrayId);
            final int lastMessageIndex = preferencesHelper.lastChosenIndexForArray(key).get();
            while (true) {
                // Redraws until the index differs from the stored one; each draw repeats with a
                // chance of only 1 in n, so the loop ends quickly. A stored index outside the
                // array accepts the first draw.
                final int newIndex = random.nextInt(actualMessages.length);
                //Array with more than one message, shuffle until we get a message not at lastMessageIndex
                if (newIndex != lastMessageIndex) {
                    Timber.d("chooseRandomMessageFromArray: NEW MESSAGE(%d) IS DIFFERENT FROM LAST(%d)",
                            newIndex, lastMessageIndex);
                    preferencesHelper.lastChosenIndexForArray(key).set(newIndex);
                    return actualMessages[newIndex];
                } else {
                    Timber.d("chooseRandomMessageFromArray: SAME MESSAGE (%d) AS LAST (%d), RESHUFFLE",
                            newIndex, lastMessageIndex);
                }
            }
        }
    }

    public int pauseTimeBetweenTwoMessageInsertionInMillis() {
        return RandomUtils.chooseFromArray(pauseMillis);
    }

    public boolean shouldShowFactsCount(long unRecognizedMessagesCount) {
        // The show weight doubles for each unrecognised message and passes through
        // MathUtil.constrain with bounds 0 and 64; the other weight is the remainder of 64. A
        // count of 0 gives weights 1 and 63, and a count of 3 gives 8 and 56.
        final int showFactsWeight = MathUtil.constrain(0, (int)Math.pow(2, 6),
                (int) Math.pow(2, unRecognizedMessagesCount));

        final int dontShowFactsWeight = (int)Math.pow(2, 6) - showFactsWeight;

        final boolean showFacts = RandomCollection.<Boolean>builder()
                .add(true, showFactsWeight)
                .add(false, dontShowFactsWeight)
                .build()
                .pick();

        Timber.d("unRecognizedFactsCount: %d, showFactsWeight: %s, dontShowFactsWeight: %s, " +
                "RETURN showFacts: %s", unRecognizedMessagesCount, showFactsWeight, dontShowFactsWeight, showFacts);
        return showFacts;
    }
}
