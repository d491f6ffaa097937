/*
 * Fetches artist and release data from the Discogs API as RxJava observables and keeps a local
 * history of artists and releases in Realm. The network methods chain calls: a search yields an
 * artist id that is fed into an artist lookup, and an artist id yields a release id that is fed
 * into a release lookup. Each chain ends without emitting when the first response carries an empty
 * list. Each Realm method opens the default instance, does one read or transaction and closes it.
 * The exception is artistReleasesHistory, which keeps one instance open for as long as its
 * subscription lives.
 */
package guru.charlie.android.data.datastore;

import android.support.annotation.NonNull;

import guru.charlie.android.data.mapper.DiscogsArtistMapper;
import guru.charlie.android.data.mapper.DiscogsReleaseMapper;
import guru.charlie.android.data.network.DiscogsApi;
import guru.charlie.android.data.network.DiscogsArtist;
import guru.charlie.android.data.network.DiscogsArtistReleases;
import guru.charlie.android.data.network.DiscogsArtistSearchResult;
import guru.charlie.android.data.network.DiscogsRelease;
import guru.charlie.android.data.realm.RealmDiscogsArtist;
import guru.charlie.android.data.realm.RealmDiscogsRelease;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Singleton
public class DiscogsDataStore {

    /**
     * Client for the Discogs web service; every network method here sends its requests through it.
     */
    private final DiscogsApi discogsApi;
    /**
     * Turns a fetched artist plus its release into the object that insertDiscogsArtist stores.
     */
    private final DiscogsArtistMapper discogsArtistMapper;
    /**
     * Converts stored release rows back into DiscogsRelease values for artistReleasesHistory.
     */
    private final DiscogsReleaseMapper discogsReleaseMapper;

    /**
     * Sort field and sort order passed to the artist releases request.
     */
    private static final String YEAR = "year";
    private static final String DESCENDING = "desc";
    /**
     * Type argument passed with the artist search request.
     */
    private static final String ARTIST_SEARCH_TYPE = "artist";
    /**
     * Token sent as the last argument of every Discogs request in this class.
     */
    private static final String DISCOGS_TOKEN = "DISCOGS_TOKEN_PLACEHOLDER";

    @Inject DiscogsDataStore(@NonNull DiscogsApi discogsApi,
                             @NonNull DiscogsArtistMapper artistMapper,
                             @NonNull DiscogsReleaseMapper releaseMapper) {
        this.discogsApi = discogsApi;
        discogsArtistMapper = artistMapper;
        discogsReleaseMapper = releaseMapper;
    }

    /**
     * Searches for the term, takes the id of the first result and fetches that artist's full
     * record. first() takes only the first response, and it signals NoSuchElementException if the
     * search observable completes without one. The filter then drops a response whose result list
     * is empty, so the returned observable completes without emitting instead of failing on
     * get(0).
     */
    @NonNull public Observable<DiscogsArtist> artist(final @NonNull String searchTerm) {
        return discogsApi.searchArtist(searchTerm, ARTIST_SEARCH_TYPE, 1, 1, DISCOGS_TOKEN)
                .first()
                .filter(new Func1<DiscogsArtistSearchResult, Boolean>() {
                    @Override public Boolean call(DiscogsArtistSearchResult discogsArtistSearchResult) {
                        return discogsArtistSearchResult.results().size() > 0; // if no return empty
                    }
                })
                .map(new Func1<DiscogsArtistSearchResult, String>() {
                    @Override public String call(DiscogsArtistSearchResult discogsArtistSearchResult) {
                        // The numeric id is turned into a String because the artist lookup below
                        // takes its id as text; an id of 45 becomes "45".
                        return String.valueOf(discogsArtistSearchResult.results().get(0).id());
                    }
                }).flatMap(new Func1<String, Observable<DiscogsArtist>>() {
                    @Override public Observable<DiscogsArtist> call(String artistId) {
                        return discogsApi.artist(artistId, DISCOGS_TOKEN);
                    }
                });
    }

