package guru.charlie.android.util;

import guru.charlie.android.data.realm.RealmChatMessage;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.Instant;

public class ListUtils {

    private ListUtils() { }

    /**
     * True when position + 1 is still a valid index. For example, size 3 gives true for positions
     * 0 and 1.
     */
    public static <T> boolean hasItemAfter(List<? extends T> items, int position) {
        return items.size() > 0 && position + 1 < items.size();
    }

    /**
     * True for any position above 0. The upper bound is not checked.
     */
    public static <T> boolean hasItemBefore(List<? extends T> items, int position) {
        return items.size() > 0 && position > 0;
    }

    /**
     * Marks the last message in a run of consecutive text-only messages from the same sender, or
     * any message whose date header is shown.
     */
    public static boolean shouldItemShowCharlieFace(List<RealmChatMessage> chatMessages, int position,
                                                    boolean showingDate) {
        final boolean show;
        if (showingDate) {
            //Always show the face if the current chat message's date is shown
            show = true;
        } else if (!chatMessages.get(position).getType().equals(RealmChatMessage.TEXT)) {
            //Not a text-only chat message. Don't show face
            show = false;
        } else {
            //Check whether current message is from the same sender as the next message
            if (hasItemAfter(chatMessages, position) && chatMessages.get(position + 1).getType().equals
                    (RealmChatMessage.TEXT)) {
                //Show the face only if the next chat message belongs to a different sender.
                final RealmChatMessage currentChatMessage = chatMessages.get(position);
                final RealmChatMessage nextChatMessage = chatMessages.get(position + 1);
                // Senders are compared by UUID only.
                show = !currentChatMessage.getSender().getUuid().equals(nextChatMessage.getSender().getUuid());
            } else {
                //No next chat message, or the next one isn't a text-only message
                show = true;
            }
        }
        return show;
    }

    /**
     * The last item always shows its date. Other items show it when the next item falls on a
     * different calendar day in the default zone, or when the current item is at least 24 hours
     * later than the next.
     */
    public static boolean shouldItemShowDate(List<RealmChatMessage> chatMessages, int position) {
        final boolean show;
        if (hasItemAfter(chatMessages, position)) {
            final long nextItemTimeStamp = chatMessages.get(position + 1).getCreatedAt();
            final long currentItemTimeStamp = chatMessages.get(position).getCreatedAt();
            final DateTime nextItemDateTime = new DateTime(nextItemTimeStamp);
            final DateTime thisItemDateTime = new DateTime(currentItemTimeStamp);
            show = !thisItemDateTime.withTimeAtStartOfDay().isEqual(nextItemDateTime.withTimeAtStartOfDay()) ||
                    Hours.hoursBetween(new Instant(nextItemTimeStamp), new Instant(currentItemTimeStamp)).getHours() >= 24;
        } else {
            show = true;
        }
        return show;
    }
}
