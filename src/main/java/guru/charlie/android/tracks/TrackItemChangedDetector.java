/*
 * Adapts Track's own change check to the diff library's ItemChangedDetector interface, with one
 * instance per fragment scope.
 */
package guru.charlie.android.tracks;

import com.hannesdorfmann.adaptercommands.ItemChangedDetector;

import guru.charlie.android.common.PerFragment;
import guru.charlie.android.data.model.Track;

import javax.inject.Inject;

@PerFragment
class TrackItemChangedDetector implements ItemChangedDetector<Track> {

    @Inject TrackItemChangedDetector() {
    }

    @Override
    public boolean hasChanged(Track oldItem, Track newItem) {
        // Expects a non-null old item; the comparison rules live in Track.hasChanged.
        return oldItem.hasChanged(newItem);
    }
}
