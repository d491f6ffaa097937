/*
 * Chat message that shows a sound recording's status together with amplitude samples drawn as a
 * visualizer. Identity rests on uuid alone, so a message rebuilt with newBuilder under the same
 * uuid equals the earlier one. Meanwhile hasChanged compares sender, status, samples, creation
 * time and the date flag to tell the list that the content must be redrawn.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

import guru.charlie.android.util.ObjectUtils;

import java.util.List;

@AutoValue
public abstract class SoundVisualizerChatMessage extends ChatMessage {

    public abstract @NonNull String status();

    /**
     * List of amplitudes of the sound, to create a visualizer.
     */
    public abstract @NonNull List<Integer> sampleAmplitudes();

    /**
     * Copies every property of this message into a builder, so callers can change only status or
     * samples and keep the uuid, which keeps the rebuilt message equal to this one.
     */
    @NonNull
    public Builder newBuilder() {
        return new AutoValue_SoundVisualizerChatMessage.Builder(this);
    }

    @NonNull
    public static Builder builder() {
        return new AutoValue_SoundVisualizerChatMessage.Builder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof SoundVisualizerChatMessage) {
            SoundVisualizerChatMessage that = (SoundVisualizerChatMessage) obj;
            return uuid().equals(that.uuid());
        } else {
            return false;
        }
    }

    /**
     * Depends only on uuid, matching equals; for a uuid whose hashCode is 5 the result is 1000003
     * ^ 5 = 1000006.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        return h ^ uuid().hashCode();
    }

    @Override
    public boolean hasChanged(Listable item) {
        if (!(item instanceof SoundVisualizerChatMessage)) {
            return true;
        }

        SoundVisualizerChatMessage that = (SoundVisualizerChatMessage) item;
        return !(sender().equals(that.sender()) &&
                status().equals(that.status()) &&
                ObjectUtils.equals(sampleAmplitudes(), that.sampleAmplitudes()) &&
                createdAt() == that.createdAt() &&
                showDate() == that.showDate());
    }

    
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder uuid(String uuid);
        public abstract Builder sender(User sender);
        public abstract Builder status(String status);
        public abstract Builder sampleAmplitudes(List<Integer> sampleAmplitudes);
        public abstract Builder createdAt(long createdAt);
        public abstract Builder showDate(boolean value);
        public abstract SoundVisualizerChatMessage build();
    }
}
