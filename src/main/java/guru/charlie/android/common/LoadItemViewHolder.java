/*
 * View holder for the loading row; its constructor binds the progress bar and prompt text, so both
 * are set before any bind reads them.
 */
package guru.charlie.android.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import guru.charlie.android.R;

class LoadItemViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;
    @Bind(R.id.loading_text)
    TextView loadingText;

    LoadItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
