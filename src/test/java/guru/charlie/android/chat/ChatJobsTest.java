/*
 * Runs the chat screen against stored messages and checks four behaviours. It welcomes the user
 * after a silence of over a day, and loads older messages when the list is scrolled to its end. It
 * handles the link, share and badge actions of each row type, and drops an art load when a row is
 * rebound to a message without art. Data is written through the app component or Realm before the
 * main screen is built, so the first load already sees it.
 */
package guru.charlie.android.chat;

import static guru.charlie.android.AppHost.artLoadDroppedOnRebind;
import static guru.charlie.android.AppHost.component;
import static guru.charlie.android.AppHost.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import guru.charlie.android.AppHost;
import guru.charlie.android.R;
import guru.charlie.android.data.datastore.ChatMessageDataStore;
import guru.charlie.android.data.model.Badge;
import guru.charlie.android.data.model.DiscogsArtistChatMessage;
import guru.charlie.android.data.model.DiscogsReleaseChatMessage;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.data.model.TrackChatMessage;
import guru.charlie.android.data.model.User;
import guru.charlie.android.data.network.DiscogsArtist;
import guru.charlie.android.data.network.DiscogsRelease;
import guru.charlie.android.data.realm.RealmChatMessage;
import guru.charlie.android.data.realm.RealmUser;
import guru.charlie.android.data.preference.PreferencesHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @Test
    public void aChatSilentForMoreThanADayIsWelcomedBack() {
        Realm realm = Realm.getDefaultInstance();
        // Writing straight through Realm lets the test set the message's creation time directly.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmUser charlie = new RealmUser();
                charlie.setUuid(User.charlie().uuid());
                charlie.setName(User.charlie().name());
                RealmChatMessage old = new RealmChatMessage();
                old.setUuid("old");
                old.setType(RealmChatMessage.TEXT);
                old.setText("Yesterday's news");
                old.setSender(charlie);
                // Going 26 hours back puts the last message past the one-day mark with two hours
                // to spare.
                old.setCreatedAt(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(26));
                // copyToRealmOrUpdate keys on the uuid, so the message and its sender replace any
                // rows that share those uuids.
                realm.copyToRealmOrUpdate(old);
            }
        });
        // The instance is closed before the screen starts, so this thread keeps no Realm open.
        realm.close();
        final AppHost host = AppHost.mainScreen(true);
        host.until("a welcome back", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Any overlap with the welcome array counts, since the entry shown is not fixed.
                return !Collections.disjoint(host.texts(), entries(R.array.welcome_messages));
            }
        });
        // The old message stays in the chat beside the welcome.
        assertTrue(host.texts().contains("Yesterday's news"));
    }

    @Test
    public void scrollingToTheEndOfALongChatLoadsFifteenMore() {
        ChatMessageDataStore store = component().chatMessageLocalDataStore();
        // Twenty messages are more than the first page, which the assertion below shows holds 15.
        for (int i = 1; i <= 20; i++) {
            store.insertNewTextMessage("Message " + i, User.charlie());
        }
        final AppHost host = AppHost.mainScreen(true);
        final ChatFragment chat = host.fragment(ChatFragment.class);
        assertEquals(15, chat.chatAdapter.getItemCount());

        RecyclerView list = (RecyclerView) chat.getView().findViewById(R.id.recyclerView);
        // Position 14 is the last of the 15 loaded rows, so scrolling there reaches the list end
        // and asks for older messages. The wait ends once all 20 are in the adapter's data.
        list.scrollToPosition(14);
        host.until("the older messages", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return chat.chatAdapter.getData().size() == 20;
            }
        });
        assertEquals(20, chat.chatAdapter.getItemCount());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void messageActionsOpenTheirLinksShareTheirTextAndShowTheBadges() {
        ChatMessageDataStore store = component().chatMessageLocalDataStore();
        // Track, artist, release and badge messages are all stored first, so one main screen shows
        // every row type. The tall screen fits them together.
        store.insertNewTrackMessage(Track.builder().uuid("t").artist("Otto Tune").track("Sunny Pitch").album("Summer")
                .youTubeLink("https://www.youtube.com/watch?v=oTTo660sun").identifiedTimeStamp(1)
                .backgroundColor(android.R.color.white).build(), User.charlie());
        AppHost.webApi();
        DiscogsArtist artist = value(component().discogsArtistDataStore().artist("Otto Tune"), 1);
        DiscogsRelease release = value(component().discogsArtistDataStore().artistLatestAlbumRelease("1103"), 1);
        store.insertNewDiscogsArtistAndDiscogsReleaseChatMessages("About the artist", artist, "Newest", release, User.charlie());
        Badge badge = value(component().badgeDataStore().getBadge("track_recognized", 1), 1);
        store.insertNewBadgeMessage("A badge", badge, User.charlie());
        final AppHost host = AppHost.mainScreen(true);
        // The badge row's title appearing means the stored rows have been bound.
        host.untilShown("First track");
        PreferencesHelper preferences = component().preferencesHelper();

        // Each background tap opens a link and each share tap starts a chooser. The seven clicks
        // are made in the order the intent list is read below.
        host.clickInRow("Watch on YouTube", R.id.backgroundView);
        host.clickInRow("Watch on YouTube", R.id.share);
        host.clickInRow("Singer who never misses a note.", R.id.backgroundView);
        host.clickInRow("Singer who never misses a note.", R.id.share);
        host.clickInRow("Released on: 2021", R.id.backgroundView);
        host.clickInRow("Released on: 2021", R.id.share);
        host.clickInRow("First track", R.id.share);

        // The intents come back in click order. Indexes 0 and 1 belong to the track, 2 and 3 to
        // the artist, 4 and 5 to the release, and 6 to the badge.
        List<Intent> started = host.otherAppIntents();
        assertEquals("https://www.youtube.com/watch?v=oTTo660sun", started.get(0).getDataString());
        assertEquals("I found Sunny Pitch by Otto Tune with Charlie: https://www.youtube.com/watch?v=oTTo660sun",
                shared(started.get(1)));
        assertEquals(artist.uri(), started.get(2).getDataString());
        assertEquals("Check out Otto Tune on Discogs: " + artist.uri(), shared(started.get(3)));
        assertEquals("https://www.discogs.com/release/2301", started.get(4).getDataString());
        assertEquals("Check out Sunny Pitch on Discogs: https://www.discogs.com/release/2301", shared(started.get(5)));
        assertEquals("I won the badge First track with Charlie!", shared(started.get(6)));
        // Sharing the track and the artist sets both preference flags.
        assertEquals(Arrays.asList(true, true), Arrays.asList(preferences.hasSharedSong().get(),
                preferences.hasSharedArtist().get()));

        // A tap on the badge row itself starts no other app. After 500 ms the pager is on item 2,
        // the one after the chat's item 1.
        host.clickInRow("First track", R.id.backgroundView);
        host.run(500);
        assertEquals(2, ((ViewPager) host.activity().findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void aRowReboundToAMessageWithoutArtDropsTheLoadOfTheEarlierArt() {
        RequestManager glide = Glide.with(RuntimeEnvironment.getApplication());
        // One builder per row type sets the art to a link for the first build and to null for the
        // second. The two messages therefore differ only in their art.
        TrackChatMessage.Builder track = TrackChatMessage.builder().uuid("t").sender(User.charlie()).createdAt(1)
                .trackName("Sunny Pitch").artistName("Otto Tune").imageResourceId(0).colorResourceId(0).showDate(false);
        // Each delegate binds a row to the message with art and then rebinds it to the one
        // without. The helper must report that the earlier load was dropped.
        assertTrue(artLoadDroppedOnRebind(new TrackChatMessageAdapterDelegate(glide),
                track.albumArtUri("https://img.charlie.test/sunny-pitch.jpg").build(), track.albumArtUri(null).build()));
        DiscogsArtistChatMessage.Builder artist = DiscogsArtistChatMessage.builder().uuid("a").sender(User.charlie())
                .createdAt(1).showDate(false).artistName("Otto Tune").artistDescription("Singer").artistLink("l");
        assertTrue(artLoadDroppedOnRebind(new DiscogsArtistChatMessageAdapterDelegate(glide),
                artist.imageUri("https://img.charlie.test/otto-tune.jpg").build(), artist.imageUri(null).build()));
        DiscogsReleaseChatMessage.Builder release = DiscogsReleaseChatMessage.builder().uuid("r").sender(User.charlie())
                .createdAt(1).showDate(false).releaseName("Sunny Pitch").releaseDescription("2021").releaseLink("l");
        assertTrue(artLoadDroppedOnRebind(new DiscogsReleaseChatMessageAdapterDelegate(glide),
                release.imageUri("https://img.charlie.test/sunny-pitch.jpg").build(), release.imageUri(null).build()));
    }

    private static String shared(Intent chooser) {
        // Share actions wrap their send intent in a chooser. The shared text sits in the wrapped
        // intent's EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static List<String> entries(int array) {
        // Reads the entries of a string array resource, used to match the welcome text shown.
        return Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(array));
    }
}
