/*
 * Provides the opening chat lines: firstMessage draws from the first_message array and
 * welcomeMessage from welcome_messages, each through the shared ChoosingEngine on every call.
 */
package guru.charlie.android.charlie;

import guru.charlie.android.R;
import guru.charlie.android.util.ChoosingEngine;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class IntroductoryMessageFactory {
    private final ChoosingEngine choosingEngine;

    @Inject
    IntroductoryMessageFactory(ChoosingEngine choosingEngine) {
        this.choosingEngine = choosingEngine;
    }

    String firstMessage() {
        return choosingEngine.chooseRandomMessageFromArray(R.array.first_message);
    }

    /**
     * Independent of firstMessage; neither method keeps state between calls.
     */
    String welcomeMessage() {
        return choosingEngine.chooseRandomMessageFromArray(R.array.welcome_messages);
    }
}
