/*
 * Holds the views of one release row. The ViewBinder's listeners route taps on the background and
 * on the share button here, and each sends the row's adapter position to the matching release
 * relay in ChatRelays.
 */
package guru.charlie.android.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import guru.charlie.android.R;
import guru.charlie.android.widget.CircleBackgroundImageView;

/**
 * Holds the views for a Discogs release chat message.
 */
class DiscogsReleaseChatMessageViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.date_text) TextView dateText;
    @Bind(R.id.artImageView) CircleBackgroundImageView artImageView;
    @Bind(R.id.topTextView) TextView topTextView;
    @Bind(R.id.middleTextView) TextView middleTextView;
    @Bind(R.id.bottomTextView) TextView bottomTextView;
    @Bind(R.id.bottomIcon) ImageView bottomIcon;

    @OnClick(R.id.share)
    void onReleaseShareClicked() {
        ChatRelays.releaseShareRelay().call(getAdapterPosition());
    }

    @OnClick(R.id.backgroundView)
    void onReleaseClicked() {
        // As with the artist holder, this sends -1 when the row has no current adapter position.
        ChatRelays.releaseClickedRelay().call(getAdapterPosition());
    }

    /**
     * ButterKnife.bind must run before any field is read. It fills the fields from itemView and
     * registers both click handlers.
     */
    DiscogsReleaseChatMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
