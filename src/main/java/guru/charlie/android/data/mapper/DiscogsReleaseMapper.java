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
     * Maps one to one and keeps the order. An empty list gives an empty list, and a null list
     * throws NullPointerException.
     */
    public List<DiscogsRelease> map(List<RealmDiscogsRelease> realmDiscogsReleases) {
        List<DiscogsRelease> discogsReleases = new ArrayList<>();
        for (RealmDiscogsRelease realmDiscogsRelease : realmDiscogsReleases) {
            discogsReleases.add(map(realmDiscogsRelease));
        }
        return discogsReleases;
    }

    /**
     * The images list always has exactly one element, even when the stored image URI is null.
     */
    public DiscogsRelease map(RealmDiscogsRelease realmDiscogsRelease) {
        return DiscogsRelease.builder()
                .id(realmDiscogsRelease.getId())
                .genres(StringObject.stringObjectsToStrings(realmDiscogsRelease.getGenres()))
                .images(Collections.singletonList(DiscogsResourceImage.create(realmDiscogsRelease.getImageUri())))
                .notes(realmDiscogsRelease.getDescription())
                .released(realmDiscogsRelease.getDescription())
                .resourceUrl(realmDiscogsRelease.getResourceUrl())
                .uri(realmDiscogsRelease.getUri())
                .title(realmDiscogsRelease.getTitle())
                .year(realmDiscogsRelease.getYear())
                .build();
    }

    /**
     * Every call stamps lastIdentifiedAt with the current time. Genres are wrapped as StringObject
     * for storage.
     */
    public RealmDiscogsRelease map(DiscogsRelease discogsRelease) {
        RealmDiscogsRelease realmDiscogsRelease = new RealmDiscogsRelease();

        realmDiscogsRelease.setId(discogsRelease.id());
        realmDiscogsRelease.setUri(discogsRelease.uri());
        realmDiscogsRelease.setResourceUrl(discogsRelease.resourceUrl());
        realmDiscogsRelease.setLastIdentifiedAt(System.currentTimeMillis());

        realmDiscogsRelease.setImageUri(discogsRelease.uri());
        realmDiscogsRelease.setTitle(discogsRelease.title());
        realmDiscogsRelease.setYear(discogsRelease.year());
        realmDiscogsRelease.setDescription(discogsRelease.description());
        realmDiscogsRelease.setGenres(StringObject.stringsToStringObjects(discogsRelease.genres()));

        return realmDiscogsRelease;
    }
}
