/*
 * RecyclerView adapter that keeps its own copy of the badge list and passes every request for a
 * view type, a new holder or a binding to the injected delegates manager, along with that copy and
 * the position. The row count comes from the copy alone.
 */
package guru.charlie.android.badges;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import guru.charlie.android.common.PerFragment;
import guru.charlie.android.data.model.Listable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter over the badge list; each row is drawn by the delegates of the manager.
 */
@PerFragment
class BadgesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AdapterDelegatesManager<List<Listable>> adapterDelegatesManager;
    /**
     * Filled only by setItems as a copy, so later changes to the caller's list do not reach the
     * rows.
     */
    private final List<Listable> items = new ArrayList<>();

    @Inject
    BadgesAdapter(@NonNull AdapterDelegatesManager<List<Listable>> adapterDelegatesManager) {
        this.adapterDelegatesManager = adapterDelegatesManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapterDelegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from whichever delegate claims the item at this position;
        // onCreateViewHolder later receives the same value and hands it back to the manager.
        return adapterDelegatesManager.getItemViewType(items, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the items without notifying; the caller sends the matching change notifications.
     */
    void setItems(@NonNull List<Listable> items) {
        // Clearing and refilling keeps this same list object, which every bind and type lookup
        // passes to the delegates.
        this.items.clear();
        this.items.addAll(items);
    }
}
