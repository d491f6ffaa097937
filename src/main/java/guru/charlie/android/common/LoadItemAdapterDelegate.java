/*
 * Adapter delegate for LoadItem entries, the loading row in a list. It inflates a progress-bar
 * layout. On each bind it tints the spinner with the primary colour and shows the item's loading
 * prompt.
 */
package guru.charlie.android.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import guru.charlie.android.R;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.LoadItem;
import guru.charlie.android.util.ViewUtils;

import java.util.List;

public class LoadItemAdapterDelegate implements AdapterDelegate<List<Listable>> {
    @Override
    public boolean isForViewType(@NonNull List<Listable> items, int position) {
        // Checked per position against the full list; any other item type is left to another
        // delegate.
        return items.get(position) instanceof LoadItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View v = inflater.inflate(R.layout.loading_item, parent, false);

        return new LoadItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull List<Listable> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts rely on the adapter calling this only for positions where isForViewType
        // returned true, and only with holders this delegate created; anything else throws
        // ClassCastException.
        final LoadItem item = (LoadItem) items.get(position);
        final LoadItemViewHolder loadItemViewHolder = (LoadItemViewHolder) holder;
        final Context context = loadItemViewHolder.itemView.getContext();
        // The tint is reapplied on every bind to whichever indeterminate drawable the bar
        // currently holds.
        loadItemViewHolder.loadingProgressBar.setIndeterminateDrawable(ViewUtils.tintToColor(loadItemViewHolder.loadingProgressBar.getIndeterminateDrawable(),
                ContextCompat.getColor(context, R.color.colorPrimary), true));
        loadItemViewHolder.loadingText.setText(item.loadingPrompt());
    }
}
