/*
 * Renders Badge entries inside a RecyclerView list of Listable items. The delegate claims any item
 * that is a Badge and inflates badge_view into a BadgeViewHolder whose four views ButterKnife
 * binds. On each bind it fills those views from the badge. A rewarded badge shows its own icon,
 * background colour and title. Any other badge shows an empty icon, a neutral tint and a progress
 * count.
 */
package guru.charlie.android.badges;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;

import guru.charlie.android.R;
import guru.charlie.android.common.PerFragment;
import guru.charlie.android.data.model.Badge;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

@PerFragment
class BadgeAdapterDelegate extends AbsListItemAdapterDelegate<Badge, Listable, BadgeAdapterDelegate.BadgeViewHolder> {

  /**
   * Constructor injection lets Dagger build this delegate within the fragment scope.
   */
  @Inject
  BadgeAdapterDelegate() {
  }

  @Override
  protected boolean isForViewType(@NonNull Listable item, List<Listable> items, int position) {
    // Only Badge items pass, so other Listable types in the same list fall to other delegates.
    return item instanceof Badge;
  }

  @NonNull
  @Override
  public BadgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    // attachToRoot is false because the RecyclerView adds the item view itself. parent is still
    // passed so the layout params from the XML apply.
    return new BadgeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.badge_view, parent, false));
  }

  /**
   * The DefaultLocale lint is suppressed for the String.format call below, which formats with the
   * device's default locale.
   */
  @SuppressLint("DefaultLocale")
  @Override
  protected void onBindViewHolder(@NonNull Badge item, @NonNull BadgeViewHolder viewHolder) {
    final Context context = viewHolder.itemView.getContext();
    viewHolder.badgeDescription.setText(item.badgeDescription());
    // Holders are recycled, so both branches below set the icon, oval and title again, and the
    // description colour is set on every bind. This keeps a previous badge's look from carrying
    // over.
    viewHolder.badgeDescription.setTextColor(ContextCompat.getColor(context, R.color.badge_light_text));
    if (item.hasBeenRewarded()) {
      viewHolder.badgeIcon.setImageResource(item.imageRes());
      // The oval's current drawable is tinted to the badge's own background colour resource.
      viewHolder.badgeOval.setImageDrawable(ViewUtils.tintToColor(
          viewHolder.badgeOval.getDrawable(), ContextCompat.getColor(context, item.backgroundColorRes()), true));
      viewHolder.badgeTitle.setText(item.badgeTitle());
      viewHolder.badgeTitle.setTextColor(ContextCompat.getColor(context, R.color.badge_dark_text));
    } else {
      viewHolder.badgeIcon.setImageResource(R.drawable.ic_badge_empty);
      viewHolder.badgeOval.setImageDrawable(ViewUtils.tintToColor(
          viewHolder.badgeOval.getDrawable(), ContextCompat.getColor(context, R.color.badge_empty), true));
      // For example, a badge with 3 achieved out of 10 needed shows "3 / 10".
      viewHolder.badgeTitle.setText(String.format("%d / %d", item.quantityAchieved(), item.quantityNeededToUnlock()));
      viewHolder.badgeTitle.setTextColor(ContextCompat.getColor(context, R.color.badge_light_text));
    }
  }

  /**
   * The fields are package-private so the binder can assign them directly.
   */
  static class BadgeViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.badge_oval) ImageView badgeOval;
    @Bind(R.id.badge_icon) ImageView badgeIcon;
    @Bind(R.id.badge_title) TextView badgeTitle;
    @Bind(R.id.badge_description) TextView badgeDescription;

    BadgeViewHolder(View itemView) {
      super(itemView);
      // Binding in the constructor means each holder looks up its views once, not on every
      // onBindViewHolder.
      ButterKnife.bind(this, itemView);
    }
  }

}
