/*
 * RecyclerView holder keeping the date text, image view and bubble text views of one text chat
 * item.
 */
package guru.charlie.android.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import guru.charlie.android.R;

class TextChatMessageViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.date_text)
    TextView dateText;
    @Bind(R.id.charlie)
    ImageView charlie;
    @Bind(R.id.bubbleText)
    TextView textView;

    TextChatMessageViewHolder(View itemView) {
        super(itemView);
        // Fills the @Bind fields through the matching ViewBinder, which writes them directly and
        // needs them package-visible.
        ButterKnife.bind(this, itemView);
    }
}
