/*
 * Builds view intents for web links and for the app's Play Store page, and explicit intents
 * between activities.
 */
package guru.charlie.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

public class IntentUtils {

    private IntentUtils() { }

    public static Intent webLinkIntent(@NonNull String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    public static Intent playStoreIntent(@NonNull Context context) {
        final String appPackage = context.getPackageName();
        // The store page is addressed by this app's own package name, read at run time from the
        // context.
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage));
    }

    public static <T extends Activity> Intent activityIntent(Activity from, Class<T> to) {
        return new Intent(from, to);
    }
}
