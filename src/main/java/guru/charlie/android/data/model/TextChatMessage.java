/*
 * Chat message holding plain text and a showCharlie flag. Its equals and hashCode rest on uuid
 * alone, so a list can keep tracking one message across rebuilds. Meanwhile hasChanged compares
 * sender, text, both flags and creation time to decide whether the shown row must be redrawn.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TextChatMessage extends ChatMessage {

    public abstract @NonNull String text();

    public abstract boolean showCharlie();

    @NonNull
    public static Builder builder() {
        return new AutoValue_TextChatMessage.Builder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof TextChatMessage) {
            TextChatMessage that = (TextChatMessage) obj;
            return uuid().equals(that.uuid());
        } else {
            return false;
        }
    }

    /**
     * Matches uuid-only equals; a uuid whose hashCode is 5 gives 1000003 ^ 5 = 1000006.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        return h ^ uuid().hashCode();
    }

    /**
     * Any item that is not a TextChatMessage counts as changed; uuid itself is not compared here,
     * since equals already covers it.
     */
    @Override
    public boolean hasChanged(Listable item) {
        if (!(item instanceof TextChatMessage)) {
            return true;
        }

        TextChatMessage that = (TextChatMessage) item;
        return !(sender().equals(that.sender())
                && text().equals(that.text())
                && showDate() == that.showDate()
                && showCharlie() == that.showCharlie()
                && createdAt() == that.createdAt()
        );
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder uuid(String uuid);
        public abstract Builder sender(User sender);
        public abstract Builder text(String msg);
        public abstract Builder showCharlie(boolean show);
        public abstract Builder createdAt(long createdAt);
        public abstract Builder showDate(boolean value);
        public abstract TextChatMessage build();
    }
}
