/*
 * Adapts the Listable contract to the adapter-commands ItemChangedDetector by asking the old item
 * whether the new one differs from it.
 */
package guru.charlie.android.data.model;

import com.hannesdorfmann.adaptercommands.ItemChangedDetector;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ListableItemChangeDetector implements ItemChangedDetector<Listable> {

    @Inject
    ListableItemChangeDetector() {
    }

    @Override
    public boolean hasChanged(Listable oldItem, Listable newItem) {
        return oldItem.hasChanged(newItem);
    }
}
