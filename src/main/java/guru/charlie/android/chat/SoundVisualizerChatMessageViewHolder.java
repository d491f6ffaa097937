/*
 * RecyclerView holder keeping the date, bubble and status TextViews used to render a finished
 * sound-visualizer message.
 */
package guru.charlie.android.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import guru.charlie.android.R;

class SoundVisualizerChatMessageViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.date_text)
    TextView dateText;
    @Bind(R.id.bubbleText)
    TextView bubbleText;
    @Bind(R.id.statusText)
    TextView statusText;

    SoundVisualizerChatMessageViewHolder(View itemView) {
        super(itemView);
        // Populates the @Bind fields through the matching ViewBinder, which assigns them directly
        // and so requires them not to be private.
        ButterKnife.bind(this, itemView);
    }
}
