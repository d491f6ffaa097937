/*
 * Binds badge chat messages into the rich info bubble layout for a delegate-driven list.
 * isForViewType claims BadgeChatMessage items, and onCreateViewHolder inflates the bubble and
 * wraps it in a BadgeChatMessageViewHolder. onBindViewHolder then fills in the title, description,
 * link text, date and badge art. The link text and the star icon share one pressed-state color
 * list from the injected factory, and badge images load through the injected Glide request
 * manager.
 */
package guru.charlie.android.chat;

import android.content.Context;
import android.content.res.ColorStateList;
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
import guru.charlie.android.data.model.BadgeChatMessage;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.util.DateUtil;
import guru.charlie.android.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

@PerFragment
class BadgeChatMessageAdapterDelegate
        extends AbsListItemAdapterDelegate<BadgeChatMessage, Listable, BadgeChatMessageViewHolder> {

    private final BadgeColorStateListFactory badgeColorStateListFactory;
    private final RequestManager glide;

    @Inject BadgeChatMessageAdapterDelegate(BadgeColorStateListFactory badgeColorStateListFactory,
                                            RequestManager glide) {
        this.badgeColorStateListFactory = badgeColorStateListFactory;
        this.glide = glide;
    }

    /**
     * Only the item's runtime type decides; the surrounding list and the position are ignored.
     */
    @Override protected boolean isForViewType(@NonNull Listable item, List<Listable> items, int position) {
        return item instanceof BadgeChatMessage;
    }

    @NonNull
    @Override
    public BadgeChatMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false lets the layout parameters from the XML
        // apply, while leaving attachment to the RecyclerView.
        return new BadgeChatMessageViewHolder(layoutInflater.inflate(R.layout.bubble_rich_info_view, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BadgeChatMessage item, @NonNull BadgeChatMessageViewHolder viewHolder) {
        Context context = viewHolder.artImageView.getContext();

        viewHolder.topTextView.setText(item.badgeTitle());
        viewHolder.artImageView.setDrawBackground(true);
        viewHolder.middleTextView.setText(item.badgeDescription());
        viewHolder.bottomTextView.setText(R.string.view_all_badges);

        // The badge's background color becomes the pressed color of the link. The factory caches
        // by resolved color, so every bind with the same color gets the same list back.
        ColorStateList colorStateList = badgeColorStateListFactory.stateListWithPressedColor(context, item.badgeBackgroundColorRes());

        viewHolder.bottomTextView.setTextColor(colorStateList);
        // Setting the star resource first gives tintToColorStateList a drawable to read back
        // through getDrawable, so a recycled holder starts again from the plain star.
        viewHolder.bottomIcon.setImageResource(R.drawable.ic_star);
        viewHolder.bottomIcon.setImageDrawable(
                ViewUtils.tintToColorStateList(context, viewHolder.bottomIcon.getDrawable(), colorStateList, true));

        // The date row appears only when the message asks for it. GONE rather than INVISIBLE lets
        // the bubble collapse the space the date would take.
        if (item.showDate()) {
            viewHolder.dateText.setText(DateUtil.formatTimestamp(context, item.createdAt()));
            viewHolder.dateText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dateText.setVisibility(View.GONE);
        }

        // A resource id of 0 means no resource. If either the image or the background color is 0,
        // the row falls back to a dark backdrop with no art.
        if (item.badgeImageRes() != 0 && item.badgeBackgroundColorRes() != 0) {
            // The image resource doubles as its own placeholder, so it shows at once while Glide
            // decodes. dontAnimate stops a fade on recycled rows, and RESULT caches the
            // center-cropped output rather than the source.
            glide.load(item.badgeImageRes())
                    .placeholder(item.badgeImageRes())
                    .centerCrop()
                    .dontAnimate()
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(viewHolder.artImageView);

            viewHolder.artImageView.setBackgroundColor(ContextCompat.getColor(context, item.badgeBackgroundColorRes()));
        } else {
            // Clears any image left by a previous binding of this holder, and its pending load.
            Glide.clear(viewHolder.artImageView);
            viewHolder.artImageView.setImageDrawable(null);
            viewHolder.artImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundDark));
        }
    }

}
