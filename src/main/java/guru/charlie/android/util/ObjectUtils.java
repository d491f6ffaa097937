/*
 * Null-aware equality checks that compare plain models with their Realm-backed counterparts, and
 * resource ids with resource entry names.
 */
package guru.charlie.android.util;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import guru.charlie.android.data.model.DefaultAlbumArt;
import guru.charlie.android.data.model.User;
import guru.charlie.android.data.realm.IntObject;
import guru.charlie.android.data.realm.RealmUser;

import io.realm.RealmList;

import java.util.List;

public class ObjectUtils {

    public static boolean equals(@Nullable String first, @Nullable String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equals(User sender, RealmUser realmSender) {
        // Only uuid and name are compared, and neither argument may be null.
        return sender.uuid().equals(realmSender.getUuid()) && sender.name().equals(realmSender.getName());
    }

    public static boolean equalsDrawable(@NonNull Context context, @DrawableRes int imageResourceId, @Nullable String imageResourceEntryName) {
        final boolean result;
        // A missing name matches only id 0. Otherwise the name is first resolved to an id, and
        // since an unknown name resolves to 0, it also matches id 0.
        if (imageResourceEntryName == null) {
            result = imageResourceId == 0;
        } else {
            result = imageResourceId == ContextUtils.getDrawableResourceIdFromEntryName(context, imageResourceEntryName);
        }
        return result;
    }

    public static boolean equals(@NonNull List<Integer> first, @NonNull List<Integer> second) {
        // Ignores order: [1, 2] and [2, 1] are equal because the sizes match and every element of
        // second is found in first.
        return first.size() == second.size() && first.containsAll(second);
    }

    public static boolean equalsColor(@NonNull Context context, @ColorRes int colorResourceId, @Nullable String colorResourceName) {
        final boolean result;
        if (colorResourceName == null) {
            result = colorResourceId == 0;
        } else {
            result = colorResourceId == ContextUtils.getColorResourceIdFromResourceEntryName(context, colorResourceName);
        }
        return result;
    }

    public static boolean equals(@Nullable DefaultAlbumArt first, @Nullable DefaultAlbumArt second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * This comparison is positional, unlike the List-to-List one: [1, 2] against stored values 2,
     * 1 is false. Two nulls give true, while exactly one null or differing sizes give false.
     */
    public static boolean equals(@Nullable List<Integer> integers, @Nullable RealmList<IntObject> intObjects) {
        boolean result = false;
        if (integers == null) {
            result = intObjects == null;
        } else if (intObjects != null) {
            if (integers.size() == intObjects.size()) {
                for (int i = 0; i < integers.size(); i++) {
                    if (integers.get(i).intValue() != intObjects.get(i).getValue()) {
                        // result is still false here, so the first mismatch returns false without
                        // checking the rest.
                        return result;
                    }
                }
                result = true;
            }
        }
        return result;
    }
}
