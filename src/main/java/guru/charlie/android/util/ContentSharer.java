/*
 * Launches Android share choosers for tracks, badges, artist profiles and releases, building the
 * shared text from string resources filled with the given names and links. Track and artist shares
 * also set a preference flag recording that the user has shared that kind of content, while badge
 * and release shares set none. Only badge sharing builds the chooser intent itself and checks that
 * some app can handle it, showing a toast when none can.
 */
package guru.charlie.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ShareCompat;
import android.text.TextUtils;
import android.widget.Toast;

import guru.charlie.android.R;
import guru.charlie.android.data.preference.PreferencesHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContentSharer {

    private final PreferencesHelper preferencesHelper;

    @Inject
    ContentSharer(PreferencesHelper preferencesHelper) {
        this.preferencesHelper = preferencesHelper;
    }

    public void shareTrack(@NonNull Activity callingActivity, @NonNull String trackName, @NonNull String artist,
                           @Nullable String youTubeLink) {
        ShareCompat.IntentBuilder.from(callingActivity)
                .setChooserTitle(callingActivity.getString(R.string.share_via))
                .setType("text/plain")
                .setText(getShareTrackText(callingActivity, trackName, artist, youTubeLink))
                .startChooser();
        // Set as soon as the chooser starts, whether or not the user goes on to pick an app and
        // send.
        preferencesHelper.hasSharedSong().set(true);
    }

    public void shareBadge(@NonNull Activity callingActivity, @NonNull String badgeTitle,
                           @DrawableRes int badgeResourceId) {
        // Declares the wildcard MIME type instead of text/plain, so the match is not limited to
        // apps that accept plain text.
        final Intent intent = ShareCompat.IntentBuilder.from(callingActivity)
                .setChooserTitle(callingActivity.getString(R.string.share_via))
                .setType("*/*")
                .setText(getShareBadgeText(callingActivity, badgeTitle))
                .createChooserIntent();

        // resolveActivity returns null when no installed app can handle the intent; starting it
        // then would throw ActivityNotFoundException, so a toast explains instead.
        if (intent.resolveActivity(callingActivity.getPackageManager()) != null) {
            callingActivity.startActivity(intent);
        } else {
            Toast.makeText(callingActivity, R.string.no_apps_to_share, Toast.LENGTH_SHORT).show();
        }
    }

    public void shareArtistProfile(@NonNull Activity callingActivity, @NonNull String artist,
                                   @NonNull String artistLink) {
        ShareCompat.IntentBuilder.from(callingActivity)
                .setChooserTitle(callingActivity.getString(R.string.share_via))
                .setType("text/plain")
                .setText(getShareArtistText(callingActivity, artist, artistLink))
                .startChooser();
        preferencesHelper.hasSharedArtist().set(true);
    }

    public void shareRelease(@NonNull Activity callingActivity, @NonNull String releaseName,
                             @NonNull String releaseLink) {
        ShareCompat.IntentBuilder.from(callingActivity)
                .setChooserTitle(callingActivity.getString(R.string.share_via))
                .setType("text/plain")
                .setText(getShareReleaseText(callingActivity, releaseName, releaseLink))
                .startChooser();
    }

    @NonNull
    private String getShareReleaseText(Activity callingActivity, String releaseName, String releaseLink) {
        return callingActivity.getString(R.string.share_release_text, releaseName, releaseLink);
    }

    @NonNull
    private String getShareBadgeText(@NonNull Activity callingActivity, @NonNull String badgeTitle) {
        return callingActivity.getString(R.string.share_text_badge, badgeTitle);
    }

    @NonNull
    private String getShareArtistText(@NonNull Context context, @NonNull String artist, @NonNull String artistLink) {
        return context.getString(R.string.share_artist_profile, artist, artistLink);
    }

    @NonNull
    private String getShareTrackText(@NonNull Context context, @NonNull String trackName, @NonNull String artist,
                                     @Nullable String youTubeLink) {
        // TextUtils.isEmpty is true for both null and "", so either one picks the two-argument
        // template without a link; otherwise the three-argument template adds the YouTube link.
        return !TextUtils.isEmpty(youTubeLink) ?
                context.getString(R.string.share_text_youtube, trackName, artist, youTubeLink) :
                context.getString(R.string.share_text_no_youtube, trackName, artist);
    }
}
