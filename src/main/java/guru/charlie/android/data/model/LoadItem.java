/*
 * List placeholder shown while content loads, carrying an optional prompt text.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import guru.charlie.android.util.ObjectUtils;

@AutoValue
public abstract class LoadItem implements Listable {
    public abstract @Nullable String loadingPrompt();

    /**
     * Reports a change when the other item is not a LoadItem or has a different prompt, so two
     * distinct instances with the same prompt match in content but are not equal.
     */
    @Override
    public boolean hasChanged(Listable item) {
        return !(item instanceof LoadItem) || !ObjectUtils.equals(loadingPrompt(), ((LoadItem) item).loadingPrompt());
    }

    /**
     * Keeps identity equality instead of the generated value equality.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Keeps the identity hash code, matching {@link #equals(Object)}.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public static @NonNull LoadItem create(@Nullable String loadingPrompt) {
        return new AutoValue_LoadItem(loadingPrompt);
    }

    /**
     * Same as create(null): a load item with no prompt.
     */
    public static @NonNull LoadItem create() {
        return new AutoValue_LoadItem(null);
    }
}
