/*
 * Value type for a chat message describing a release, with a name, description, link and an
 * optional image, built through the AutoValue builder. Unlike the other chat message types here,
 * it keeps AutoValue's generated equality over all properties, while hasChanged tells list diffing
 * whether the shown content has moved.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import guru.charlie.android.util.ObjectUtils;

@AutoValue
public abstract class DiscogsReleaseChatMessage extends ChatMessage {

    /**
     * Returns an empty generated builder; build() fails unless every required property is set, and
     * imageUri is the only one marked nullable.
     */
    @NonNull
    public static Builder builder() {
        return new AutoValue_DiscogsReleaseChatMessage.Builder();
    }

    public abstract @NonNull String releaseName();

    public abstract @NonNull String releaseDescription();

    public abstract @NonNull String releaseLink();

    public abstract @Nullable String imageUri();

    /**
     * Any other Listable type counts as changed; uuid is not compared, so two messages with
     * different ids but identical content report no change.
     */
    @Override
    public boolean hasChanged(Listable item) {
        if (!(item instanceof DiscogsReleaseChatMessage)) {
            return true;
        }

        DiscogsReleaseChatMessage that = (DiscogsReleaseChatMessage) item;
        return !(sender().equals(that.sender())
                && showDate() == that.showDate()
                && createdAt() == that.createdAt()
                && releaseName().equals(that.releaseName())
                && releaseDescription().equals(that.releaseDescription())
                && releaseLink().equals(that.releaseLink())
                && ObjectUtils.equals(imageUri(), that.imageUri())
        );
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder uuid(String uuid);
        public abstract Builder sender(User sender);
        public abstract Builder createdAt(long createdAt);
        public abstract Builder releaseName(String releaseName);
        public abstract Builder releaseDescription(String releaseDescription);
        public abstract Builder releaseLink(String releaseLink);
        public abstract Builder imageUri(@Nullable String imageUri);
        public abstract Builder showDate(boolean value);
        public abstract DiscogsReleaseChatMessage build();
    }
}
