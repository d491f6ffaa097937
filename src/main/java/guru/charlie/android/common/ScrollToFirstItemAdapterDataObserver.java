/*
 * Adapter data observer that scrolls an attached RecyclerView to a fixed position when items are
 * inserted over it. By default it scrolls smoothly to position 0.
 */
package guru.charlie.android.common;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

public class ScrollToFirstItemAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    private static final int DEFAULT_FIRST_POSITION = 0;
    private final boolean smoothScroll;
    private final int firstPosition;
    @Nullable
    private RecyclerView recyclerView;

    public ScrollToFirstItemAdapterDataObserver(boolean smoothScroll, int firstPosition) {
        this.smoothScroll = smoothScroll;
        this.firstPosition = firstPosition;
    }

    public ScrollToFirstItemAdapterDataObserver() {
        this(true, DEFAULT_FIRST_POSITION);
    }

    public void attachRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void detachRecyclerView() {
        this.recyclerView = null;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // The range check is inclusive at both ends. With firstPosition 0, inserting 3 items at 0
        // spans 0 to 3 and scrolls, while inserting at 5 does not. Nothing happens when no list is
        // attached or while the list is scrolling.
        if (firstPosition >= positionStart && firstPosition <= positionStart + itemCount &&
                recyclerView != null && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
            if (smoothScroll)
                recyclerView.smoothScrollToPosition(firstPosition);
            else
                recyclerView.scrollToPosition(firstPosition);
    }
}
