/*
 * Value type for a chat participant with a uuid and a name, using AutoValue equality over both,
 * plus factories for the two fixed participants.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class User {

    public abstract @NonNull String uuid();
    public abstract @NonNull String name();

    @NonNull
    public static Builder builder() {
        return new AutoValue_User.Builder();
    }

    /**
     * Builds a new instance on each call, but AutoValue equality makes every result equal to the
     * others.
     */
    public static User charlie() {
        return builder().name("Charlie").uuid("charlie").build();
    }

    public static User user() {
        return builder().name("User").uuid("user").build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder uuid(String uuid);
        public abstract Builder name(String name);
        public abstract User build();
    }

}
