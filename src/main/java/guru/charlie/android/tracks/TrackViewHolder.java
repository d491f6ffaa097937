/*
 * Holds the views of one track row, bound by ButterKnife in the constructor, and turns row and
 * share clicks into adapter positions pushed onto the shared TrackRelays.
 */
package guru.charlie.android.tracks;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import guru.charlie.android.R;

class TrackViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.artImageView) ImageView artImageView;
    @Bind(R.id.topTextView) TextView topTextView;
    @Bind(R.id.share) ImageView share;
    @Bind(R.id.backgroundView) ViewGroup backgroundView;
    @Bind(R.id.middleTextView) TextView middleTextView;
    @Bind(R.id.bottomTextView) TextView bottomTextView;

    TrackViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.trackContainer)
    void onTrackClicked() {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the layout is updating,
        // and that value is pushed as is, so subscribers must handle it.
        TrackRelays.trackClickRelay().call(getAdapterPosition());
    }

    @OnClick(R.id.share)
    void onShareClicked() {
        TrackRelays.trackShareRelay().call(getAdapterPosition());
    }
}
