/*
 * Connects BadgeChatMessageViewHolder fields and click handlers to the views of an inflated row.
 * bind looks up each required id in the source, casts the view to the field's type and stores it.
 * It also attaches debounced listeners that forward taps to onBadgeClicked and onShareClicked.
 * unbind nulls the seven view fields so the holder no longer references the views; the listeners
 * stay on the views.
 */
package guru.charlie.android.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import guru.charlie.android.R;
import guru.charlie.android.widget.CircleBackgroundImageView;

public class BadgeChatMessageViewHolder$$ViewBinder<T extends BadgeChatMessageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method that needed it in the error.
    view = finder.findRequiredView(source, R.id.backgroundView, "field 'backgroundView' and method 'onBadgeClicked'");
    target.backgroundView = finder.castView(view, R.id.backgroundView, "field 'backgroundView'");
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable post has run, so a
    // quick double tap calls onBadgeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBadgeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.date_text, "field 'dateText'");
    target.dateText = finder.castView(view, R.id.date_text, "field 'dateText'");
    view = finder.findRequiredView(source, R.id.artImageView, "field 'artImageView'");
    target.artImageView = finder.castView(view, R.id.artImageView, "field 'artImageView'");
    view = finder.findRequiredView(source, R.id.topTextView, "field 'topTextView'");
    target.topTextView = finder.castView(view, R.id.topTextView, "field 'topTextView'");
    view = finder.findRequiredView(source, R.id.middleTextView, "field 'middleTextView'");
    target.middleTextView = finder.castView(view, R.id.middleTextView, "field 'middleTextView'");
    view = finder.findRequiredView(source, R.id.bottomTextView, "field 'bottomTextView'");
    target.bottomTextView = finder.castView(view, R.id.bottomTextView, "field 'bottomTextView'");
    view = finder.findRequiredView(source, R.id.bottomIcon, "field 'bottomIcon'");
    target.bottomIcon = finder.castView(view, R.id.bottomIcon, "field 'bottomIcon'");
    // The share view is only needed for its click, so it is looked up and given a listener but not
    // kept in a field.
    view = finder.findRequiredView(source, R.id.share, "method 'onShareClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onShareClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.backgroundView = null;
    target.dateText = null;
    target.artImageView = null;
    target.topTextView = null;
    target.middleTextView = null;
    target.bottomTextView = null;
    target.bottomIcon = null;
  }
}