    /**
     * Asks for up to ten of the artist's releases, sorted by year, newest first. It takes the
     * first one and loads its full release record. The stream completes without emitting when the
     * artist has no releases.
     */
    @NonNull public Observable<DiscogsRelease> artistLatestAlbumRelease(@NonNull String discogsArtistId) {
        return discogsApi.artistReleases(discogsArtistId, 10, 1, YEAR, DESCENDING, DISCOGS_TOKEN)
                .first()
                .map(new Func1<DiscogsArtistReleases, List<DiscogsArtistReleases.Release>>() {
                    @Override public List<DiscogsArtistReleases.Release> call(DiscogsArtistReleases discogsArtistReleases) {
                        return discogsArtistReleases.releases();
                    }
                })
                .filter(new Func1<List<DiscogsArtistReleases.Release>, Boolean>() {
                    @Override public Boolean call(List<DiscogsArtistReleases.Release> releases) {
                        return releases.size() > 0; // if no return empty
                    }
                })
                .map(new Func1<List<DiscogsArtistReleases.Release>, String>() {
                    @Override public String call(List<DiscogsArtistReleases.Release> releases) {
                        DiscogsArtistReleases.Release release = releases.get(0);
                        // Uses the main release id when the entry has one and the entry's own id
                        // otherwise. For an entry with mainReleaseId 500 and id 900 the lookup
                        // uses "500"; with no mainReleaseId it uses "900".
                        return String.valueOf(release.mainReleaseId() != null ? release.mainReleaseId() : release.id());
                    }
                })
                .switchMap(new Func1<String, Observable<DiscogsRelease>>() {
                    // switchMap receives at most one id here, because first() limits the chain to
                    // one response, so it behaves like flatMap.
                    @Override public Observable<DiscogsRelease> call(String releaseId) {
                        return discogsApi.release(releaseId, DISCOGS_TOKEN);
                    }
                });
    }

    /**
     * Counts every stored release row in the default Realm, not only those of one artist. Closing
     * before returning is fine because only a number leaves the method.
     */
    public long getArtistReleasesCount() {
        Realm realm = Realm.getDefaultInstance();
        long releaseCount = realm.where(RealmDiscogsRelease.class).count();
        realm.close();
        return releaseCount;
    }

    /**
     * True when a stored artist row has the same "id" as the given artist. The query is a count,
     * so nothing managed outlives the close below.
     */
    public boolean artistExistsInHistory(final @NonNull DiscogsArtist discogsArtist) {
        Realm realm = Realm.getDefaultInstance();
        boolean exists = realm.where(RealmDiscogsArtist.class)
                .equalTo("id", discogsArtist.id())
                .count() != 0;
        realm.close();
        return exists;
    }

    /**
     * Maps the artist and its release into one storable object and writes it in a transaction.
     * copyToRealmOrUpdate overwrites a row with the same primary key instead of adding a second
     * one, so saving an artist again replaces its earlier entry.
     */
    public void insertDiscogsArtist(final @NonNull DiscogsArtist discogsArtist,
                                    final @NonNull DiscogsRelease discogsRelease) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(
                        discogsArtistMapper.map(discogsArtist, discogsRelease));
            }
        });
        realm.close();
    }

    /**
     * Emits up to limit stored releases, and emits again whenever the release rows change, because
     * the async query's observable fires on each change. The async query is subscribed on the main
     * thread, whose Looper Realm's async queries need, and serves only as a trigger: loaded
     * results become a flag, unloaded emissions are dropped, and the real read runs after
     * observeOn on an io thread.
     */
    @NonNull public Observable<List<DiscogsRelease>> artistReleasesHistory(final int limit) {
        // Kept open for the async query for the whole life of the subscription; the unsubscribe
        // hook below is what closes it.
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(RealmDiscogsRelease.class)
                .findAllAsync()
                .asObservable()
                .doOnUnsubscribe(new Action0() {
                    @Override public void call() {
                        if (!realm.isClosed()) {
                            realm.close();
                        }
                    }
                })
                .map(new Func1<RealmResults<RealmDiscogsRelease>, Boolean>() {
                    @Override public Boolean call(RealmResults<RealmDiscogsRelease> realmDiscogsReleases) {
                        return realmDiscogsReleases.isLoaded();
                    }
                })
                .filter(new Func1<Boolean, Boolean>() {
                    @Override public Boolean call(Boolean isLoaded) {
                        return isLoaded;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .concatMap(new Func1<Boolean, Observable<List<DiscogsRelease>>>() {
                    @Override public Observable<List<DiscogsRelease>> call(Boolean aBoolean) {
                        // A new instance is opened here because a Realm instance and its results
                        // can only be used on the thread that opened them, and this step runs on
                        // an io thread.
                        Realm realm = Realm.getDefaultInstance();
                        RealmResults<RealmDiscogsRelease> realmDiscogsReleases = realm.where(RealmDiscogsRelease.class).findAll();
                        // Rows are mapped before close, since managed rows become unusable once
                        // their Realm closes. Math.min keeps subList in range: with limit 5 and 3
                        // rows it takes rows 0 to 2, and with limit 5 and 8 rows it takes rows 0
                        // to 4. The query is unsorted, so rows come in query order, and a negative
                        // limit makes subList throw.
                        List<DiscogsRelease> discogsReleases = discogsReleaseMapper.map(realmDiscogsReleases.subList(0, Math.min(limit, realmDiscogsReleases.size())));
                        realm.close();
                        return Observable.just(discogsReleases);
                    }
                });
    }
}
