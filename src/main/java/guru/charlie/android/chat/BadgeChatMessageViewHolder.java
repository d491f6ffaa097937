/*
 * Holds the views of one badge bubble row and turns its two taps into relay events. The share
 * button sends the row's adapter position, and a tap on the bubble background sends a
 * view-all-badges signal with a null payload.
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

class BadgeChatMessageViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.backgroundView) ViewGroup backgroundView;
    @Bind(R.id.date_text) TextView dateText;
    @Bind(R.id.artImageView) CircleBackgroundImageView artImageView;
    @Bind(R.id.topTextView) TextView topTextView;
    @Bind(R.id.middleTextView) TextView middleTextView;
    @Bind(R.id.bottomTextView) TextView bottomTextView;
    @Bind(R.id.bottomIcon) ImageView bottomIcon;

    BadgeChatMessageViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor sets every field before the delegate's first onBindViewHolder
        // call can touch them.
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.share)
    void onShareClicked() {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being removed
        // or before pending changes are laid out, and the relay receives that value unchanged.
        ChatRelays.badgeShareClickRelay().call(getAdapterPosition());
    }

    @OnClick(R.id.backgroundView)
    void onBadgeClicked() {
        ChatRelays.viewAllBadgesRelay().call(null);
    }
}
