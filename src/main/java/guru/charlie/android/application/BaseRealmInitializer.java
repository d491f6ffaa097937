/*
 * Sets up the app's Realm database: initRealm builds a configuration with a fixed file name, a
 * seed transaction, a migration and schema version 3, lets the subclass finish it in buildConfig,
 * then installs it as the default configuration. On a new file Realm runs the seed, which writes
 * two default album-art rows and nine badge rows. On an older file it runs the migration, which
 * swaps the album-release-1 badge for a share-artist badge. The seed and the migration give the
 * share-artist row the same uuid, type, order, quantity and resource names, so new and upgraded
 * installs end up alike.
 */
package guru.charlie.android.application;

import android.content.Context;
import android.support.annotation.NonNull;

import guru.charlie.android.R;
import guru.charlie.android.data.realm.RealmBadge;
import guru.charlie.android.data.realm.RealmDefaultAlbumArt;
import guru.charlie.android.util.ContextUtils;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.util.Arrays;

/**
 * Subclasses supply only buildConfig, so every variant shares the same file name, seed data and
 * migration steps defined here.
 */
abstract class BaseRealmInitializer {

    /**
     * Raise this when adding a migration step; Realm calls the migration only when the stored
     * version is lower than this value, and passes this value as newVersion.
     */
    private static final int SCHEMA_VER = 3;

    /**
     * Must run before anything opens the default Realm, because it is what sets the default
     * configuration; the context is used for resource lookups in both the seed and the migration.
     */
    void initRealm(Context context) {
        RealmConfiguration.Builder realmConfigBase = new RealmConfiguration.Builder(context)
                .name("guru.charlie.android.realm")
                .initialData(initialDataTransaction(context))
                .migration(new RealmMigrationWithContext(context) {

                    @Override
                    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
                        // The migration object only forwards here, so all version checks live in
                        // migrateRealm.
                        migrateRealm(context, realm, oldVersion, newVersion);
                    }
                })
                .schemaVersion(SCHEMA_VER);

