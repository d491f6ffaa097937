/*
 * Binds and releases the date TextView, image view and bubble TextView of
 * TextChatMessageViewHolder. bind() looks each one up by id and casts it into its field, and
 * unbind() sets all three to null.
 */
package guru.charlie.android.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import guru.charlie.android.R;

public class TextChatMessageViewHolder$$ViewBinder<T extends TextChatMessageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date_text, "field 'dateText'");
    target.dateText = finder.castView(view, R.id.date_text, "field 'dateText'");
    view = finder.findRequiredView(source, R.id.charlie, "field 'charlie'");
    target.charlie = finder.castView(view, R.id.charlie, "field 'charlie'");
    // The bubbleText id fills the field named textView, so the layout id and the field name differ
    // here.
    view = finder.findRequiredView(source, R.id.bubbleText, "field 'textView'");
    target.textView = finder.castView(view, R.id.bubbleText, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.dateText = null;
    target.charlie = null;
    target.textView = null;
  }
}
