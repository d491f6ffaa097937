/*
 * Converts between integer resource ids and their entry names for drawables, colors, strings and
 * string arrays, always resolving names against the app's own package. Names let callers keep a
 * resource as text: ChoosingEngine uses an array's name as a preference key, and ObjectUtils maps
 * stored names back to ids to compare them.
 */
package guru.charlie.android.util;

import android.content.Context;
import android.support.annotation.ArrayRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

public class ContextUtils {

    /**
     * Private, so these static helpers are never instantiated.
     */
    private ContextUtils() { }

    @DrawableRes
    public static int getDrawableResourceIdFromEntryName(@NonNull Context context,
                                                         @NonNull String drawableResourceEntryName) {
        // getIdentifier returns 0 when no drawable of that name exists, so callers must treat 0 as
        // "not found" and not as a valid id.
        return context.getResources().getIdentifier(drawableResourceEntryName, "drawable",
                context.getPackageName());
    }

    @NonNull
    public static String getDrawableEntryNameFromResourceId(@NonNull Context context,
                                                            @DrawableRes int drawableRes) {
        // getResourceEntryName returns only the name part, e.g. "ic_charlie_icon" for
        // R.drawable.ic_charlie_icon, and throws Resources.NotFoundException for an id that does
        // not exist.
        return context.getResources().getResourceEntryName(drawableRes);
    }

    @ColorRes
    public static int getColorResourceIdFromResourceEntryName(@NonNull Context context,
                                                              @NonNull String colorResourceEntryName) {
        return context.getResources().getIdentifier(colorResourceEntryName, "color", context.getPackageName());
    }

    @NonNull
    public static String getColorEntryNameFromResourceId(@NonNull Context context, @ColorRes int colorRes) {
        return context.getResources().getResourceEntryName(colorRes);
    }

    @NonNull
    public static String getStringResourceEntryNameFromResourceId(@NonNull Context context,
                                                                  @StringRes int stringRes) {
        return context.getResources().getResourceEntryName(stringRes);
    }

    @StringRes
    public static int getStringResourceIdFromResourceEntryName(@NonNull Context context,
                                                               @NonNull String stringResourceEntryName) {
        return context.getResources().getIdentifier(stringResourceEntryName, "string", context.getPackageName());
    }

    @NonNull
    public static String getStringArrayResourceEntryNameFromResourceId(@NonNull Context context,
                                                                       @ArrayRes int arrayResId) {

        return context.getResources().getResourceEntryName(arrayResId);
    }

}
