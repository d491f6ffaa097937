/*
 * Connects a DiscogsReleaseChatMessageViewHolder to its layout. bind finds each required view by
 * id and stores it in the holder, then attaches debounced listeners: a tap on the background calls
 * onReleaseClicked and a tap on share calls onReleaseShareClicked. unbind nulls the stored fields.
 * Any id missing from the source makes its required lookup fail during bind.
 */
package guru.charlie.android.chat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import guru.charlie.android.R;

public class DiscogsReleaseChatMessageViewHolder$$ViewBinder<T extends DiscogsReleaseChatMessageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // The background view is looked up only to receive the click listener. Unlike the artist
    // holder, this holder has no field for it, so nothing is assigned here or cleared in unbind.
    view = finder.findRequiredView(source, R.id.backgroundView, "method 'onReleaseClicked'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // Runs the release handler for a tap that the debouncing listener let through. The tapped
        // view p0 is not used.
        @Override public void doClick(View p0) {
          target.onReleaseClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.share, "method 'onReleaseShareClicked'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onReleaseShareClicked();
        }
      });
  }

  /**
   * Clears each of the six fields set in bind, so the holder no longer refers to the layout's
   * views.
   */
  @Override public void unbind(T target) {
    target.dateText = null;
    target.artImageView = null;
    target.topTextView = null;
    target.middleTextView = null;
    target.bottomTextView = null;
    target.bottomIcon = null;
  }
}
