/*
 * Renders chat list items of type TrackChatMessage as a rich bubble. The bubble shows the track
 * name, the artist, an optional YouTube row, an optional date and album art. The adapter uses
 * isForViewType to pick this delegate and onCreateViewHolder to inflate a holder. It calls
 * onBindViewHolder on every bind, and each bind sets every view's content and visibility
 * explicitly, so a recycled holder shows nothing left over from its last item. Art comes through
 * the injected Glide RequestManager: a remote URI first, then a resource pair, then a plain dark
 * background.
 */
package guru.charlie.android.chat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;

import guru.charlie.android.R;
import guru.charlie.android.common.PerFragment;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.TrackChatMessage;
import guru.charlie.android.util.DateUtil;
import guru.charlie.android.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

@PerFragment
class TrackChatMessageAdapterDelegate
        extends AbsListItemAdapterDelegate<TrackChatMessage, Listable, TrackChatMessageViewHolder> {
    private final RequestManager glide;

    @Inject
    TrackChatMessageAdapterDelegate(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    protected boolean isForViewType(@NonNull Listable item, List<Listable> items, int position) {
        // Selects this delegate by runtime type alone; the list and position are not consulted.
        return item instanceof TrackChatMessage;
    }

    @NonNull
    @Override
    public TrackChatMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the view itself, while passing
        // parent still lets the layout's params apply.
        final View view = inflater.inflate(R.layout.bubble_rich_info_view, parent, false);

        return new TrackChatMessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TrackChatMessage item, @NonNull final TrackChatMessageViewHolder holder) {
        final Context context = holder.artImageView.getContext();
        holder.topTextView.setText(item.trackName());
        // Caps the title at half the screen width in pixels, truncated to int; on a 1080 px wide
        // screen that is 540 px.
        holder.topTextView.setMaxWidth((int) (ViewUtils.getScreenWidthInPx(context) * 0.5));
        holder.middleTextView.setText(item.artistName());

        // set icons and colors based on what data is present
        holder.bottomIcon.setImageResource(R.drawable.ic_play);

        // A null or empty link hides both the label and the icon; the else branch is needed
        // because a recycled holder may still show them.
        if (!TextUtils.isEmpty(item.youtubeLink())) {
            // it has a link to YouTube
            holder.bottomTextView.setVisibility(View.VISIBLE);
            holder.bottomIcon.setVisibility(View.VISIBLE);
            holder.bottomTextView.setText(R.string.watch_on_youtube);
            holder.bottomTextView.setTextColor(ContextCompat.getColorStateList(context, R.color.youtube_color_tint));
            holder.bottomIcon.setImageDrawable(
                    ViewUtils.tintToColorStateList(context, holder.bottomIcon.getDrawable(), R.color.youtube_color_tint, false));
        } else {
            holder.bottomTextView.setVisibility(View.GONE);
            holder.bottomIcon.setVisibility(View.GONE);
        }

        // Both branches set visibility so a holder that showed a date for an earlier item does not
        // keep it.
        if (item.showDate()) {
            holder.dateText.setText(DateUtil.formatTimestamp(context, item.createdAt()));
            holder.dateText.setVisibility(View.VISIBLE);
        } else {
            holder.dateText.setVisibility(View.GONE);
        }

        final String imageUri = item.albumArtUri();

        // A non-null URI wins even when resource ids are also set; Glide crops to fill, fades in
        // over 500 ms and caches the transformed result on disk.
        if (imageUri != null) {
            glide.load(imageUri)
                    .centerCrop()
                    .crossFade(500)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(holder.artImageView);
        } else if (item.imageResourceId() != 0 && item.colorResourceId() != 0) {
            // a placeholder state
            holder.artImageView.setBackgroundColor(ContextCompat.getColor(context, item.colorResourceId()));
            // Reached only when the URI is null and both resource ids are non-zero; the image is
            // centred inside its coloured background instead of cropped.
            holder.artImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            glide.load(item.imageResourceId())
                    .placeholder(item.imageResourceId())
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(holder.artImageView);
        } else {
            // default state; a pending load of an earlier track's art is cancelled first
            Glide.clear(holder.artImageView);
            holder.artImageView.setImageDrawable(null);
            holder.artImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundDark));
        }
    }
}
