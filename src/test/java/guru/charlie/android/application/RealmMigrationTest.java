/*
 * Checks the Realm migration for stored schema versions 1 and 2. For each version it builds a
 * database at that version holding one badge and runs the app's initializer on it. It then asserts
 * that the album-release badge is gone and the share-artist badge is there exactly once. That
 * badge's rewarded flag must be true only when coming from version 2.
 */
package guru.charlie.android.application;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;

import guru.charlie.android.data.realm.RealmBadge;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RealmMigrationTest {

    @Test
    public void installsOfVersionOneAndTwoEndWithOneShareArtistBadgeAndKeepItsReward() {
        // Each version gets its own folder, so the second pass opens a fresh database rather than
        // the file the first pass already migrated.
        for (final long stored : new long[] {1, 2}) {
            final File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "version" + stored);
            // Overriding getFilesDir puts the Realm file in that folder for both the builder and
            // the initializer.
            Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
                @Override
                public File getFilesDir() {
                    return folder;
                }
            };
            // Version 1 holds the first-album-release badge; version 2 holds the share-artist badge, won.
            Realm.setDefaultConfiguration(new RealmConfiguration.Builder(context)
                    .name("guru.charlie.android.realm")
                    .schemaVersion(stored)
                    .initialData(realm -> {
                        RealmBadge badge = new RealmBadge();
                        badge.setUuid(stored == 1 ? "BadgeAlbumRelease1" : "RealmShareArtist");
                        badge.setHasBeenRewarded(stored == 2);
                        realm.copyToRealm(badge);
                    })
                    .build());
            // Opening and closing the default instance creates the file, which runs initialData
            // once. Without this step the initializer would find no stored data to migrate.
            Realm.getDefaultInstance().close();

            // The initializer gets the same wrapped context, so it reopens the file just written
            // at the older version.
            new RealmInitializer().initRealm(context);
            Realm realm = Realm.getDefaultInstance();
            assertEquals(0, realm.where(RealmBadge.class).equalTo("uuid", "BadgeAlbumRelease1").count());
            // The message names the stored version, so a failure shows which pass broke.
            assertEquals("from version " + stored, 1,
                    realm.where(RealmBadge.class).equalTo("uuid", "RealmShareArtist").count());
            RealmBadge shareArtist = realm.where(RealmBadge.class).equalTo("uuid", "RealmShareArtist").findFirst();
            // Version 1 stored no share-artist badge, so it must come out unrewarded. Version 2's
            // won flag must survive the migration.
            assertEquals(stored == 2, shareArtist.hasBeenRewarded());
            realm.close();
        }
    }
}
