/*
 * Builds the two-part facts message: one line drawn from facts_first_message and one from
 * facts_second_message, in that order.
 */
package guru.charlie.android.charlie;

import guru.charlie.android.R;
import guru.charlie.android.util.ChoosingEngine;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

class FactsMessageFactory {

    private final ChoosingEngine choosingEngine;

    @Inject
    FactsMessageFactory(ChoosingEngine choosingEngine) {
        this.choosingEngine = choosingEngine;
    }

    /**
     * Returns a fixed-size list from Arrays.asList with exactly two entries, so callers can read
     * or replace them but not add or remove any.
     */
    List<String> getFactsMessages() {
        return Arrays.asList(
                choosingEngine.chooseRandomMessageFromArray(R.array.facts_first_message),
                choosingEngine.chooseRandomMessageFromArray(R.array.facts_second_message)
        );
    }
}
