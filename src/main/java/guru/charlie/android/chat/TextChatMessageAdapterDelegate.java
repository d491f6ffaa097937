/*
 * Adapter delegate that renders every TextChatMessage item. It inflates bubble_text_view into a
 * TextChatMessageViewHolder. On bind, it shows or hides the timestamp, caps the bubble width and
 * sets the text, and toggles the image view from showCharlie().
 */
package guru.charlie.android.chat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;

import guru.charlie.android.R;
import guru.charlie.android.common.PerFragment;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.TextChatMessage;
import guru.charlie.android.util.DateUtil;
import guru.charlie.android.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

@PerFragment
class TextChatMessageAdapterDelegate
        extends AbsListItemAdapterDelegate<TextChatMessage, Listable, TextChatMessageViewHolder> {

    @Inject
    TextChatMessageAdapterDelegate() {
    }

    @Override
    protected boolean isForViewType(
            @NonNull Listable item, List<Listable> items, int position) {
        // No other condition applies: any item of this class matches, whatever its fields hold.
        return
                (item instanceof TextChatMessage);
    }

    @Override
    @NonNull
    public TextChatMessageViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent) {

        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bubble_text_view, parent, false);

        return new TextChatMessageViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull TextChatMessage item, @NonNull TextChatMessageViewHolder viewHolder) {

        Context context = viewHolder.itemView.getContext();

        // Both branches set the visibility, so a recycled holder does not keep the previous item's
        // date state.
        if (item.showDate()) {
            viewHolder.dateText.setVisibility(View.VISIBLE);
            viewHolder.dateText.setText(DateUtil.formatTimestamp(context, item.createdAt()));
        } else {
            viewHolder.dateText.setVisibility(View.GONE);
        }

        // Caps the bubble at 60% of screen width. For example, a 1080 px screen gives a max width
        // of 648, and the int cast truncates any fraction toward zero.
        viewHolder.textView.setMaxWidth((int) (ViewUtils.getScreenWidthInPx(context) * 0.6));
        viewHolder.textView.setText(item.text());

        // INVISIBLE rather than GONE keeps the image's space in the layout when it is hidden.
        viewHolder.charlie.setVisibility(item.showCharlie() ? View.VISIBLE : View.INVISIBLE);
    }
}
