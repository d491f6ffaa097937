/*
 * Wires a TrackChatMessageViewHolder's fields to views in the inflated bubble and attaches its two
 * click handlers. bind runs from ButterKnife.bind in the holder's constructor, and unbind clears
 * every field again.
 */
package guru.charlie.android.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import guru.charlie.android.R;

public class TrackChatMessageViewHolder$$ViewBinder<T extends guru.charlie.android.chat.TrackChatMessageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and castView throws on a
    // wrong view type; both use the description string to name the field and method in the
    // message.
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onShareClicked'");
    target.share = (ImageView) finder.castView(view, R.id.share, "field 'share'");
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // previous one, so a fast double tap fires once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShareClicked();
        }
      });
    // A tap anywhere on the background view reaches onBottomTextClicked, not only a tap on the
    // bottom text.
    view = finder.findRequiredView(source, R.id.backgroundView, "field 'backgroundView' and method 'onBottomTextClicked'");
    target.backgroundView = (ViewGroup) finder.castView(view, R.id.backgroundView, "field 'backgroundView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBottomTextClicked();
        }
      });
    // The remaining views carry no listeners; they are only looked up, cast and stored.
    view = finder.findRequiredView(source, R.id.date_text, "field 'dateText'");
    target.dateText = (TextView) finder.castView(view, R.id.date_text, "field 'dateText'");
    view = finder.findRequiredView(source, R.id.artImageView, "field 'artImageView'");
    target.artImageView = (ImageView) finder.castView(view, R.id.artImageView, "field 'artImageView'");
    view = finder.findRequiredView(source, R.id.topTextView, "field 'topTextView'");
    target.topTextView = (TextView) finder.castView(view, R.id.topTextView, "field 'topTextView'");
    view = finder.findRequiredView(source, R.id.middleTextView, "field 'middleTextView'");
    target.middleTextView = (TextView) finder.castView(view, R.id.middleTextView, "field 'middleTextView'");
    view = finder.findRequiredView(source, R.id.bottomTextView, "field 'bottomTextView'");
    target.bottomTextView = (TextView) finder.castView(view, R.id.bottomTextView, "field 'bottomTextView'");
    view = finder.findRequiredView(source, R.id.bottomIcon, "field 'bottomIcon'");
    target.bottomIcon = (ImageView) finder.castView(view, R.id.bottomIcon, "field 'bottomIcon'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the holder's references to its views.
    target.share = null;
    target.backgroundView = null;
    target.dateText = null;
    target.artImageView = null;
    target.topTextView = null;
    target.middleTextView = null;
    target.bottomTextView = null;
    target.bottomIcon = null;
  }
}
