/*
 * Renders a DiscogsReleaseChatMessage in the rich-info bubble layout. isForViewType lets the
 * adapter pick this delegate, onCreateViewHolder inflates a fresh holder, and onBindViewHolder
 * fills the holder from the item. Cover art is loaded through the injected Glide RequestManager.
 * Every bind sets each styled view again, because a recycled holder keeps whatever an earlier bind
 * left in it.
 */
package guru.charlie.android.chat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;

import guru.charlie.android.R;
import guru.charlie.android.common.PerFragment;
import guru.charlie.android.data.model.DiscogsReleaseChatMessage;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.util.AnimUtils;
import guru.charlie.android.util.DateUtil;
import guru.charlie.android.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * An adapter delegate which is used to display a {@link DiscogsReleaseChatMessage}.
 */
@PerFragment
class DiscogsReleaseChatMessageAdapterDelegate extends AbsListItemAdapterDelegate<DiscogsReleaseChatMessage, Listable, DiscogsReleaseChatMessageViewHolder> {

    /**
     * Injected Glide request manager used for every cover-art load in onBindViewHolder.
     */
    private final RequestManager glide;

    @Inject
    DiscogsReleaseChatMessageAdapterDelegate(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    protected boolean isForViewType(@NonNull Listable item, List<Listable> items, int position) {
        return item instanceof DiscogsReleaseChatMessage;
    }

    @NonNull
    @Override
    public DiscogsReleaseChatMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        // Passing parent still lets the layout params from the XML apply.
        return new DiscogsReleaseChatMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bubble_rich_info_view, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull DiscogsReleaseChatMessage item, @NonNull DiscogsReleaseChatMessageViewHolder viewHolder) {
        final Context context = viewHolder.itemView.getContext();

        viewHolder.topTextView.setText(item.releaseName());
        viewHolder.middleTextView.setText(item.releaseDescription());
        // Caps the description at half the screen width, for example 540 px on a 1080 px wide
        // screen, so long descriptions wrap instead of widening the bubble.
        viewHolder.middleTextView.setMaxWidth(((int) (ViewUtils.getScreenWidthInPx(context) * 0.5)));
        viewHolder.bottomTextView.setText(R.string.read_on_discogs);
        viewHolder.artImageView.setDrawBackground(false);
        viewHolder.bottomIcon.setImageResource(R.drawable.ic_discogs);
        viewHolder.bottomTextView.setTextColor(ContextCompat.getColorStateList(context, R.color.discogs_color_tint));
        AnimUtils.setStateListAnimatorCompat(viewHolder.bottomIcon, R.animator.discogs_rotation_animator);

        // When an image URI is present, the art is center-cropped and the transformed result is
        // kept in Glide's disk cache. The request is given immediate priority, and the image fades
        // in over 500 ms.
        if (item.imageUri() != null) {
            glide.load(item.imageUri())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .priority(Priority.IMMEDIATE)
                    .crossFade(500)
                    .into(viewHolder.artImageView);
        } else {
            // A load still running for the previous release would put its image here later.
            Glide.clear(viewHolder.artImageView);
            viewHolder.artImageView.setImageDrawable(null);
            // With no image, the circle shows a plain dark background colour in place of art.
            viewHolder.artImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundDark));
        }

        // The timestamp row is shown only for items flagged by showDate. Otherwise it is set to
        // GONE, so it takes no space in the layout.
        if (item.showDate()) {
            viewHolder.dateText.setText(DateUtil.formatTimestamp(context, item.createdAt()));
            viewHolder.dateText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dateText.setVisibility(View.GONE);
        }
    }
}
