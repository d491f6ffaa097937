/*
 * Robolectric tests check that adding tracks to the history, setting the share and rate
 * preferences, and inserting Discogs releases each win the matching badges, and that each badge is
 * won only once. Each test opens the main screen and feeds data through the component's data
 * stores. It then waits in awaitWon until every named title has both a badge chat message and a
 * rewarded badge. Then it runs the host for three more seconds, so assertWonOnce can catch a late
 * duplicate or an extra badge. wonMessages reads from the chat store and rewarded reads from the
 * badge store.
 */
package guru.charlie.android.rewards;

import static guru.charlie.android.AppHost.component;
import static guru.charlie.android.AppHost.value;
import static org.junit.Assert.assertEquals;

import guru.charlie.android.AppHost;
import guru.charlie.android.data.model.Badge;
import guru.charlie.android.data.model.BadgeChatMessage;
import guru.charlie.android.data.model.ChatMessage;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.data.network.DiscogsArtist;
import guru.charlie.android.data.network.DiscogsRelease;
import guru.charlie.android.data.preference.PreferencesHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    @Test
    public void trackCountsWinTheirBadgesOnce() {
        AppHost host = AppHost.mainScreen(true);
        // A single track, the first in the history.
        addTracks(1, 1);
        awaitWon(host, "First track");
        // Tracks 2 to 100 bring the history to 100 tracks, past every listed threshold; "First
        // track" is listed again because awaitWon checks all the titles it is given.
        addTracks(2, 100);
        awaitWon(host, "First track", "Seven tracks", "24 tracks", "100 tracks");
        // The 101st track crosses no listed threshold, so any badge won now would be a duplicate
        // or an extra.
        addTracks(101, 101);
        host.run(3000);
        assertWonOnce(host, "First track", "Seven tracks", "24 tracks", "100 tracks");
    }

    @Test
    public void sharingAndRatingWinTheirBadgesOnce() {
        AppHost host = AppHost.mainScreen(true);
        PreferencesHelper preferences = component().preferencesHelper();
        preferences.hasSharedSong().set(true);
        preferences.hasSharedArtist().set(true);
        preferences.hasRated().set(true);
        // Setting all three flags together should win all three titles.
        awaitWon(host, "Sharer", "Fan", "Critic");
        // Clearing and setting the flag again repeats the change, and it must not win a second
        // badge.
        preferences.hasSharedSong().set(false);
        preferences.hasSharedSong().set(true);
        host.run(3000);
        assertWonOnce(host, "Sharer", "Fan", "Critic");
    }

    @Test
    public void releasesInTheDiscogsHistoryWinTheirBadgesOnce() {
        AppHost host = AppHost.mainScreen(true);
        AppHost.webApi();
        DiscogsArtist artist = value(component().discogsArtistDataStore().artist("Lena Fourier"), 1);
        // Eight releases for one artist are expected to win Collector.
        for (int id = 1; id <= 8; id++) {
            component().discogsArtistDataStore().insertDiscogsArtist(artist, release(id));
        }
        awaitWon(host, "Collector");
        // The ids carry on from 9, so all 100 releases stay distinct.
        for (int id = 9; id <= 100; id++) {
            component().discogsArtistDataStore().insertDiscogsArtist(artist, release(id));
        }
        awaitWon(host, "Collector", "Archivist");
        host.run(3000);
        assertWonOnce(host, "Collector", "Archivist");
    }

    /**
     * Only the id and the title vary between releases; every other field is fixed.
     */
    private static DiscogsRelease release(long id) {
        return DiscogsRelease.builder().id(id).title("Release " + id).year(2000).genres(Arrays.asList("Pop"))
                .released("2000").resourceUrl("r").uri("u").build();
    }

    private static void addTracks(int from, int to) {
        for (int i = from; i <= to; i++) {
            // Both the uuid "t" + i and the timestamp i differ for each track, so no two inserted
            // tracks are alike.
            component().trackDataStore().insertTrackInHistory(Track.builder().uuid("t" + i).artist("A").track("T")
                    .album("B").identifiedTimeStamp(i).backgroundColor(android.R.color.white).build());
        }
    }

    /** Waits until the badges are won: each rewarded, with its message in the chat. */
    private static void awaitWon(AppHost host, final String... titles) {
        // The Callable is polled until it returns true, and the description names the titles.
        host.until("the badges " + Arrays.toString(titles), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // containsAll ignores extra titles and repeats, so duplicates are caught only
                // later by assertWonOnce.
                return wonMessages().containsAll(Arrays.asList(titles)) && rewarded().containsAll(Arrays.asList(titles));
            }
        });
    }

    private static void assertWonOnce(AppHost host, String... titles) {
        // The titles are copied so that sorting does not reorder the caller's varargs array, which
        // Arrays.asList writes through to.
        List<String> expected = new ArrayList<>(Arrays.asList(titles));
        List<String> won = wonMessages();
        Collections.sort(expected);
        Collections.sort(won);
        // After sorting, equal lists mean each title has exactly one message; a second message for
        // "Critic" would make the lists differ.
        assertEquals(expected, won);
        // Rewarded badges are compared by count only.
        assertEquals(expected.size(), rewarded().size());
    }

    private static List<String> wonMessages() {
        List<String> titles = new ArrayList<>();
        // Non-badge messages are skipped, and a badge announced twice adds its title twice.
        for (ChatMessage message : value(component().chatMessageLocalDataStore().getMessages(100), 1)) {
            if (message instanceof BadgeChatMessage) {
                titles.add(((BadgeChatMessage) message).badgeTitle());
            }
        }
        return titles;
    }

    private static List<String> rewarded() {
        List<String> titles = new ArrayList<>();
        for (Badge badge : value(component().badgeDataStore().getBadges(), 1)) {
            // Badges that exist but have not been rewarded are not counted.
            if (badge.hasBeenRewarded()) {
                titles.add(badge.badgeTitle());
            }
        }
        return titles;
    }
}
