/*
 * Converts tracks between the Track model and RealmTrack records, handing default album art to
 * DefaultAlbumArtMapper in both directions. The list form maps each RealmTrack in order and gives
 * the rows alternating background colors.
 */
package guru.charlie.android.data.mapper;

import android.support.annotation.ColorRes;

import guru.charlie.android.R;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.data.realm.RealmTrack;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrackMapper {

  private final DefaultAlbumArtMapper defaultAlbumArtMapper;

  @Inject
  TrackMapper(DefaultAlbumArtMapper defaultAlbumArtMapper) {
    this.defaultAlbumArtMapper = defaultAlbumArtMapper;
  }

  /**
   * Copies the Track fields into a new record; backgroundColor is not stored, so it has to be
   * supplied again when reading the record back.
   */
  public RealmTrack map(Track track) {
    RealmTrack realmTrack = new RealmTrack();
    realmTrack.setUuid(track.uuid());
    realmTrack.setTrack(track.track());
    realmTrack.setAlbum(track.album());
    realmTrack.setAlbumArtUri(track.albumArtUri());
    realmTrack.setArtist(track.artist());
    realmTrack.setIdentifiedAt(track.identifiedTimeStamp());
    realmTrack.setYouTubeLink(track.youTubeLink());
    realmTrack.setRealmDefaultAlbumArt(defaultAlbumArtMapper.map(track.defaultAlbumArt()));
    realmTrack.setReleaseYear(track.releaseYear());
    return realmTrack;
  }

  /**
   * backgroundColor is a color resource id, not a resolved color value, and it is only carried
   * into the model.
   */
  public Track map(RealmTrack realmTrack, @ColorRes int backgroundColor) {
    return Track.builder()
        .uuid(realmTrack.getUuid())
        .artist(realmTrack.getArtist())
        .track(realmTrack.getTrack())
        .album(realmTrack.getAlbum())
        .youTubeLink(realmTrack.getYouTubeLink())
        .albumArtUri(realmTrack.getAlbumArtUri())
        .releaseYear(realmTrack.getReleaseYear())
        .defaultAlbumArt(defaultAlbumArtMapper.map(realmTrack.getRealmDefaultAlbumArt()))
        .identifiedTimeStamp(realmTrack.getIdentifiedAt())
        .backgroundColor(backgroundColor)
        .build();
  }

  public List<Track> map(List<RealmTrack> realmTracks) {
    List<Track> tracks = new ArrayList<>();
    for (int i = 0; i < realmTracks.size(); i++) {
      // Even indexes get white and odd ones backgroundLighter, so indexes 0, 1, 2 give white,
      // lighter, white; an empty list returns an empty list.
      tracks.add(map(realmTracks.get(i), i % 2 == 0 ? android.R.color.white : R.color.backgroundLighter));
    }
    return tracks;
  }
}
