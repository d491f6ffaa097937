/*
 * Binds and releases the three TextView fields of OngoingSoundVisualizerViewHolder. bind() finds
 * each view by id in the source and casts it into the holder's field, and unbind() clears all
 * three to null.
 */
package guru.charlie.android.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import guru.charlie.android.R;

public class OngoingSoundVisualizerViewHolder$$ViewBinder<T extends OngoingSoundVisualizerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted field name only
    // appears in that error message.
    view = finder.findRequiredView(source, R.id.date_text, "field 'dateText'");
    target.dateText = finder.castView(view, R.id.date_text, "field 'dateText'");
    view = finder.findRequiredView(source, R.id.bubbleText, "field 'bubbleText'");
    target.bubbleText = finder.castView(view, R.id.bubbleText, "field 'bubbleText'");
    view = finder.findRequiredView(source, R.id.statusText, "field 'statusText'");
    target.statusText = finder.castView(view, R.id.statusText, "field 'statusText'");
  }

  @Override public void unbind(T target) {
    target.dateText = null;
    target.bubbleText = null;
    target.statusText = null;
  }
}
