/*
 * Stores identified tracks in Realm and reads them back newest first. insertTrackInHistory writes
 * one track, getTracks streams the most recent ones and re-emits whenever the track table changes,
 * and getTracksCount reports how many rows exist.
 */
package guru.charlie.android.data.datastore;

import guru.charlie.android.data.mapper.TrackMapper;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.data.realm.RealmTrack;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Singleton
public class TrackDataStore {

    /**
     * Converts tracks to storable rows and stored rows back to tracks.
     */
    private final TrackMapper trackMapper;

    @Inject TrackDataStore(TrackMapper mapper) {
        trackMapper = mapper;
    }

    /**
     * copyToRealmOrUpdate overwrites a row with the same primary key, so inserting a track again
     * replaces it rather than adding a duplicate.
     */
    public void insertTrackInHistory(final Track track) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(trackMapper.map(track));
            }
        });
        realm.close();
    }

    /**
     * The async query is subscribed on the main thread for its Looper and only signals that
     * results are loaded. The io-thread step then reads again with a fresh instance, because a
     * Realm instance is bound to its thread.
     */
    public Observable<List<Track>> getTracks(final int limit) {
        // Closed by the unsubscribe hook, so it lives exactly as long as the subscription.
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(RealmTrack.class)
                .findAllSortedAsync("identifiedAt", Sort.DESCENDING)
                .asObservable()
                .doOnUnsubscribe(new Action0() {
                    @Override public void call() {
                        if (!realm.isClosed()) {
                            realm.close();
                        }
                    }
                })
                .map(new Func1<RealmResults<RealmTrack>, Boolean>() {
                    @Override public Boolean call(RealmResults<RealmTrack> realmTracks) {
                        return realmTracks.isLoaded();
                    }
                })
                .filter(new Func1<Boolean, Boolean>() {
                    @Override public Boolean call(Boolean loaded) { return loaded; }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .concatMap(new Func1<Boolean, Observable<List<Track>>>() {
                    @Override public Observable<List<Track>> call(Boolean aBoolean) {
                        Realm realm = Realm.getDefaultInstance();
                        // Sorted the same way as the trigger query, so the limit keeps the newest
                        // tracks: with 50 stored and limit 20, the 20 latest by identifiedAt are
                        // mapped. Mapping happens before close, and a negative limit makes subList
                        // throw.
                        RealmResults<RealmTrack> realmTracks = realm.where(RealmTrack.class).findAllSorted("identifiedAt", Sort.DESCENDING);
                        List<Track> tracks = trackMapper.map(realmTracks.subList(0, Math.min(limit, realmTracks.size())));
                        realm.close();
                        return Observable.just(tracks);
                    }
                });
    }

    /**
     * Counts all stored track rows; the instance is closed before the number is returned.
     */
    public long getTracksCount() {
        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(RealmTrack.class).count();
        realm.close();
        return count;
    }

}
