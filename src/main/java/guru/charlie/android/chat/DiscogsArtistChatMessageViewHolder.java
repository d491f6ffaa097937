/*
 * Holds the views of one artist row and turns taps into events. A tap on the background or on the
 * share button sends the row's adapter position to the matching relay in ChatRelays.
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
import guru.charlie.android.widget.CircleBackgroundImageView;

/**
 * Holds the views for a Discogs artist chat message.
 */
class DiscogsArtistChatMessageViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.date_text) TextView dateText;
    @Bind(R.id.artImageView) CircleBackgroundImageView artImageView;
    @Bind(R.id.topTextView) TextView topTextView;
    @Bind(R.id.middleTextView) TextView middleTextView;
    @Bind(R.id.bottomTextView) TextView bottomTextView;
    @Bind(R.id.bottomIcon) ImageView bottomIcon;
    @Bind(R.id.backgroundView) ViewGroup backgroundView;

    @OnClick(R.id.share)
    void onShareArtistClicked() {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row's item has been
        // removed but layout has not yet run. In that case relay subscribers receive -1.
        ChatRelays.artistShareRelay().call(getAdapterPosition());
    }

    @OnClick(R.id.backgroundView)
    void onArtistClicked() {
        ChatRelays.artistClickedRelay().call(getAdapterPosition());
    }

    /**
     * ButterKnife.bind must run before any field is read. It fills the fields from itemView and
     * registers both click handlers.
     */
    DiscogsArtistChatMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
