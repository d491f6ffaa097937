/*
 * Renders DiscogsArtistChatMessage items in the chat list as a rich info bubble. It shows the
 * artist name, a description capped at half the screen width, a Discogs label and icon, art loaded
 * through the injected RequestManager when a URI exists, and a timestamp when asked. The delegates
 * manager calls isForViewType to route items here, onCreateViewHolder to inflate the bubble, and
 * onBindViewHolder for each shown item on holders RecyclerView reuses.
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
import guru.charlie.android.data.model.DiscogsArtistChatMessage;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.util.AnimUtils;
import guru.charlie.android.util.DateUtil;
import guru.charlie.android.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

@PerFragment
class DiscogsArtistChatMessageAdapterDelegate extends
    AbsListItemAdapterDelegate<DiscogsArtistChatMessage,
        Listable,
        DiscogsArtistChatMessageViewHolder> {

  /**
   * The component's single scoped RequestManager, also used by the other chat delegates that load
   * images.
   */
  private final RequestManager glide;

  @Inject
  DiscogsArtistChatMessageAdapterDelegate(@NonNull RequestManager glide) {
    this.glide = glide;
  }

  @Override
  protected boolean isForViewType(@NonNull Listable item,
                                  List<Listable> items, int position) {
    // Claims only DiscogsArtistChatMessage items; the list and position play no part.
    return (item instanceof DiscogsArtistChatMessage);
  }

  @NonNull
  @Override
  public DiscogsArtistChatMessageViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent) {

    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView attaches the view itself; parent still supplies
    // the layout params.
    final View layout = inflater.inflate(R.layout.bubble_rich_info_view,
        parent, false);
    return new DiscogsArtistChatMessageViewHolder(layout);
  }

  @Override
  protected void onBindViewHolder(@NonNull DiscogsArtistChatMessage item,
                                  @NonNull DiscogsArtistChatMessageViewHolder vh) {
    final Context context = vh.itemView.getContext();
    vh.topTextView.setText(item.artistName());
    // The description's max width is then set from the screen width: 1080 px gives 540, and 1081
    // px also gives 540 because the int cast drops the .5.
    vh.middleTextView.setText(item.artistDescription());

    // max width is 50% of the screen width
    vh.middleTextView.setMaxWidth((int) (ViewUtils.getScreenWidthInPx(context) *
            0.5));

    vh.bottomTextView.setText(R.string.read_on_discogs);
    vh.artImageView.setDrawBackground(false);
    vh.bottomIcon.setImageResource(R.drawable.ic_discogs);
    vh.bottomTextView.setTextColor(ContextCompat.getColorStateList(context,
        R.color.discogs_color_tint));

    AnimUtils.setStateListAnimatorCompat(vh.bottomIcon,
        R.animator.discogs_rotation_animator);

    // crossFade(500) fades the art in over 500 ms, and RESULT keeps the center-cropped image in
    // the disk cache.
    if (item.imageUri() != null) {
      glide.load(item.imageUri())
          .centerCrop()
          .diskCacheStrategy(DiskCacheStrategy.RESULT)
          .priority(Priority.IMMEDIATE)
          .crossFade(500)
          .into(vh.artImageView);
    } else {
      // A load still running for the previous item would put its art here once it finished.
      Glide.clear(vh.artImageView);
      vh.artImageView.setImageDrawable(null);
      vh.artImageView.setBackgroundColor(ContextCompat.getColor(context,
              R.color.backgroundDark));
    }
    // Both branches set visibility because a recycled holder would otherwise keep the previous
    // item's date state.
    if (item.showDate()) {
      vh.dateText.setText(DateUtil.formatTimestamp(context, item.createdAt()));
      vh.dateText.setVisibility(View.VISIBLE);
    } else {
      vh.dateText.setVisibility(View.GONE);
    }
  }

}
