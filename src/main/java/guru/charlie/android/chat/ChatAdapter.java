/*
 * Holds the chat list data for a RecyclerView and hands view creation, binding and view types to
 * an adapter delegate manager. Besides the messages, it manages two optional rows: a sound
 * visualizer message kept at position 0 and a loading item appended at the end. Each row has a
 * flag recording whether it is present, so it is added or removed only once. setData replaces the
 * list after first dropping the visualizer row. hasMoreData is stored for callers and not read by
 * the adapter itself.
 */
package guru.charlie.android.chat;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import dagger.Lazy;

import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.LoadItem;
import guru.charlie.android.data.model.SoundVisualizerChatMessage;

import java.util.ArrayList;
import java.util.List;

class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AdapterDelegatesManager<List<Listable>> adapterDelegatesManager;
    /**
     * Creation of the loading item is deferred until it is first shown. A Dagger Lazy returns the
     * same instance on every get, so that one object is re-added each time.
     */
    private final Lazy<LoadItem> loadItem;
    private final List<Listable> data = new ArrayList<>();
    private boolean isShowingSoundVisualizerChatMessage = false;
    private boolean hasMoreData = true;
    private boolean isLoadingEnd = false;

    ChatAdapter(AdapterDelegatesManager<List<Listable>> adapterDelegatesManager, Lazy<LoadItem> loadItem) {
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

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Removing the visualizer sends a removal at position 0 before the swap; replacing the
     * contents sends no change notification of its own.
     */
    void setData(@NonNull List<Listable> data) {
        removeSoundVisualizerChatMessage();
        this.data.clear();
        this.data.addAll(data);
    }

    /**
     * Returns the live backing list, so changes made through it alter what the adapter holds
     * without notifying the RecyclerView.
     */
    public List<Listable> getData() {
        return data;
    }

    void setData(@Nullable SoundVisualizerChatMessage soundVisualizerChatMessage) {
        if (soundVisualizerChatMessage == null) {
            removeSoundVisualizerChatMessage();
        } else {
            addSoundVisualizerChatMessage(soundVisualizerChatMessage);
        }
    }

    /**
     * An existing visualizer row is replaced in place with a change notification. Otherwise the
     * new row is inserted at 0, shifting every other row down by one.
     */
    private void addSoundVisualizerChatMessage(@NonNull SoundVisualizerChatMessage soundVisualizerChatMessage) {
        if (isShowingSoundVisualizerChatMessage) {
            data.set(0, soundVisualizerChatMessage);
            notifyItemChanged(0);
        } else {
            data.add(0, soundVisualizerChatMessage);
            notifyItemInserted(0);
        }

        isShowingSoundVisualizerChatMessage = true;
    }

    /**
     * While the flag is true, the visualizer is assumed to sit at index 0, which is the only place
     * addSoundVisualizerChatMessage puts it.
     */
    private void removeSoundVisualizerChatMessage() {
        if (isShowingSoundVisualizerChatMessage) {
            data.remove(0);
            notifyItemRemoved(0);
            isShowingSoundVisualizerChatMessage = false;
        }
    }

    void setLoadingEnd(boolean show) {
        if (show) {
            showLoadingEnd();
        } else {
            hideLoadingEnd();
        }
    }

    private void showLoadingEnd() {
        if (!isLoadingEnd) {
            data.add(loadItem.get());
            isLoadingEnd = true;
            // The notification comes after the add, so it names the new last index: with 5 rows,
            // the loader lands at 5.
            notifyItemInserted(data.size() - 1);
        }
    }

    private void hideLoadingEnd() {
        if (isLoadingEnd) {
            // The last index is read before removal: with 6 rows including the loader, index 5 is
            // removed and reported.
            int lastPosition = data.size() - 1;
            data.remove(lastPosition);
            isLoadingEnd = false;
            notifyItemRemoved(lastPosition);
        }
    }

    void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    boolean hasMoreData() {
        return hasMoreData;
    }

    boolean isLoadingEnd() {
        return isLoadingEnd;
    }

}
