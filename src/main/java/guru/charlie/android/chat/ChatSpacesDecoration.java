package guru.charlie.android.chat;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import guru.charlie.android.R;
import guru.charlie.android.common.PerFragment;
import guru.charlie.android.data.model.ChatMessage;
import guru.charlie.android.data.model.Listable;

import javax.inject.Inject;

/**
 * Adds vertical spacing between chat rows. Position 0 gets the bottom padding and the last
 * position the top padding, so position 0 sits at the visual bottom.
 */
@PerFragment
class ChatSpacesDecoration extends RecyclerView.ItemDecoration {

  @Inject ChatSpacesDecoration() {
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Context context = parent.getContext();
    // Views being removed report NO_POSITION and get only the default offsets from super.
    int itemPosition = parent.getChildAdapterPosition(view);
    // The adapter is assumed to be a ChatAdapter whose getData() size matches getItemCount().
    int count = parent.getAdapter().getItemCount();

    if (itemPosition != RecyclerView.NO_POSITION) {

      // Top padding for the chat list
      if (itemPosition == count - 1) {
        outRect.top += context.getResources().getDimensionPixelSize(R.dimen.chat_list_top_padding);
      }

      // Bottom padding for the chat list
      if (itemPosition == 0) {
        outRect.bottom += context.getResources().getDimensionPixelSize(R.dimen.list_fab_padding);
      }

      // Date and text message spacing
      if (itemPosition < count - 1) {
        Listable currentItem = ((ChatAdapter) parent.getAdapter()).getData().get(itemPosition);
        Listable nextItem = ((ChatAdapter) parent.getAdapter()).getData().get(itemPosition + 1);

        // Give extra space between dates
        // A message that shows a date gets the date margin instead of sender spacing. All offsets
        // are added with +=, so they stack with the edge padding.
        if (currentItem instanceof ChatMessage && ((ChatMessage) currentItem).showDate()) {
          outRect.top += context.getResources().getDimensionPixelSize(R.dimen.date_text_top_bottom_margin);
        }
        // Give extra space between messages if the message is not by the same user
        else if (currentItem instanceof ChatMessage
            && nextItem instanceof ChatMessage){
          ChatMessage currentChatMessage = (ChatMessage) currentItem;
          ChatMessage nextChatMessage = (ChatMessage) nextItem;
          if (currentChatMessage.sender().equals(nextChatMessage.sender())) {
            outRect.top += context.getResources().getDimensionPixelSize(R.dimen.bubble_same_offset);
          } else {
            outRect.top += context.getResources().getDimensionPixelSize(R.dimen.bubble_other_offset);
          }
        }
      }
    } else {
      super.getItemOffsets(outRect, view, parent, state);
    }
  }
}
