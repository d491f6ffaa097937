/*
 * Binds TrackViewHolder's view fields by id and wires two click listeners: the share button calls
 * onShareClicked and the track container calls onTrackClicked. findRequiredView fails for any id
 * missing from the inflated row, and its message names the field or method that needed the view.
 * unbind clears the six view fields but leaves the click listeners on the views.
 */
package guru.charlie.android.tracks;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import guru.charlie.android.R;

public class TrackViewHolder$$ViewBinder<T extends TrackViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.artImageView, "field 'artImageView'");
    target.artImageView = finder.castView(view, R.id.artImageView, "field 'artImageView'");
    view = finder.findRequiredView(source, R.id.topTextView, "field 'topTextView'");
    target.topTextView = finder.castView(view, R.id.topTextView, "field 'topTextView'");
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onShareClicked'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a fast double tap on
    // share pushes only one position.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.backgroundView, "field 'backgroundView'");
    target.backgroundView = finder.castView(view, R.id.backgroundView, "field 'backgroundView'");
    view = finder.findRequiredView(source, R.id.middleTextView, "field 'middleTextView'");
    target.middleTextView = finder.castView(view, R.id.middleTextView, "field 'middleTextView'");
    view = finder.findRequiredView(source, R.id.bottomTextView, "field 'bottomTextView'");
    target.bottomTextView = finder.castView(view, R.id.bottomTextView, "field 'bottomTextView'");
    // The container has no field, only a click handler, so it is looked up just to attach the
    // listener.
    view = finder.findRequiredView(source, R.id.trackContainer, "method 'onTrackClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTrackClicked();
      }
    });
  }

  /**
   * Nulls the six view references so the holder no longer points at the row views; the container
   * has no field and needs no clearing.
   */
  @Override public void unbind(T target) {
    target.artImageView = null;
    target.topTextView = null;
    target.share = null;
    target.backgroundView = null;
    target.middleTextView = null;
    target.bottomTextView = null;
  }
}