        // buildConfig receives the builder after every shared option is set, so a subclass can add
        // or override options before it builds.
        RealmConfiguration config = buildConfig(realmConfigBase);
        // This only registers the configuration; the seed or migration runs when the Realm file is
        // first opened with it.
        Realm.setDefaultConfiguration(config);
    }

    /**
     * Each step checks its old version and that the new one reaches past it, then advances
     * oldVersion so the next step is tested against the updated value. An install at version 1
     * thus runs every step up to the current one. Steps must stay in ascending order.
     */
    private void migrateRealm(Context context, DynamicRealm realm, long oldVersion, long newVersion) {

        // Example: a file at version 1 opened with SCHEMA_VER 3 enters here, oldVersion becomes 2,
        // and the next check then matches as well.
        if (oldVersion == 1 && newVersion >= 2) {
            replaceFirstAlbumReleaseWithShareArtistBio(context, realm);

            oldVersion++;
        }

        // Runs the same replacement again; on a file that went through the step above, the old row
        // is already gone and the share-artist row already exists, so the helper returns early and
        // only one share-artist row remains.
        if (oldVersion == 2 && newVersion >= 3) {
            replaceFirstAlbumReleaseWithShareArtistBio(context, realm);

            oldVersion++;
        }
    }

    /**
     * Works on the schema-less DynamicRealm through class and field names given as strings, so
     * each string here has to match the RealmBadge model exactly or the lookup and setters fail at
     * run time.
     */
    private void replaceFirstAlbumReleaseWithShareArtistBio(Context context, DynamicRealm realm) {
        DynamicRealmObject bioBadge = realm.where("RealmBadge").equalTo("uuid", "BadgeAlbumRelease1").findFirst();
        // The old row may be missing, for example if it was never seeded. The new row is created
        // only where no earlier step or seed wrote it, so it stays one row and keeps its reward.
        if (bioBadge != null) {
            bioBadge.deleteFromRealm();
        }
        if (realm.where("RealmBadge").equalTo("uuid", "RealmShareArtist").findFirst() != null) {
            return;
        }

        // Sets every field by hand, including hasBeenRewarded false and order 6, which is the slot
        // the seed gives the share-artist badge.
        bioBadge = realm.createObject("RealmBadge");
        bioBadge.setString("uuid", "RealmShareArtist");
        bioBadge.setString("type", RealmBadge.ARTIST_SHARE);
        bioBadge.setBoolean("hasBeenRewarded", false);
        bioBadge.setInt("quantityNeededToUnlock", 1);
        bioBadge.setInt("order", 6);
        bioBadge.setString("imageResName", ContextUtils.getDrawableEntryNameFromResourceId(context, R.drawable.ic_badge_album_release_1));
        bioBadge.setString("backgroundColorResName", ContextUtils.getColorEntryNameFromResourceId(context, R.color.bg_album_release_1));
        bioBadge.setString("badgeTitleResName", ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.title_badge_album_release_1));
        bioBadge.setString("badgeDescriptionResName", ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.subtitle_badge_share_artist));
    }

    abstract RealmConfiguration buildConfig(RealmConfiguration.Builder configBuilder);

    /**
     * Realm runs this transaction only when the Realm file is first created, so a change to the
     * seed lists reaches existing installs only through a new migration step.
     */
    private Realm.Transaction initialDataTransaction(@NonNull final Context context) {
        return new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                insertDefaultAlbumArt(context, realm);
                insertBadges(context, realm);
            }
        };
    }

    /**
     * Builds unmanaged objects and writes them in one call; copyToRealmOrUpdate matches rows by
     * primary key, so writing the same uuids again updates those rows instead of adding copies.
     */
    private void insertDefaultAlbumArt(@NonNull Context context, @NonNull Realm realm) {
        RealmDefaultAlbumArt firstDefaultAlbumArt = new RealmDefaultAlbumArt();
        firstDefaultAlbumArt.setUuid("DefaultAlbumArt1");
        firstDefaultAlbumArt.setAlbumArtImageStringResource(ContextUtils.getDrawableEntryNameFromResourceId(context, R.drawable.ic_default_album_art_1));
        firstDefaultAlbumArt.setAlbumArtBackgroundStringResource(ContextUtils.getColorEntryNameFromResourceId(context, R.color.bg_default_album_art_1));

        RealmDefaultAlbumArt secondDefaultAlbumArt = new RealmDefaultAlbumArt();
        secondDefaultAlbumArt.setUuid("DefaultAlbumArt2");
        secondDefaultAlbumArt.setAlbumArtImageStringResource(ContextUtils.getDrawableEntryNameFromResourceId(context, R.drawable.ic_default_album_art_2));
        secondDefaultAlbumArt.setAlbumArtBackgroundStringResource(ContextUtils.getColorEntryNameFromResourceId(context, R.color.bg_default_album_art_2));

        // add all album arts
        realm.copyToRealmOrUpdate(Arrays.asList(firstDefaultAlbumArt, secondDefaultAlbumArt));
    }

    private void insertBadges(@NonNull Context context, @NonNull Realm realm) {

        // first badge
        RealmBadge firstTrackRecognizedBadge = new RealmBadge();
        // Each badge gets a fixed uuid, an order, four resource names looked up through the
        // context, a type and an unlock quantity; every block below follows this pattern.
        firstTrackRecognizedBadge.setUuid("BadgeTrack1");
        firstTrackRecognizedBadge.setOrder(0);
        firstTrackRecognizedBadge.setImageResName(ContextUtils.getDrawableEntryNameFromResourceId(context, R.drawable.ic_badge_track_1));
        firstTrackRecognizedBadge.setBackgroundColorResName(ContextUtils.getColorEntryNameFromResourceId(context, R.color.bg_badge_track_1));
        firstTrackRecognizedBadge.setBadgeTitleResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.title_badge_track_1));
        firstTrackRecognizedBadge.setBadgeDescriptionResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.subtitle_badge_track_1));
        firstTrackRecognizedBadge.setType(RealmBadge.TRACK_RECOGNIZED);
        firstTrackRecognizedBadge.setQuantityNeededToUnlock(1);

        // seventh badge
        RealmBadge seventhTrackRecognizedBadge = new RealmBadge();
        // Order values run 0 to 8 across the nine badges; quantityNeededToUnlock holds the count
        // needed, for example 7 here, and 1 for the one-off rate and share badges.
        seventhTrackRecognizedBadge.setUuid("BadgeTrack7");
        seventhTrackRecognizedBadge.setOrder(1);
        seventhTrackRecognizedBadge.setImageResName(ContextUtils.getDrawableEntryNameFromResourceId(context, R.drawable.ic_badge_track_7));
        seventhTrackRecognizedBadge.setBackgroundColorResName(ContextUtils.getColorEntryNameFromResourceId(context, R.color.bg_badge_track_7));
        seventhTrackRecognizedBadge.setBadgeTitleResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.title_badge_track_7));
        seventhTrackRecognizedBadge.setBadgeDescriptionResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.subtitle_badge_track_7));
        seventhTrackRecognizedBadge.setType(RealmBadge.TRACK_RECOGNIZED);
        seventhTrackRecognizedBadge.setQuantityNeededToUnlock(7);

        // twentyFourth badge
        RealmBadge twentyFourthRecognizedBadge = new RealmBadge();
        twentyFourthRecognizedBadge.setUuid("BadgeTrack24");
        twentyFourthRecognizedBadge.setOrder(2);
        twentyFourthRecognizedBadge.setImageResName(ContextUtils.getDrawableEntryNameFromResourceId(context, R.drawable.ic_badge_track_24));
        twentyFourthRecognizedBadge.setBackgroundColorResName(ContextUtils.getColorEntryNameFromResourceId(context, R.color.bg_badge_track_24));
        twentyFourthRecognizedBadge.setBadgeTitleResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.title_badge_track_24));
        twentyFourthRecognizedBadge.setBadgeDescriptionResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.subtitle_badge_track_24));
        twentyFourthRecognizedBadge.setType(RealmBadge.TRACK_RECOGNIZED);
        twentyFourthRecognizedBadge.setQuantityNeededToUnlock(24);

        // hundredth badge
        RealmBadge oneHundredthRecognizedBadge = new RealmBadge();
        oneHundredthRecognizedBadge.setUuid("BadgeTrack100");
        oneHundredthRecognizedBadge.setOrder(3);
        oneHundredthRecognizedBadge.setImageResName(ContextUtils.getDrawableEntryNameFromResourceId(context, R.drawable.ic_badge_track_100));
        oneHundredthRecognizedBadge.setBackgroundColorResName(ContextUtils.getColorEntryNameFromResourceId(context, R.color.bg_badge_track_100));
        oneHundredthRecognizedBadge.setBadgeTitleResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.title_badge_track_100));
        oneHundredthRecognizedBadge.setBadgeDescriptionResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.subtitle_badge_track_100));
        oneHundredthRecognizedBadge.setType(RealmBadge.TRACK_RECOGNIZED);
        oneHundredthRecognizedBadge.setQuantityNeededToUnlock(100);

        // rate app badge
        RealmBadge rateOnPlayStoreBadge = new RealmBadge();
        rateOnPlayStoreBadge.setUuid("BadgeRateOnStore");
        rateOnPlayStoreBadge.setOrder(4);
        rateOnPlayStoreBadge.setImageResName(ContextUtils.getDrawableEntryNameFromResourceId(context, R.drawable.ic_badge_rate));
        rateOnPlayStoreBadge.setBackgroundColorResName(ContextUtils.getColorEntryNameFromResourceId(context, R.color.bg_badge_rate));
        rateOnPlayStoreBadge.setBadgeTitleResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.title_badge_rate));
        rateOnPlayStoreBadge.setBadgeDescriptionResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.subtitle_badge_rate));
        rateOnPlayStoreBadge.setType(RealmBadge.APP_RATE);
        rateOnPlayStoreBadge.setQuantityNeededToUnlock(1);

        // share track badge
        RealmBadge shareTrackBadge = new RealmBadge();
        shareTrackBadge.setUuid("BadgeShareTrack");
        shareTrackBadge.setOrder(5);
        shareTrackBadge.setImageResName(ContextUtils.getDrawableEntryNameFromResourceId(context, R.drawable.ic_badge_share_track));
        shareTrackBadge.setBackgroundColorResName(ContextUtils.getColorEntryNameFromResourceId(context, R.color.bg_badge_share_track));
        shareTrackBadge.setBadgeTitleResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.title_badge_share_track));
        shareTrackBadge.setBadgeDescriptionResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.subtitle_badge_share_track));
        shareTrackBadge.setType(RealmBadge.TRACK_SHARE);
        shareTrackBadge.setQuantityNeededToUnlock(1);

        // share artist badge
        RealmBadge shareArtistBadge = new RealmBadge();
        // Reuses the album-release-1 image, colour and title with the share-artist subtitle, the
        // same resources the migration writes for this uuid.
        shareArtistBadge.setUuid("RealmShareArtist");
        shareArtistBadge.setOrder(6);
        shareArtistBadge.setImageResName(ContextUtils.getDrawableEntryNameFromResourceId(context, R.drawable.ic_badge_album_release_1));
        shareArtistBadge.setBackgroundColorResName(ContextUtils.getColorEntryNameFromResourceId(context, R.color.bg_album_release_1));
        shareArtistBadge.setBadgeTitleResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.title_badge_album_release_1));
        shareArtistBadge.setBadgeDescriptionResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.subtitle_badge_share_artist));
        shareArtistBadge.setType(RealmBadge.ARTIST_SHARE);
        shareArtistBadge.setQuantityNeededToUnlock(1);

        // eighth album release badge
        RealmBadge eighthAlbumReleaseBadge = new RealmBadge();
        eighthAlbumReleaseBadge.setUuid("BadgeAlbumRelease8");
        eighthAlbumReleaseBadge.setOrder(7);
        eighthAlbumReleaseBadge.setImageResName(ContextUtils.getDrawableEntryNameFromResourceId(context, R.drawable.ic_badge_album_release_8));
        eighthAlbumReleaseBadge.setBackgroundColorResName(ContextUtils.getColorEntryNameFromResourceId(context, R.color.bg_album_release_8));
        eighthAlbumReleaseBadge.setBadgeTitleResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.title_badge_album_release_8));
        eighthAlbumReleaseBadge.setBadgeDescriptionResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.subtitle_badge_album_release_8));
        eighthAlbumReleaseBadge.setType(RealmBadge.ALBUM_RELEASE);
        eighthAlbumReleaseBadge.setQuantityNeededToUnlock(8);

        // oneHundredth album release badge
        RealmBadge oneHundredthAlbumReleaseBadge = new RealmBadge();
        oneHundredthAlbumReleaseBadge.setUuid("BadgeAlbumRelease100");
        oneHundredthAlbumReleaseBadge.setOrder(8);
        oneHundredthAlbumReleaseBadge.setImageResName(ContextUtils.getDrawableEntryNameFromResourceId(context, R.drawable.ic_badge_album_release_100));
        oneHundredthAlbumReleaseBadge.setBackgroundColorResName(ContextUtils.getColorEntryNameFromResourceId(context, R.color.bg_album_release_100));
        oneHundredthAlbumReleaseBadge.setBadgeTitleResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.title_badge_album_release_100));
        oneHundredthAlbumReleaseBadge.setBadgeDescriptionResName(ContextUtils.getStringResourceEntryNameFromResourceId(context, R.string.subtitle_badge_album_release_100));
        oneHundredthAlbumReleaseBadge.setType(RealmBadge.ALBUM_RELEASE);
        oneHundredthAlbumReleaseBadge.setQuantityNeededToUnlock(100);

        // All nine badges go in a single call; a badge built above but left out of this list is
        // never stored.
        realm.copyToRealmOrUpdate(Arrays.asList(firstTrackRecognizedBadge,
                seventhTrackRecognizedBadge, twentyFourthRecognizedBadge, oneHundredthRecognizedBadge, rateOnPlayStoreBadge,
                shareTrackBadge, shareArtistBadge, eighthAlbumReleaseBadge, oneHundredthAlbumReleaseBadge));
    }

    /**
     * Abstract RealmMigration that takes a Context at construction and keeps it in a private
     * field; migrate is supplied by the anonymous subclass in initRealm.
     */
    private static abstract class RealmMigrationWithContext implements RealmMigration {
        private final Context context;

        private RealmMigrationWithContext(Context context) {
            this.context = context;
        }
    }
}
