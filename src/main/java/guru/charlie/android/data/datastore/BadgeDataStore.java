/*
 * Reads and updates the badge rows kept in the default Realm and hands out plain Badge objects
 * built by the injected BadgeMapper. Each method opens its own Realm instance and closes it before
 * returning. The exception is getBadges, whose outer instance stays open until its stream is
 * unsubscribed. That stream emits the full ordered list again after badge writes, so the commits
 * made by awardBadge and refresh are what push new lists to it.
 */
package guru.charlie.android.data.datastore;

import android.support.annotation.NonNull;

import guru.charlie.android.data.mapper.BadgeMapper;
import guru.charlie.android.data.model.Badge;
import guru.charlie.android.data.realm.RealmBadge;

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
public class BadgeDataStore {

    private final BadgeMapper badgeMapper;

    @Inject
    BadgeDataStore(BadgeMapper badgeMapper) {
        this.badgeMapper = badgeMapper;
    }

    @NonNull
    public Observable<List<Badge>> getBadges() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(RealmBadge.class)
                .findAllSortedAsync("order", Sort.ASCENDING)
                .asObservable()
                .map(new Func1<RealmResults<RealmBadge>, Boolean>() {
                    @Override
                    public Boolean call(RealmResults<RealmBadge> realmBadges) {
                        return realmBadges.isLoaded();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (!realm.isClosed()) {
                            realm.close();
                        }
                    }
                })
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean loaded) {
                        return loaded;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .concatMap(new Func1<Boolean, Observable<List<Badge>>>() {
                    @Override
                    public Observable<List<Badge>> call(Boolean aBoolean) {
                        final Realm realm = Realm.getDefaultInstance();
                        final RealmResults<RealmBadge> realmBadges = realm.where(RealmBadge.class)
                                .findAllSorted("order", Sort.ASCENDING);
                        List<Badge> badges = badgeMapper.map(realmBadges);
                        realm.close();
                        return Observable.just(badges);
                    }
                });
    }

    /**
     * Picks the first badge that matches both type and unlock quantity. If none matches, findFirst
     * yields null, and that null is what the mapper receives. The query runs at call time, not on
     * subscription, and its result is wrapped in an Observable that emits one value.
     */
    public Observable<Badge> getBadge(@NonNull final String type,
                                      final int quantityNeededToUnlock) {
        final Realm realm = Realm.getDefaultInstance();
        final RealmBadge realmBadge = realm.where(RealmBadge.class)
                .equalTo("quantityNeededToUnlock", quantityNeededToUnlock)
                .equalTo("type", type)
                .findFirst();
        final Badge badge = badgeMapper.map(realmBadge);
        realm.close();
        return Observable.just(badge);
    }

    public void awardBadge(@NonNull final String uuid) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmBadge realmBadge =
                        realm.where(RealmBadge.class)
                                .equalTo("uuid", uuid)
                                .findFirst();
                // An unknown uuid leaves the transaction empty, and no row is created.
                if (realmBadge != null) {
                    realmBadge.setHasBeenRewarded(true);
                }
            }
        });
        realm.close();
    }

    public void refresh() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Writes the first badge's flag back to its own value and stores it again. The
                // data stays the same, but the committed write lets live results, such as the one
                // getBadges observes, emit again. With no badges stored, nothing is written.
                RealmBadge first = realm.where(RealmBadge.class).findFirst();
                if (first != null) {
                    first.setHasBeenRewarded(first.hasBeenRewarded());
                    realm.insertOrUpdate(first);
                }

            }
        });
        realm.close();
    }
}
