/*
 * Contract a list screen fulfils so LoadMoreScrollListener can read its position, count and flags
 * and start the next load.
 */
package guru.charlie.android.common;

import guru.charlie.android.base.BaseView;

public interface LoadMoreView extends BaseView {
    boolean hasMoreData();

    void setHasMoreData(boolean hasMoreData);

    boolean isLoadingEnd();

    void setLoadingEnd(boolean loadingEnd);

    void loadMoreData();

    int lastVisibleItemPosition();

    int currentContentCount();
}
