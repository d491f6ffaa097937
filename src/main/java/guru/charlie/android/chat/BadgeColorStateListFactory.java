/*
 * Builds text color state lists for badge links: the badge color when pressed, the light text
 * color otherwise. Each list is cached under its resolved pressed color, so repeated binds with
 * the same badge color share one object.
 */
package guru.charlie.android.chat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import guru.charlie.android.R;
import guru.charlie.android.common.PerFragment;

import javax.inject.Inject;

@PerFragment
class BadgeColorStateListFactory {

    private SparseArray<ColorStateList> cache;

    @Inject BadgeColorStateListFactory() {
        cache = new SparseArray<>();
    }

    ColorStateList stateListWithPressedColor(@NonNull Context context, @ColorRes int accentColorResource) {
        int pressedColor = ContextCompat.getColor(context, accentColorResource);
        // The key is the resolved color int, not the resource id, so two resources with equal
        // colors share an entry. The cache is never cleared and grows by one per distinct color.
        ColorStateList stateList = cache.get(pressedColor);

        if (stateList != null) {
            return stateList;

        } else {
            // State sets are matched in order. Pressed is checked first, and the empty set matches
            // every other state as the default.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_pressed},
                    new int[]{}
            };

            // The default color is resolved from the context of the first call for each pressed
            // color; later calls reuse that cached result whatever context they pass.
            int[] colors = new int[]{
                    pressedColor,
                    ContextCompat.getColor(context, R.color.textLight)
            };

            ColorStateList newStateList = new ColorStateList(states, colors);
            cache.put(pressedColor, newStateList);
            return newStateList;
        }
    }

}
