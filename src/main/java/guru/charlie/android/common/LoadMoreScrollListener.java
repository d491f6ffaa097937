/*
 * Scroll listener that asks an attached LoadMoreView to fetch more data as the list nears its end;
 * with no view attached, scrolling does nothing.
 */
package guru.charlie.android.common;

import android.support.v7.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private final int itemPositionThreshold;
    private LoadMoreView view;

    public LoadMoreScrollListener(int itemPositionThreshold) {
        this.itemPositionThreshold = itemPositionThreshold;
    }

    public LoadMoreScrollListener() {
        this(4);
    }

    public void attachView(LoadMoreView loadMoreView) {
        this.view = loadMoreView;
    }

    public void detachView() {
        this.view = null;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (view != null) {
            final int lastVisibleItemPosition = view.lastVisibleItemPosition();
            final int currentContentCount = view.currentContentCount();

            // spot is the count minus the threshold, floored at zero. With 20 items and the
            // default threshold of 4, spot is 16, so a load fires when the last visible position
            // is exactly 16 or reaches 19.
            final int spot = (currentContentCount - itemPositionThreshold > 0) ? currentContentCount - itemPositionThreshold : 0;

            if (lastVisibleItemPosition == spot || lastVisibleItemPosition >= currentContentCount - 1) {
                // No request is made while the view reports isLoadingEnd or has no more data.
                if (!view.isLoadingEnd() && view.hasMoreData()) {
                    view.loadMoreData();
                }
            }
        }
    }
}
