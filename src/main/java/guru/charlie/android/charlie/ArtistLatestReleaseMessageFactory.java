/*
 * Supplies one chat line about an artist's latest release, picked by the shared ChoosingEngine
 * from the artist_latest_release_messages string array.
 */
package guru.charlie.android.charlie;

import guru.charlie.android.R;
import guru.charlie.android.util.ChoosingEngine;

import javax.inject.Inject;

class ArtistLatestReleaseMessageFactory {
    private final ChoosingEngine choosingEngine;

    @Inject
    ArtistLatestReleaseMessageFactory(ChoosingEngine choosingEngine) {
        this.choosingEngine = choosingEngine;
    }

    /**
     * Nothing is cached here; each call goes back to the engine for a fresh pick.
     */
    String artistLatestReleaseChatMessage() {
        return choosingEngine.chooseRandomMessageFromArray(R.array.artist_latest_release_messages);
    }
}
