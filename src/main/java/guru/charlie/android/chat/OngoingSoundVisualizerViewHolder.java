/*
 * RecyclerView holder that keeps the date, bubble and status TextViews of one item view.
 */
package guru.charlie.android.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import guru.charlie.android.R;

class OngoingSoundVisualizerViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.date_text)
    TextView dateText;
    @Bind(R.id.bubbleText)
    TextView bubbleText;
    @Bind(R.id.statusText)
    TextView statusText;

    OngoingSoundVisualizerViewHolder(View itemView) {
        super(itemView);
        // Fills the @Bind fields from itemView through the matching ViewBinder. The fields stay
        // package-private because that binder assigns them directly.
        ButterKnife.bind(this, itemView);
    }
}
