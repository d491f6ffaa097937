/*
 * Turns a Gracenote album lookup response into a Track, reading only the first album and its
 * matched track. Album title, artist and track title are required, and a missing one aborts with a
 * ResponseParsingException naming the cause. Release year and cover art are optional. When no art
 * URL is found, a random default art from DefaultAlbumArtDataStore is used instead. A GnException
 * raised while reading the SDK objects in map is reported as CANNOT_ACCESS_ALBUMS.
 */
package guru.charlie.android.data.mapper;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.gracenote.gnsdk.GnAlbum;
import com.gracenote.gnsdk.GnContent;
import com.gracenote.gnsdk.GnException;
import com.gracenote.gnsdk.GnImageSize;
import com.gracenote.gnsdk.GnResponseAlbums;

import guru.charlie.android.data.datastore.DefaultAlbumArtDataStore;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.exception.NoRecognizedAlbumsException;
import guru.charlie.android.exception.ResponseParsingException;
import guru.charlie.android.util.RandomUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GracenoteAlbumMapper {

    private final DefaultAlbumArtDataStore defaultAlbumArtDataStore;

    @Inject
    GracenoteAlbumMapper(DefaultAlbumArtDataStore defaultAlbumArtDataStore) {
        this.defaultAlbumArtDataStore = defaultAlbumArtDataStore;
    }

    public Track map(GnResponseAlbums gnResponseAlbums) {
        // An empty response fails at once with NoRecognizedAlbumsException, before any iterator is
        // touched.
        if (gnResponseAlbums.resultCount() == 0) {
            throw new NoRecognizedAlbumsException();
        }

        try {
            // Only the first album is used; any further matches in the response are ignored.
            GnAlbum gnAlbum = gnResponseAlbums.albums().getIterator().next();
            Track.Builder trackBuilder = Track.builder();

            // Album
            String gnAlbumTitle = gnAlbum.title().display();
            if (gnAlbumTitle == null || gnAlbumTitle.isEmpty()) {
                throw new ResponseParsingException(ResponseParsingException.Cause.ALBUM_NOT_IDENTIFIED);
            }
            trackBuilder.album(gnAlbumTitle);

            // Artist
            String artist = null;
            // The matched track's artist wins. The album artist is the fallback when no track
            // matched or the track's artist name is null or empty.
            if (gnAlbum.trackMatched() != null) {
                artist = gnAlbum.trackMatched().artist().name().display();
            }
            if (artist == null || artist.isEmpty()) {
                artist = gnAlbum.artist().name().display();
            }
            if (artist == null || artist.isEmpty()) {
                throw new ResponseParsingException(ResponseParsingException.Cause.ARTIST_NOT_IDENTIFIED);
            }
            trackBuilder.artist(artist);

            // Track
            String trackTitle = null;
            if (gnAlbum.trackMatched() != null) {
                trackTitle = gnAlbum.trackMatched().title().display();
            }
            // Unlike the artist, an empty track title is accepted; only null fails.
            if (trackTitle == null) {
                throw new ResponseParsingException(ResponseParsingException.Cause.TRACK_NOT_IDENTIFIED);
            }
            // Reaching here means trackMatched was non-null, since the title came from it, so the
            // uuid read that follows cannot hit a null matched track.
            trackBuilder.track(trackTitle);

            // Gracenote Uuid
            trackBuilder.uuid(gnAlbum.trackMatched().gnUId());

            // Release Year
            if (gnAlbum.year() != null && !gnAlbum.year().isEmpty()) {
                // Set only for non-empty text; otherwise the builder's year is left untouched.
                trackBuilder.releaseYear(gnAlbum.year());
            }

            // Album Art
            String gnAlbumArtUri = getAlbumArtUri(gnAlbum.coverArt());
            // The scheme is prepended to whatever getAlbumArtUri returned. A null or empty result
            // instead picks one default art at random.
            if (!TextUtils.isEmpty(gnAlbumArtUri)) {
                trackBuilder.albumArtUri("http://" + gnAlbumArtUri);
            } else {
                trackBuilder.defaultAlbumArt(RandomUtils.chooseFromList(defaultAlbumArtDataStore.defaultAlbumArts()));
            }

            // Background
            trackBuilder.backgroundColor(android.R.color.white);

            // Identified
            trackBuilder.identifiedTimeStamp(System.currentTimeMillis());

            // Background color and identified timestamp are fixed values per call, not taken from
            // the response.
            return trackBuilder.build();
        } catch (GnException e) {
            // SDK access failures anywhere above surface as CANNOT_ACCESS_ALBUMS.
            throw new ResponseParsingException(ResponseParsingException.Cause.CANNOT_ACCESS_ALBUMS);
        }
    }

    /**
     * Tries asset sizes in order from large to medium, small and unknown, stopping at the first
     * non-empty URL. If all of these are empty and the content has any assets, it falls back to
     * the first asset of any size. Null content gives null.
     */
    @Nullable
    private String getAlbumArtUri(@Nullable GnContent gnContent) {
        String gnCoverArtUri = null;
        if (gnContent != null) {
            gnCoverArtUri = gnContent.asset(GnImageSize.kImageSizeLarge).url();
            if (TextUtils.isEmpty(gnCoverArtUri)) {
                gnCoverArtUri = gnContent.asset(GnImageSize.kImageSizeMedium).url();
                if (TextUtils.isEmpty(gnCoverArtUri)) {
                    gnCoverArtUri = gnContent.asset(GnImageSize.kImageSizeSmall).url();
                    if (TextUtils.isEmpty(gnCoverArtUri)) {
                        gnCoverArtUri = gnContent.asset(GnImageSize.kImageSizeUnknown).url();
                        if (TextUtils.isEmpty(gnCoverArtUri)) {
                            if (gnContent.assets().count() > 0) {
                                // Reset so that a failed lookup below returns null rather than an
                                // empty string left over from the size checks.
                                gnCoverArtUri = null;
                                try {
                                    gnCoverArtUri = gnContent.assets().getIterator().next().url();
                                } catch (GnException ignored) {}
                            }
                        }
                    }
                }
            }
        }
        return gnCoverArtUri;
    }
}
