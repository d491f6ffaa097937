/*
 * Builds a RealmDiscogsArtist for storage from a network DiscogsArtist plus one release, which
 * DiscogsReleaseMapper converts into the stored latest release.
 */
package guru.charlie.android.data.mapper;

import android.support.annotation.NonNull;

import guru.charlie.android.data.network.DiscogsArtist;
import guru.charlie.android.data.network.DiscogsRelease;
import guru.charlie.android.data.realm.RealmDiscogsArtist;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DiscogsArtistMapper {

    private final DiscogsReleaseMapper discogsReleaseMapper;

    @Inject
    DiscogsArtistMapper(DiscogsReleaseMapper discogsReleaseMapper) {
        this.discogsReleaseMapper = discogsReleaseMapper;
    }

    public RealmDiscogsArtist map(
            @NonNull DiscogsArtist discogsArtist,
            @NonNull DiscogsRelease discogsRelease) {
        RealmDiscogsArtist realmDiscogsArtist = new RealmDiscogsArtist();

        realmDiscogsArtist.setId(discogsArtist.id());
        // Keeps only the first image URI, or null when the artist has no images.
        realmDiscogsArtist.setImageUri(discogsArtist.images() != null && !discogsArtist.images().isEmpty()
                ? discogsArtist.images().get(0).uri()
                : null);
        realmDiscogsArtist.setName(discogsArtist.name());
        realmDiscogsArtist.setProfile(discogsArtist.profile());
        realmDiscogsArtist.setResourceUrl(discogsArtist.resourceUrl());
        realmDiscogsArtist.setUri(discogsArtist.uri());

        // Whatever release is passed in becomes the stored latest release. The timestamp below
        // records when this mapping ran, in epoch milliseconds.
        realmDiscogsArtist.setLatestRelease(discogsReleaseMapper.map(discogsRelease));
        realmDiscogsArtist.setLastIdentifiedAt(System.currentTimeMillis());

        return realmDiscogsArtist;
    }
}
