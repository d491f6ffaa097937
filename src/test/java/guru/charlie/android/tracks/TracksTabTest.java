/*
 * Robolectric tests cover the tracks tab of the main screen: its empty text, the history shown
 * newest first in pages, a tap opening a track's YouTube link, the share button sending text, and
 * a row rebound to a track without art. tracksTab opens the main screen, moves the pager to the
 * tracks page, and runs the host briefly. The tests then read the TracksFragment adapter and the
 * intents the host records as sent to other apps.
 */
package guru.charlie.android.tracks;

import static guru.charlie.android.AppHost.artLoadDroppedOnRebind;
import static guru.charlie.android.AppHost.component;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

import guru.charlie.android.AppHost;
import guru.charlie.android.R;
import guru.charlie.android.data.datastore.TrackDataStore;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.main.MainPagerAdapter;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TracksTabTest {

    @Test
    public void withoutTracksTheTabShowsItsEmptyText() {
        AppHost host = tracksTab();
        host.untilShown("No tracks yet. Tap the mic and Charlie will name the song that plays.");
    }

    @Test
    public void tracksComeNewestFirstByPagesAndATapOpensOrSharesOne() {
        TrackDataStore store = component().trackDataStore();
        // Twenty tracks get timestamps from 1000 to 20000, and only track 20 has a YouTube link.
        for (int i = 1; i <= 20; i++) {
            store.insertTrackInHistory(Track.builder().uuid("t" + i).artist("Artist " + i).track("Track " + i)
                    .album("Album").identifiedTimeStamp(i * 1000L).backgroundColor(android.R.color.white)
                    .youTubeLink(i == 20 ? "https://www.youtube.com/watch?v=twenty" : null).build());
        }
        final AppHost host = tracksTab();
        host.untilShown("Track 20");
        final TracksFragment tracks = host.fragment(TracksFragment.class);
        // The first page holds 15 tracks, newest first: t20 down to t6, since 20 − 15 + 1 = 6.
        assertEquals(15, tracks.tracksAdapter.getItemCount());
        assertEquals("t20", ((Track) tracks.tracksAdapter.getData().get(0)).uuid());
        assertEquals("t6", ((Track) tracks.tracksAdapter.getData().get(14)).uuid());

        host.clickInRow("Track 20", R.id.trackContainer);
        host.clickInRow("Track 20", R.id.share);
        // Intents come in the order they were started: index 0 from the row tap, index 1 from the
        // share button.
        List<Intent> started = host.otherAppIntents();
        assertEquals("https://www.youtube.com/watch?v=twenty", started.get(0).getDataString());
        // The share intent carries the send intent inside EXTRA_INTENT, as a chooser intent does.
        Intent shared = started.get(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("I found Track 20 by Artist 20 with Charlie: https://www.youtube.com/watch?v=twenty",
                shared.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing a song also sets the hasSharedSong preference.
        assertTrue(component().preferencesHelper().hasSharedSong().get());

        ((RecyclerView) tracks.getView().findViewById(R.id.recyclerView)).scrollToPosition(14);
        // Scrolling to the last loaded row, position 14, should load the remaining five tracks,
        // making 20.
        host.until("the older tracks", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tracks.tracksAdapter.getData().size() == 20;
            }
        });
        // The oldest track, t1, ends the list.
        assertEquals("t1", ((Track) tracks.tracksAdapter.getData().get(19)).uuid());
    }

    @Test
    public void aRowReboundToATrackWithoutArtDropsTheLoadOfTheEarlierArt() {
        // One builder makes both tracks; arguments are evaluated left to right, so the first track
        // has art and the second has none.
        Track.Builder track = Track.builder().uuid("t").artist("Otto Tune").track("Sunny Pitch").album("Summer")
                .identifiedTimeStamp(1).backgroundColor(android.R.color.white);
        assertTrue(artLoadDroppedOnRebind(new TrackAdapterDelegate(Glide.with(RuntimeEnvironment.getApplication())),
                track.albumArtUri("https://img.charlie.test/summer.jpg").build(), track.albumArtUri(null).build()));
    }

    private static AppHost tracksTab() {
        AppHost host = AppHost.mainScreen(true);
        ((ViewPager) host.activity().findViewById(R.id.pager)).setCurrentItem(MainPagerAdapter.TRACKS_PAGE, false);
        // setCurrentItem with false skips the smooth scroll, and the short run lets the page
        // change settle before callers read the tab.
        host.run(200);
        return host;
    }
}
