/*
 * Reads all default album art rows from the default Realm in one synchronous call and returns them
 * as plain DefaultAlbumArt objects from the injected mapper.
 */
package guru.charlie.android.data.datastore;

import android.support.annotation.NonNull;

import guru.charlie.android.data.mapper.DefaultAlbumArtMapper;
import guru.charlie.android.data.model.DefaultAlbumArt;
import guru.charlie.android.data.realm.RealmDefaultAlbumArt;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultAlbumArtDataStore {

    private final DefaultAlbumArtMapper defaultAlbumArtMapper;

    @Inject
    DefaultAlbumArtDataStore(@NonNull DefaultAlbumArtMapper defaultAlbumArtMapper) {
        this.defaultAlbumArtMapper = defaultAlbumArtMapper;
    }

    public List<DefaultAlbumArt> defaultAlbumArts() {
        final Realm realm = Realm.getDefaultInstance();
        // No filter or sort is applied, and an empty table gives empty results to the mapper.
        // Mapping happens before close, since managed rows can't be read after their Realm closes.
        final RealmResults<RealmDefaultAlbumArt> realmDefaultAlbumArts = realm
                .where(RealmDefaultAlbumArt.class).findAll();
        final List<DefaultAlbumArt> trackDefaultAlbumArts = defaultAlbumArtMapper
                .map(realmDefaultAlbumArts);
        realm.close();
        return trackDefaultAlbumArts;
    }
}
