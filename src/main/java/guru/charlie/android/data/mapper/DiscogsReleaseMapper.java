/*
 * Converts Discogs releases in both directions between the network model DiscogsRelease and the
 * stored RealmDiscogsRelease, with a list variant for reading stored releases back. Genre strings
 * pass through StringObject's helpers. The image list shrinks to one stored URI, and only the year
 * of the release date survives a round trip.
 */
package guru.charlie.android.data.mapper;

import guru.charlie.android.data.network.DiscogsRelease;
import guru.charlie.android.data.network.DiscogsResourceImage;
import guru.charlie.android.data.realm.RealmDiscogsRelease;
import guru.charlie.android.data.realm.StringObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DiscogsReleaseMapper {

    @Inject
    DiscogsReleaseMapper() {}

    /**
     * Maps each element in order, so the result has the same size as the input. An empty list
     * gives an empty list, and a null list throws when the loop starts.
     */
    public List<DiscogsRelease> map(List<RealmDiscogsRelease> realmDiscogsReleases) {
        List<DiscogsRelease> discogsReleases = new ArrayList<>();
        for (RealmDiscogsRelease realmDiscogsRelease : realmDiscogsReleases) {
            discogsReleases.add(map(realmDiscogsRelease));
        }
        return discogsReleases;
    }

    /**
     * The images list holds the stored image URI as its one element, or is null when none is
     * stored. Only the year of the release date is stored, so it stands for the date.
     */
    public DiscogsRelease map(RealmDiscogsRelease realmDiscogsRelease) {
        // The stored year feeds both released, as text, and year, so a stored year of 1999 gives a
        // released value of "1999".
        return DiscogsRelease.builder()
                .id(realmDiscogsRelease.getId())
                .genres(StringObject.stringObjectsToStrings(realmDiscogsRelease.getGenres()))
                .images(realmDiscogsRelease.getImageUri() != null
                        ? Collections.singletonList(DiscogsResourceImage.create(realmDiscogsRelease.getImageUri()))
                        : null)
                .notes(realmDiscogsRelease.getDescription())
                .released(String.valueOf(realmDiscogsRelease.getYear()))
                .resourceUrl(realmDiscogsRelease.getResourceUrl())
                .uri(realmDiscogsRelease.getUri())
                .title(realmDiscogsRelease.getTitle())
                .year(realmDiscogsRelease.getYear())
                .build();
    }

    public RealmDiscogsRelease map(DiscogsRelease discogsRelease) {
        RealmDiscogsRelease realmDiscogsRelease = new RealmDiscogsRelease();

        realmDiscogsRelease.setId(discogsRelease.id());
        realmDiscogsRelease.setUri(discogsRelease.uri());
        realmDiscogsRelease.setResourceUrl(discogsRelease.resourceUrl());
        // Records when this stored copy was made, in epoch milliseconds, not when the release came
        // out.
        realmDiscogsRelease.setLastIdentifiedAt(System.currentTimeMillis());

        // Uses the first image only, or null when the release has none.
        realmDiscogsRelease.setImageUri(discogsRelease.images() != null && !discogsRelease.images().isEmpty()
                ? discogsRelease.images().get(0).uri()
                : null);
        realmDiscogsRelease.setTitle(discogsRelease.title());
        realmDiscogsRelease.setYear(discogsRelease.year());
        // The description written here is what the reverse mapping reads back as notes.
        realmDiscogsRelease.setDescription(discogsRelease.description());
        // Genres are converted to StringObject wrappers for storage; the reverse mapping turns
        // them back into strings.
        realmDiscogsRelease.setGenres(StringObject.stringsToStringObjects(discogsRelease.genres()));

        return realmDiscogsRelease;
    }
}
