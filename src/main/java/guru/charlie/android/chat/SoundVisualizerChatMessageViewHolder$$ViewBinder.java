/*
 * Binds and releases the three TextView fields of SoundVisualizerChatMessageViewHolder. bind()
 * finds each view by id in the source and casts it into the field, and unbind() resets all three
 * to null.
 */
package guru.charlie.android.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import guru.charlie.android.R;

public class SoundVisualizerChatMessageViewHolder$$ViewBinder<T extends SoundVisualizerChatMessageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the inflated layout, and the field name
    // string only labels that error.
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
