/*
 * Drives the app from launch through the host helper and checks three paths. A normal start
 * settles on the main screen at pager item 1 with the greeting shown. In a start with these flags,
 * the splash closes after a storage-permission toast. A splash left with Back before its delay
 * opens nothing. The first two tests wait on a condition with until. The last one has to run the
 * clock for a fixed time to show that nothing appeared.
 */
package guru.charlie.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import guru.charlie.android.main.MainActivity;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theStartReachesTheChatTabWithTheFirstMessage() {
        final AppHost host = AppHost.start();
        host.until("the first message", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return host.texts().contains(
                        "Hi, I'm Charlie! Tap the mic while music plays and I'll tell you what it is.");
            }
        });
        assertTrue(host.activity() instanceof MainActivity);
        assertEquals(1, ((ViewPager) host.activity().findViewById(R.id.pager)).getCurrentItem());
        assertTrue(host.texts().containsAll(Arrays.asList("Tracks", "Charlie", "Badges")));
    }

    @Test
    public void aDeniedStoragePermissionShowsItsMessageAndClosesTheSplash() {
        // With these two flags the launch ends in the toast checked below. The wait ends once no
        // activity is in front.
        final AppHost host = AppHost.start(false, true);
        host.until("the splash to close", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return host.activity() == null;
            }
        });
        assertEquals("Charlie needs the storage permission to keep your tracks.", ShadowToast.getTextOfLatestToast());
        assertNull(host.activity());
    }

    @Test
    public void aSplashLeftBeforeItsDelayOpensNothing() {
        AppHost host = AppHost.start();
        // Back leaves the splash, then 1500 ms of run time lets any delayed start fire. A null
        // activity afterwards shows it was dropped.
        host.back();
        host.run(1500);
        assertNull(host.activity());
    }
}
