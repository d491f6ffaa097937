/*
 * Supplies the chat line that goes with an artist profile, chosen by the ChoosingEngine from the
 * artist_profile_messages array.
 */
package guru.charlie.android.charlie;

import guru.charlie.android.R;
import guru.charlie.android.util.ChoosingEngine;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ArtistProfileMessageFactory {
    private final ChoosingEngine choosingEngine;

    @Inject
    ArtistProfileMessageFactory(ChoosingEngine choosingEngine) {
        this.choosingEngine = choosingEngine;
    }

    /**
     * Package-private even though the class is public, so other packages cannot call it directly.
     */
    String artistProfileChatMessage() {
        return choosingEngine.chooseRandomMessageFromArray(R.array.artist_profile_messages);
    }
}
