/*
 * Holds the views of one track bubble and turns taps on it into adapter positions, which it pushes
 * through the chat click relays for listeners elsewhere to handle.
 */
package guru.charlie.android.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import guru.charlie.android.R;

class TrackChatMessageViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.backgroundView)
    ViewGroup backgroundView;
    @Bind(R.id.date_text)
    TextView dateText;
    @Bind(R.id.artImageView)
    ImageView artImageView;
    @Bind(R.id.topTextView)
    TextView topTextView;
    @Bind(R.id.middleTextView)
    TextView middleTextView;
    @Bind(R.id.bottomTextView)
    TextView bottomTextView;
    @Bind(R.id.bottomIcon)
    ImageView bottomIcon;

    TrackChatMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.backgroundView)
    void onBottomTextClicked() {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is pending
        // removal or before layout, and that value is passed on unchanged.
        ChatRelays.trackWatchOnYouTubeClickRelay().call(getAdapterPosition());
    }

    @OnClick(R.id.share)
    void onShareClicked() {
        ChatRelays.trackShareClickRelay().call(getAdapterPosition());
    }
}
