/*
 * Chat message presenting a recognised track with artist and track names, a drawable and a colour
 * resource, and an optional album art Uri and YouTube link. equals and hashCode use only uuid, so
 * list code treats rebuilt messages with the same uuid as one entry. hasChanged compares sender,
 * creation time, names, the date flag, both resource ids and the optional links to decide whether
 * that entry needs redrawing.
 */
package guru.charlie.android.data.model;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import guru.charlie.android.util.ObjectUtils;

@AutoValue
public abstract class TrackChatMessage extends ChatMessage {

    public abstract @NonNull String artistName();

    public abstract @NonNull String trackName();

    public abstract @DrawableRes int imageResourceId();

    public abstract @ColorRes int colorResourceId();

    public abstract @Nullable String albumArtUri();

    public abstract @Nullable String youtubeLink();

    /**
     * albumArtUri and youtubeLink may be left unset; the names and the primitive properties must
     * be set before build().
     */
    public static @NonNull Builder builder() {
        return new AutoValue_TrackChatMessage.Builder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof TrackChatMessage) {
            TrackChatMessage that = (TrackChatMessage) obj;
            return uuid().equals(that.uuid());
        } else {
            return false;
        }
    }

    /**
     * Follows uuid-only equals; a uuid hashCode of 5 gives 1000003 ^ 5 = 1000006.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        return h ^ uuid().hashCode();
    }

    /**
     * Any item that is not a TrackChatMessage counts as changed; the two nullable links go through
     * ObjectUtils.equals, while the names use String.equals.
     */
    @Override
    public boolean hasChanged(Listable item) {
        if (!(item instanceof TrackChatMessage)) {
            return true;
        }

        TrackChatMessage that = (TrackChatMessage) item;
        return !(sender().equals(that.sender())
                && createdAt() == that.createdAt()
                && trackName().equals(that.trackName())
                && artistName().equals(that.artistName())
                && showDate() == that.showDate()
                && imageResourceId() == that.imageResourceId()
                && colorResourceId() == that.colorResourceId()
                && ObjectUtils.equals(albumArtUri(), that.albumArtUri())
                && ObjectUtils.equals(youtubeLink(), that.youtubeLink())
        );
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder uuid(String uuid);
        public abstract Builder sender(User sender);
        public abstract Builder createdAt(long createdAt);
        public abstract Builder trackName(String name);
        public abstract Builder artistName(String name);
        public abstract Builder imageResourceId(int id);
        public abstract Builder colorResourceId(int id);
        public abstract Builder albumArtUri(String uri);
        public abstract Builder showDate(boolean value);
        public abstract Builder youtubeLink(String youtubeLink);
        public abstract TrackChatMessage build();
    }
}
