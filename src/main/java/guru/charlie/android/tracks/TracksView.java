/*
 * Defines the tracks screen's view contract by combining the load-more and content/loading/empty
 * view roles for ListableData, with no methods of its own.
 */
package guru.charlie.android.tracks;

import guru.charlie.android.base.LceView;
import guru.charlie.android.common.LoadMoreView;
import guru.charlie.android.data.presentation.ListableData;

public interface TracksView extends LoadMoreView, LceView<ListableData> {

}
