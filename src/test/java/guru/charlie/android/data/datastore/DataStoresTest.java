/*
 * Checks the local data stores taken from the app's component. It covers the seeded badges and
 * default album art, the newest-first order and limit of chat messages and track history, and
 * badge awarding as seen by a live subscriber. It also checks that the ongoing sound visualizer
 * message moves into the chat once it gets a final status. Most reads go through AppHost.value,
 * but the badge stream is followed with a TestSubscriber and polled with waitFor because it emits
 * again on each change.
 */
package guru.charlie.android.data.datastore;

import static guru.charlie.android.AppHost.component;
import static guru.charlie.android.AppHost.waitFor;
import static guru.charlie.android.AppHost.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import guru.charlie.android.R;
import guru.charlie.android.data.mapper.DefaultAlbumArtMapper_Factory;
import guru.charlie.android.data.model.Badge;
import guru.charlie.android.data.model.ChatMessage;
import guru.charlie.android.data.model.DefaultAlbumArt;
import guru.charlie.android.data.model.SoundVisualizerChatMessage;
import guru.charlie.android.data.model.TextChatMessage;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.data.model.User;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class DataStoresTest {

    @Test
    public void seedHoldsNineBadgesInOrderAndTwoDefaultAlbumArts() {
        // The seeded order is fixed, and the award test below relies on index 4 being the badge
        // returned for "app_rate".
        List<Badge> badges = value(component().badgeDataStore().getBadges(), 1);
        assertEquals(9, badges.size());
        assertEquals("BadgeTrack1", badges.get(0).uuid());
        assertEquals("First track", badges.get(0).badgeTitle());
        assertEquals(R.drawable.ic_badge_track_1, badges.get(0).imageRes());
        assertEquals(R.color.bg_badge_track_24, badges.get(2).backgroundColorRes());
        assertEquals("RealmShareArtist", badges.get(6).uuid());
        assertEquals("BadgeAlbumRelease100", badges.get(8).uuid());
        assertFalse(badges.get(0).hasBeenRewarded());

        final Context context = RuntimeEnvironment.getApplication();
        // The store is built through its generated factories with a Provider that hands out the
        // application context, rather than being taken from the component.
        List<DefaultAlbumArt> arts = DefaultAlbumArtDataStore_Factory.create(DefaultAlbumArtMapper_Factory.create(
                new Provider<Context>() {
                    @Override
                    public Context get() {
                        return context;
                    }
                })).get().defaultAlbumArts();
        assertEquals(Arrays.asList(R.drawable.ic_default_album_art_1, R.drawable.ic_default_album_art_2),
                Arrays.asList(arts.get(0).artImage(), arts.get(1).artImage()));
        assertEquals(R.color.bg_default_album_art_2, arts.get(1).accentColor());
    }

    @Test
    public void chatMessagesComeNewestFirstAndCutAtTheLimit() throws InterruptedException {
        ChatMessageDataStore chat = component().chatMessageLocalDataStore();
        for (String text : Arrays.asList("one", "two", "three")) {
            chat.insertNewTextMessage(text, User.charlie());
            // The pause keeps the three inserts apart in time so the newest-first order cannot
            // tie.
            Thread.sleep(2);
        }

        // A limit of 2 out of 3 messages drops the oldest, "one".
        List<ChatMessage> messages = value(chat.getMessages(2), 1);
        assertEquals(2, messages.size());
        assertEquals("three", ((TextChatMessage) messages.get(0)).text());
        assertEquals("two", ((TextChatMessage) messages.get(1)).text());
    }

    @Test
    public void trackHistoryIsNewestFirstAndAnUpdateKeepsTheCount() {
        TrackDataStore tracks = component().trackDataStore();
        // Identified times 1000, 3000 and 2000 sort newest first as b, c, a.
        tracks.insertTrackInHistory(track("a", 1000));
        tracks.insertTrackInHistory(track("b", 3000));
        tracks.insertTrackInHistory(track("c", 2000));
        // Reinserting uuid "a" with a link replaces the entry instead of adding one, so the count
        // stays 3 and a's link becomes "abc".
        tracks.insertTrackInHistory(track("a", 1000).newBuilder().youTubeLink("abc").build());

        List<Track> history = value(tracks.getTracks(10), 1);
        assertEquals(3, tracks.getTracksCount());
        assertEquals(Arrays.asList("b", "c", "a"), Arrays.asList(history.get(0).uuid(), history.get(1).uuid(),
                history.get(2).uuid()));
        assertEquals("abc", history.get(2).youTubeLink());
    }

    @Test
    public void anAwardedBadgeStaysOneRewardedBadgeAndSubscribersSeeIt() {
        BadgeDataStore badges = component().badgeDataStore();
        final TestSubscriber<List<Badge>> live = new TestSubscriber<>();
        badges.getBadges().subscribe(live);
        // The first emission is the seeded list. Waiting for it before awarding lets the change be
        // told apart as the second emission.
        waitFor("the badges", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return live.getOnNextEvents().size() == 1;
            }
        });
        assertFalse(live.getOnNextEvents().get(0).get(4).hasBeenRewarded());

        Badge rate = value(badges.getBadge("app_rate", 1), 1);
        // The same uuid is awarded twice. The test then expects nine badges, with index 4 rewarded
        // and index 5 not.
        badges.awardBadge(rate.uuid());
        badges.awardBadge(rate.uuid());

        waitFor("the awarded badge", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return live.getOnNextEvents().size() == 2;
            }
        });
        List<Badge> seen = live.getOnNextEvents().get(1);
        assertEquals(9, seen.size());
        assertTrue(seen.get(4).hasBeenRewarded());
        assertFalse(seen.get(5).hasBeenRewarded());
        // Ends the live subscription so the stream does not outlive the test.
        live.unsubscribe();
    }

    @Test
    public void theSoundVisualizerMessageKeepsItsAmplitudesAndEndsInTheChatWithItsStatus() {
        OnGoingVisualizerMessageDataStore ongoing = component().ongoingVisualizerMessageDataStore();
        ongoing.insertNewSoundVisualizerChatMessage();
        ongoing.appendTrackVisualizerAmpData(3);
        ongoing.appendTrackVisualizerAmpData(7);
        // Amplitudes appended as 3 then 7 are kept in that order alongside the status.
        ongoing.updateLastSoundVisualizerChatMessageStatus("recognizing");

        SoundVisualizerChatMessage message = value(ongoing.getOngoingSoundVisualizerChatMessage(), 1);
        assertEquals("recognizing", message.status());
        assertEquals(Arrays.asList(3, 7), message.sampleAmplitudes());

        // A final status ends the ongoing message. It then appears among the visualizer messages
        // from the last minute with its amplitudes, and the ongoing slot reads null.
        ongoing.updateLastSoundVisualizerChatMessageStatus("not_recognized");
        List<ChatMessage> inChat = component().chatMessageLocalDataStore()
                .getSoundVisualizerMessagesInLast(1, TimeUnit.MINUTES);
        assertEquals(1, inChat.size());
        assertEquals("not_recognized", ((SoundVisualizerChatMessage) inChat.get(0)).status());
        assertEquals(Arrays.asList(3, 7), ((SoundVisualizerChatMessage) inChat.get(0)).sampleAmplitudes());
        assertEquals(null, value(ongoing.getOngoingSoundVisualizerChatMessage(), 1));
    }

    private static Track track(String uuid, long identifiedAt) {
        // Only the uuid-based fields and the identified time vary; the background is a fixed
        // platform color.
        return Track.builder()
                .uuid(uuid)
                .artist("Artist " + uuid)
                .track("Track " + uuid)
                .album("Album " + uuid)
                .identifiedTimeStamp(identifiedAt)
                .backgroundColor(android.R.color.white)
                .build();
    }
}
