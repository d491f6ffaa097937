/*
 * Holds the rows of the tracks list as a list of Listable items, and hands view creation, binding
 * and view-type choice to an AdapterDelegatesManager. Callers replace the rows with setData. They
 * turn a trailing loading row on or off with setLoadingEnd, which appends or removes a LoadItem
 * and reports that one change to the RecyclerView. A hasMoreData flag is only stored for callers
 * to read back.
 */
package guru.charlie.android.tracks;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import dagger.Lazy;

import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.LoadItem;

import java.util.ArrayList;
import java.util.List;

class TracksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Listable> data = new ArrayList<>();
    /**
     * Set when showLoadingEnd appends the LoadItem and cleared when hideLoadingEnd removes it;
     * while it is set, the last row is taken to be that item.
     */
    private boolean isLoadingEnd = false;
    private boolean hasMoreData = true;
    private final AdapterDelegatesManager<List<Listable>> adapterDelegatesManager;
    private final Lazy<LoadItem> loadItem;

    TracksAdapter(@NonNull AdapterDelegatesManager<List<Listable>> adapterDelegatesManager,
        Lazy<LoadItem> loadItem) {
        this.adapterDelegatesManager = adapterDelegatesManager;
        this.loadItem = loadItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapterDelegatesManager.onBindViewHolder(data, position, holder);
    }

    @Override
    public int getItemViewType(int position) {
        return adapterDelegatesManager.getItemViewType(data, position);
    }

    /**
     * Swaps the rows in place and sends no notify call, so the RecyclerView learns of the change
     * only from what the caller sends afterwards.
     */
    void setData(List<Listable> newData) {
        data.clear();
        data.addAll(newData);
    }

    boolean isLoadingEnd() {
        return isLoadingEnd;
    }

    boolean hasMoreData() {
        return hasMoreData;
    }

    /**
     * Each branch does nothing when the flag already matches, so callers may pass the same value
     * again.
     */
    void setLoadingEnd(boolean isLoadingEnd) {
        if (isLoadingEnd) {
            showLoadingEnd();
        } else {
            hideLoadingEnd();
        }
    }

    /**
     * With 20 tracks, the LoadItem lands at index 20, the size becomes 21, and
     * notifyItemInserted(20) is sent.
     */
    private void showLoadingEnd() {
        if (!isLoadingEnd) {
            data.add(loadItem.get());
            isLoadingEnd = true;
            notifyItemInserted(data.size() - 1);
        }
    }

    private void hideLoadingEnd() {
        if (isLoadingEnd) {
            // This is the same index showLoadingEnd reported, as long as no rows were added after
            // the LoadItem.
            int index = data.size() - 1;
            data.remove(index);
            isLoadingEnd = false;
            notifyItemRemoved(index);
        }
    }

    void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the backing list itself, so any change made through it skips the adapter's
     * notifications.
     */
    public List<Listable> getData() {
        return data;
    }
}
