/*
 * Tests cover the rate dialog shown when the main screen opens. Its showing depends on the
 * lastWonBadgeTimeStamp, hasOptedOutOfRating and hasRated preferences. shownOnReopening clears
 * ShadowDialog's record and opens a fresh main screen, then reports whether a dialog is showing.
 * Each button is pressed in turn to check whether the dialog comes back.
 */
package guru.charlie.android.util;

import static guru.charlie.android.AppHost.component;
import static guru.charlie.android.AppHost.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import guru.charlie.android.AppHost;
import guru.charlie.android.data.preference.PreferencesHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    private final PreferencesHelper preferences = component().preferencesHelper();

    @Test
    public void aDayAfterABadgeTheDialogAsksAndRateNowOpensTheStoreAndCountsAsRated() {
        // 25 hours ago is more than a day since the last badge.
        preferences.lastWonBadgeTimeStamp().set(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25));
        final AppHost host = AppHost.mainScreen(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button opens the app's Play Store listing.
        assertEquals("https://play.google.com/store/apps/details?id=guru.charlie.android",
                host.otherAppIntents().get(0).getDataString());
        assertTrue(preferences.hasRated().get());
        // Rating sets hasRated, which should win the badge with the id app_rate.
        host.until("the rating badge", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return value(component().badgeDataStore().getBadge("app_rate", 1), 1).hasBeenRewarded();
            }
        });
        assertFalse(shownOnReopening());
    }

    @Test
    public void theDialogWaitsADayAndLaterOrNoThanksStopIt() {
        // 20 hours is less than a day, so no dialog is expected.
        preferences.lastWonBadgeTimeStamp().set(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(20));
        assertFalse(shownOnReopening());

        preferences.lastWonBadgeTimeStamp().set(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));
        assertTrue(shownOnReopening());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertFalse(shownOnReopening());

        // Clearing the opt-out flag makes the dialog show again, so the negative button can be
        // tried next.
        preferences.hasOptedOutOfRating().set(false);
        assertTrue(shownOnReopening());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(shownOnReopening());
        // Declining does not count as rating.
        assertFalse(preferences.hasRated().get());
    }

    private static boolean shownOnReopening() {
        // Without the reset, a dialog from an earlier screen could be counted.
        ShadowDialog.reset();
        AppHost.mainScreen(true);
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }
}
