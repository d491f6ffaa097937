/*
 * Binds the four views of a badge row into a holder's fields and later clears them. bind looks up
 * each id through the Finder, which requires the view to exist, and casts it to the field's
 * declared type. unbind sets every field to null so the holder stops referencing those views.
 */
package guru.charlie.android.badges;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import guru.charlie.android.R;

public class BadgeAdapterDelegate$BadgeViewHolder$$ViewBinder<T extends BadgeAdapterDelegate.BadgeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each lookup names the field, so a view that is missing or
    // of the wrong type is reported against that field.
    view = finder.findRequiredView(source, R.id.badge_oval, "field 'badgeOval'");
    target.badgeOval = finder.castView(view, R.id.badge_oval, "field 'badgeOval'");
    view = finder.findRequiredView(source, R.id.badge_icon, "field 'badgeIcon'");
    target.badgeIcon = finder.castView(view, R.id.badge_icon, "field 'badgeIcon'");
    view = finder.findRequiredView(source, R.id.badge_title, "field 'badgeTitle'");
    target.badgeTitle = finder.castView(view, R.id.badge_title, "field 'badgeTitle'");
    view = finder.findRequiredView(source, R.id.badge_description, "field 'badgeDescription'");
    target.badgeDescription = finder.castView(view, R.id.badge_description, "field 'badgeDescription'");
  }

  @Override public void unbind(T target) {
    target.badgeOval = null;
    target.badgeIcon = null;
    target.badgeTitle = null;
    target.badgeDescription = null;
  }
}
