/*
 * Helpers that tint drawables through DrawableCompat and read the screen width. The tint methods
 * share wrap(), which returns null for a null drawable, so each of them then returns null;
 * otherwise they hand back the wrapper instead of the drawable passed in. Callers must use the
 * returned drawable, since the tint is set on the wrapper.
 */
package guru.charlie.android.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

public class ViewUtils {

    private ViewUtils() { }

    public static int getScreenWidthInPx(@NonNull Context context) {
        // The width in pixels of the current display metrics, so it follows the current
        // orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns a tinted wrapper of the drawable, or null for none. With mutate set, the tint does
     * not reach other users of the same drawable resource.
     */
    @Nullable
    public static Drawable tintToColor(@Nullable Drawable drawable, @ColorInt int color, boolean mutate) {
        final Drawable wrapped = wrap(drawable, mutate);
        if (wrapped != null) {
            DrawableCompat.setTint(wrapped, color);
        }
        return wrapped;
    }

    @Nullable
    public static Drawable tintToColorStateList(@NonNull Context context, @Nullable Drawable drawable,
                                                @ColorRes int colorStateListRes, boolean mutate) {
        // Resolves the colour-state-list resource first, then tints through the overload below.
        return tintToColorStateList(context, drawable,
                ContextCompat.getColorStateList(context, colorStateListRes), mutate);
    }

    @Nullable
    public static Drawable tintToColorStateList(@NonNull Context context, @Nullable Drawable drawable,
                                                @Nullable ColorStateList colorStateList, boolean mutate) {
        final Drawable wrapped = wrap(drawable, mutate);
        if (wrapped != null) {
            DrawableCompat.setTintList(wrapped, colorStateList);
        }
        return wrapped;
    }

    @Nullable
    private static Drawable wrap(@Nullable Drawable drawable, boolean mutate) {
        if (drawable == null) {
            return null;
        }
        // DrawableCompat.wrap lets setTint and setTintList also work on API levels without native
        // drawable tinting.
        final Drawable wrapped = DrawableCompat.wrap(drawable);
        return mutate ? wrapped.mutate() : wrapped;
    }
}
