/*
 * Connects a DiscogsArtistChatMessageViewHolder to its inflated layout. bind looks up each view by
 * id, casts it into the matching holder field, and attaches debounced click listeners that call
 * the holder's artist and share handlers. unbind nulls the same fields. The source view must
 * contain every id used here, because each lookup is a required one.
 */
package guru.charlie.android.chat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import guru.charlie.android.R;

public class DiscogsArtistChatMessageViewHolder$$ViewBinder<T extends DiscogsArtistChatMessageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // backgroundView is fetched once and serves two roles: it is stored as a field and it is the
    // click target for opening the artist. That is why the listener goes on the view that was just
    // stored.
    view = finder.findRequiredView(source, R.id.backgroundView, "field 'backgroundView' and method 'onArtistClicked'");
    target.backgroundView = finder.castView(view, R.id.backgroundView, "field 'backgroundView'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onArtistClicked();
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
    // The share button has no field in the holder. It is fetched only to attach its listener, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.share, "method 'onShareArtistClicked'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onShareArtistClicked();
        }
      });
  }

  /**
   * Nulls each field that bind assigned, so the holder stops referring to the layout's views.
   */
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
