/*
 * Draws one Track row of the mixed Listable list. isForViewType claims only Track items,
 * onCreateViewHolder inflates the track row layout, and onBindViewHolder fills in the title,
 * artist, a YouTube marker, the background color and the album art. Album art is loaded through
 * the injected Glide request manager in a fixed order of preference: an art URI first, then the
 * track's default art, then a plain dark background.
 */
package guru.charlie.android.tracks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;

import guru.charlie.android.R;
import guru.charlie.android.common.PerFragment;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

@PerFragment
class TrackAdapterDelegate extends AbsListItemAdapterDelegate<Track, Listable, TrackViewHolder> {

    /**
     * Shared by every row this delegate binds; a single instance exists per fragment scope.
     */
    private final RequestManager glide;

    @Inject
    TrackAdapterDelegate(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    protected boolean isForViewType(@NonNull Listable item, List<Listable> items, int position) {
        // Only the item's class decides; the list and position are ignored, so a Track at any
        // position uses this delegate.
        return item instanceof Track;
    }

    @NonNull
    @Override
    public TrackViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only to resolve layout params.
        return new TrackViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.track_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Track item, @NonNull TrackViewHolder viewHolder) {
        final Context context = viewHolder.itemView.getContext();

        // Set top text
        viewHolder.topTextView.setText(item.track());

        // Set middle text
        viewHolder.middleTextView.setText(item.artist());

        // Show youTube sign when youtubeLink exists
        if (!TextUtils.isEmpty(item.youTubeLink())) {
            final TextView bottomTextView = viewHolder.bottomTextView;
            bottomTextView.setVisibility(View.VISIBLE);
            // Index 0 of getCompoundDrawables is the left drawable from the layout; it is tinted
            // with the YouTube color and set back in the same slot.
            final Drawable youTubeDrawable =  bottomTextView.getCompoundDrawables()[0];
            bottomTextView.setCompoundDrawablesWithIntrinsicBounds(
                    ViewUtils.tintToColorStateList(context, youTubeDrawable,
                            R.color.youtube_color_tint, true), null, null, null);
        } else {
            // Hidden explicitly rather than left alone, since a recycled holder may still show the
            // marker from a previous track.
            viewHolder.bottomTextView.setVisibility(View.GONE);
        }

        // Set background color
        viewHolder.backgroundView.setBackgroundColor(
                ContextCompat.getColor(context, item.backgroundColor()));

        // A non-null URI wins even when default art also exists; DiskCacheStrategy.RESULT caches
        // only the final, center-cropped image.
        if (item.albumArtUri() != null) { // 1. Album art from uri
            glide.load(item.albumArtUri())
                    .centerCrop()
                    .crossFade(500)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(viewHolder.artImageView);
        } else if (item.defaultAlbumArt() != null) { // 2. Default album art
            viewHolder.artImageView.setBackgroundColor(
                    ContextCompat.getColor(context, item.defaultAlbumArt().accentColor()));
            viewHolder.artImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The same drawable serves as both the request and the placeholder, so the art appears
            // at once while the load crossfades in.
            glide.load(item.defaultAlbumArt().artImage())
                    .placeholder(item.defaultAlbumArt().artImage())
                    .crossFade(500)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(viewHolder.artImageView);
        } else { // 3. No album art
            // A resource id of 0 clears any image left over from a recycled row, once its pending
            // load is cancelled.
            Glide.clear(viewHolder.artImageView);
            viewHolder.artImageView.setImageResource(0);
            // A dark background fills the row when the track has no art at all.
            viewHolder.artImageView.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.backgroundDark));
        }
    }
}
