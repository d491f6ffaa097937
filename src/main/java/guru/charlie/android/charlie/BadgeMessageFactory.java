/*
 * Supplies the chat line announcing a won badge, asking the ChoosingEngine for an entry of the
 * badge_won_messages array on each call.
 */
package guru.charlie.android.charlie;

import guru.charlie.android.R;
import guru.charlie.android.util.ChoosingEngine;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class BadgeMessageFactory {
    private final ChoosingEngine choosingEngine;

    @Inject
    BadgeMessageFactory(ChoosingEngine choosingEngine) {
        this.choosingEngine = choosingEngine;
    }

    String getBadgeMessage() {
        return choosingEngine.chooseRandomMessageFromArray(R.array.badge_won_messages);
    }

}
