/*
 * Opens the badges page on a tall screen after awarding one badge and reads the badge texts in
 * screen order. It checks that all nine badges are present and that the won one shows a title in
 * place of its progress.
 */
package guru.charlie.android.badges;

import static guru.charlie.android.AppHost.component;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;

import guru.charlie.android.AppHost;
import guru.charlie.android.R;
import guru.charlie.android.main.MainPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BadgesTabTest {

    @Test
    @Config(qualifiers = "h1200dp")
    public void theNineBadgesStandInOrderAndAWonOneShowsItsTitle() {
        // The badge is awarded before the main screen is built, so the page's first load already
        // sees it.
        component().badgeDataStore().awardBadge("BadgeShareTrack");
        AppHost host = AppHost.mainScreen(true);
        ((ViewPager) host.activity().findViewById(R.id.pager)).setCurrentItem(MainPagerAdapter.BADGES_PAGE, false);
        host.untilShown("Discover 100 releases");

        List<String> texts = host.texts();
        // The slice runs from the first progress text to the last description, inclusive. indexOf
        // takes the first match, so it starts at the first badge.
        List<String> badges = new ArrayList<>(texts.subList(texts.indexOf("0 / 1"), texts.indexOf("Discover 100 releases") + 1));
        // remove with an object drops only the first "Ad" entry.
        badges.remove("Ad");
        // Nine badges give 18 texts: each unwon badge shows a progress and a description, and the
        // won one shows "Sharer" and its description.
        assertEquals(Arrays.asList("0 / 1", "Recognise your first track", "0 / 7", "Recognise 7 tracks",
                "0 / 24", "Recognise 24 tracks", "0 / 100", "Recognise 100 tracks", "0 / 1", "Rate Charlie",
                "Sharer", "Share a track", "0 / 1", "Share an artist", "0 / 8", "Discover 8 releases",
                "0 / 100", "Discover 100 releases"), badges);
    }
}
