/*
 * Converts between the persisted RealmUser and the User model in both directions. Only uuid and
 * name are copied each way.
 */
package guru.charlie.android.data.mapper;

import android.support.annotation.NonNull;

import guru.charlie.android.data.model.User;
import guru.charlie.android.data.realm.RealmUser;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserMapper {

    @Inject
    UserMapper() {
    }

    @NonNull
    public User map(@NonNull RealmUser realmUser) {
        return User.builder()
                .uuid(realmUser.getUuid())
                .name(realmUser.getName())
                .build();
    }

    @NonNull
    public RealmUser map(@NonNull User user) {
        // A fresh RealmUser is filled through its setters, so the argument User is only read.
        final RealmUser realmUser = new RealmUser();
        realmUser.setName(user.name());
        realmUser.setUuid(user.uuid());

        return realmUser;
    }
}
