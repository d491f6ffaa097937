/*
 * Checks navigation on the main screen. Back from the tracks or badges page returns to the chat
 * page, tapping the mic from another page moves to chat, and back from chat closes the activity.
 * The "more" popup opens the About and Legal screens, and each toolbar's up button returns to
 * MainActivity. choose scans the window views from the end to find the popup's list, find searches
 * a view tree depth first, and navigateUp clicks the toolbar's image buttons.
 */
package guru.charlie.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import guru.charlie.android.AppHost;
import guru.charlie.android.R;
import guru.charlie.android.about.AboutActivity;
import guru.charlie.android.about.AboutFragment;
import guru.charlie.android.about.LicensesFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void backReturnsToTheChatTheMicMovesThereAndTheBannerIsLoaded() {
        AppHost host = AppHost.mainScreen(false);
        ViewPager pager = (ViewPager) host.activity().findViewById(R.id.pager);
        // The first three texts are the tab titles in pager order, and the banner's first child
        // shows "Ad".
        assertEquals(Arrays.asList("Tracks", "Charlie", "Badges"), host.texts().subList(0, 3));
        assertEquals("Ad", ((TextView) ((AdView) host.activity().findViewById(R.id.banner_ad)).getChildAt(0)).getText());

        // Switching without smooth scrolling changes the current item at once, before back is
        // pressed.
        pager.setCurrentItem(MainPagerAdapter.TRACKS_PAGE, false);
        host.back();
        assertEquals(MainPagerAdapter.CHAT_PAGE, pager.getCurrentItem());
        pager.setCurrentItem(MainPagerAdapter.BADGES_PAGE, false);
        host.back();
        assertEquals(MainPagerAdapter.CHAT_PAGE, pager.getCurrentItem());

        pager.setCurrentItem(MainPagerAdapter.BADGES_PAGE, false);
        // With the mic denied, a tap on the badges page still moves to chat before the permission
        // message shows.
        host.click(R.id.fab);
        assertEquals(MainPagerAdapter.CHAT_PAGE, pager.getCurrentItem());
        host.untilShown("Allow it and tap the mic again.");

        host.back();
        // Back on the chat page finishes the activity, so the host has none left.
        assertNull(host.activity());
    }

    @Test
    public void theMoreMenuOpensAboutAndLegalAndTheToolbarBackClosesThem() {
        AppHost host = AppHost.mainScreen(true);

        host.click(R.id.more);
        choose(host, "About Charlie");
        assertTrue(host.activity() instanceof AboutActivity);
        assertEquals("About Charlie", ((Toolbar) host.activity().findViewById(R.id.toolbar)).getTitle());
        assertTrue(host.fragment(AboutFragment.class) != null);
        host.untilShown(host.activity().getString(R.string.about_text));
        navigateUp(host);
        assertTrue(host.activity() instanceof MainActivity);

        host.click(R.id.more);
        choose(host, "Legal");
        assertEquals("Legal", ((Toolbar) host.activity().findViewById(R.id.toolbar)).getTitle());
        assertTrue(host.fragment(LicensesFragment.class) != null);
        navigateUp(host);
        assertTrue(host.activity() instanceof MainActivity);
    }

    /** Picks the item from the popup menu on screen. */
    private static void choose(AppHost host, String title) {
        // The popup menu lives in its own window. Walking the list from the end lets a list in a
        // later window, such as the popup, be found before one in an earlier window.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int w = windows.size() - 1; w >= 0; w--) {
            ListView list = find(windows.get(w), ListView.class);
            if (list != null) {
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView text = find(list.getChildAt(i), TextView.class);
                    if (text != null && title.contentEquals(text.getText())) {
                        // Clicks with the row's view, position and id, then runs the host for 100
                        // ms so the chosen screen can start.
                        list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                        host.run(100);
                        return;
                    }
                }
            }
        }
        // Reached only when no window's list has a row with that exact title.
        throw new AssertionError("No menu item " + title);
    }

    private static void navigateUp(AppHost host) {
        Toolbar toolbar = (Toolbar) host.activity().findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton in the toolbar is clicked; the up button is expected to be among
            // them.
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Runs the host for 100 ms so the screen can close and the previous activity can return.
        host.run(100);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
