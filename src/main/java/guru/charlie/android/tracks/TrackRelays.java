/*
 * Holds two process-wide relays that carry the adapter position of a clicked track row or share
 * button from the view holders to any subscriber.
 */
package guru.charlie.android.tracks;

import com.jakewharton.rxrelay.PublishRelay;

class TrackRelays {

    private static PublishRelay<Integer> trackClickRelay;
    private static PublishRelay<Integer> shareClickRelay;

    /**
     * Created on first call and kept in a static field, so every caller shares one relay for the
     * life of the process; the same holds for the share relay.
     */
    static PublishRelay<Integer> trackClickRelay() {
        if (trackClickRelay == null) trackClickRelay = PublishRelay.create();
        return trackClickRelay;
    }

    static PublishRelay<Integer> trackShareRelay() {
        if (shareClickRelay == null) shareClickRelay = PublishRelay.create();
        return shareClickRelay;
    }
}
