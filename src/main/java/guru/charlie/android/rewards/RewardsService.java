/*
 * Started Android service that watches the track list, the artist release history and three
 * preference flags (rated, shared artist, shared song), and awards a badge when a threshold or
 * flag is met. onCreate injects the data stores and creates the shared CompositeSubscription. Each
 * onStartCommand clears that set and adds nine Rx chains to it, one per badge. Every chain takes
 * the same path: filter the source value, switchMap to the matching badge from BadgeDataStore,
 * drop badges already rewarded, post a win message from User.charlie() to the chat, award the
 * badge and notify AppRater. The track source and the release source are each published once and
 * shared by their chains, so each upstream emission is processed once and fans out to every chain.
 */
package guru.charlie.android.rewards;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import guru.charlie.android.application.CharlieApplication;
import guru.charlie.android.charlie.Charlie;
import guru.charlie.android.data.datastore.BadgeDataStore;
import guru.charlie.android.data.datastore.ChatMessageDataStore;
import guru.charlie.android.data.datastore.DiscogsDataStore;
import guru.charlie.android.data.datastore.TrackDataStore;
import guru.charlie.android.data.model.Badge;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.data.model.User;
import guru.charlie.android.data.network.DiscogsRelease;
import guru.charlie.android.data.preference.PreferencesHelper;
import guru.charlie.android.data.realm.RealmBadge;
import guru.charlie.android.util.AppRater;
import guru.charlie.android.util.RxUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Relies on Android calling onCreate before any onStartCommand, because the injected fields and
 * the subscriptions set that every listener uses are set up only there.
 */
public class RewardsService extends Service {

    @Inject Charlie charlie;
    @Inject TrackDataStore trackDataStore;
    @Inject BadgeDataStore badgeDataStore;
    @Inject AppRater appRater;
    @Inject PreferencesHelper preferencesHelper;
    @Inject ChatMessageDataStore chatMessageDataStore;
    @Inject DiscogsDataStore discogsDataStore;
    /**
     * Holds every chain built in onStartCommand; it is assigned once in onCreate and only cleared
     * afterwards, never replaced.
     */
    private CompositeSubscription subscriptions;

    /**
     * Android creates services through a public no-argument constructor; the dependencies arrive
     * later, in onCreate, not here.
     */
    public RewardsService() {
    }

    /**
     * Uses an explicit intent, so each call either creates the service or delivers another
     * onStartCommand to the running one, which rebuilds all listeners.
     */
    public static void startRewardsService(Context context) {
        Intent rewardsServiceIntent = new Intent(context, RewardsService.class);
        context.startService(rewardsServiceIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The component must be built and injected before onStartCommand runs, because every
        // listener reads the injected stores while its chain is being built.
        RewardsServiceComponent component = DaggerRewardsServiceComponent.builder()
                .applicationComponent(CharlieApplication.getApplicationComponent(this))
                .build();
        component.inject(this);

        // With no arguments this yields an empty CompositeSubscription that the listener methods
        // add to.
        subscriptions = Subscriptions.from();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Removes the chains left by an earlier start first; without this, each repeated start
        // would add nine more chains and duplicate listeners would all react to the same emission.
        RxUtils.clearSubscriptions(subscriptions);
        listenForTrackBadgesEvents();
        listenForTrackShareEvents();
        listenForArtistBioShareEvents();
        listenForAppRateEvents();
        listenForAlbumReleaseEvents();

        // START_NOT_STICKY means that if the system kills the service, it is not recreated on its
        // own, so the listeners return only on the next startService call.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // The listeners go with the service, so a later start does not find an earlier set running.
        RxUtils.clearSubscriptions(subscriptions);
        super.onDestroy();
    }

    /**
     * Builds two chains over the release history, for ALBUM_RELEASE levels 8 and 100.
     * publish().autoConnect(2) subscribes to discogsDataStore only when the second chain below
     * subscribes, and both chains then share that one upstream subscription. If a chain is added
     * or removed, the count must change with it, or the source never connects.
     */
    private void listenForAlbumReleaseEvents() {
        //track full catalog
        final Observable<List<DiscogsRelease>> fullCatalogObs = discogsDataStore
                .artistReleasesHistory(100)
                .doOnNext(new Action1<List<DiscogsRelease>>() {
                    @Override
                    public void call(List<DiscogsRelease> discogsReleases) {
                        // Sits ahead of debounce, so refresh runs for every list that arrives,
                        // including lists that debounce then drops because another one follows
                        // within a second.
                        badgeDataStore.refresh();
                    }
                })
                .debounce(1, TimeUnit.SECONDS)
                .publish()
                .autoConnect(2);

        // subscriptions
        subscriptions.add(fullCatalogObs.filter(new Func1<List<DiscogsRelease>, Boolean>() {
            @Override
            public Boolean call(List<DiscogsRelease> discogsReleases) {
                // Example: a history of 8 or more releases passes and 7 does not; a list of 50
                // passes this chain but not the 100-release chain below.
                return discogsReleases.size() >= 8;
            }
        }).switchMap(new Func1<List<DiscogsRelease>, Observable<Badge>>() {
            // switchMap drops the lookup started for an earlier list when a newer list arrives, so
            // only the latest list's lookup can emit a badge.
            @Override
            public Observable<Badge> call(List<DiscogsRelease> discogsReleases) {
                return badgeDataStore.getBadge(RealmBadge.ALBUM_RELEASE, 8);
            }
        }).filter(new Func1<Badge, Boolean>() {
            @Override
            public Boolean call(Badge badge) {
                // Passes only badges not yet rewarded, so a threshold that later lists reach again
                // posts no second message as long as the badge reports itself as rewarded.
                return !badge.hasBeenRewarded();
            }
        }).doOnNext(new Action1<Badge>() {
            @Override
            public void call(Badge badge) {
                // The chat message is posted before awardBadge runs; both happen for each badge
                // that passes the filter, and updateLastWonBadge follows them.
                chatMessageDataStore.insertNewBadgeMessage(charlie.badgeWonTextMessage(), badge, User.charlie());
            }
        }).doOnNext(new Action1<Badge>() {
            @Override
            public void call(Badge badge) {
                badgeDataStore.awardBadge(badge.uuid());
            }
        }).doOnNext(updateLastWonBadge)
                .subscribe(new RxUtils.DefaultSubscriber()));


        // Same steps as the chain above with a threshold of 100; a list of 100 or more releases
        // satisfies both chains, so both lookups run for it.
        subscriptions.add(fullCatalogObs.filter(new Func1<List<DiscogsRelease>, Boolean>() {
            @Override
            public Boolean call(List<DiscogsRelease> discogsReleases) {
                return discogsReleases.size() >= 100;
            }
        }).switchMap(new Func1<List<DiscogsRelease>, Observable<Badge>>() {
            @Override
            public Observable<Badge> call(List<DiscogsRelease> discogsReleases) {
                return badgeDataStore.getBadge(RealmBadge.ALBUM_RELEASE, 100);
            }
        }).filter(new Func1<Badge, Boolean>() {
            @Override
            public Boolean call(Badge badge) {
                return !badge.hasBeenRewarded();
            }
        }).doOnNext(new Action1<Badge>() {
            @Override
            public void call(Badge badge) {
                chatMessageDataStore.insertNewBadgeMessage(charlie.badgeWonTextMessage(), badge, User.charlie());
            }
        }).doOnNext(new Action1<Badge>() {
            @Override
            public void call(Badge badge) {
                badgeDataStore.awardBadge(badge.uuid());
            }
        }).doOnNext(updateLastWonBadge)
                .subscribe(new RxUtils.DefaultSubscriber()));
    }

    /**
     * Debounce keeps only the last value of a burst of has-rated changes that arrive less than one
     * second apart. A settled true value then looks up the APP_RATE badge at level 1 and awards it
     * if it is not yet rewarded.
     */
    private void listenForAppRateEvents() {

        subscriptions.add(preferencesHelper.hasRated().asObservable()
                .debounce(1, TimeUnit.SECONDS)
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean hasRated) {
                        // Returning the flag itself lets only true through, so nothing in this
                        // chain reacts when the flag turns false.
                        return hasRated;
                    }
                }).switchMap(new Func1<Boolean, Observable<Badge>>() {
                    @Override
                    public Observable<Badge> call(Boolean hasRated) {
                        return badgeDataStore.getBadge(RealmBadge.APP_RATE, 1);
                    }
                }).filter(new Func1<Badge, Boolean>() {
                    @Override
                    public Boolean call(Badge badge) {
                        return !badge.hasBeenRewarded();
                    }
                }).doOnNext(new Action1<Badge>() {
                    @Override
                    public void call(Badge badge) {
                        chatMessageDataStore.insertNewBadgeMessage(charlie.badgeWonTextMessage(), badge, User.charlie());
                    }
                }).doOnNext(new Action1<Badge>() {
                    @Override
                    public void call(Badge badge) {
                        badgeDataStore.awardBadge(badge.uuid());
                    }
                }).doOnNext(updateLastWonBadge)
                .subscribe(new RxUtils.DefaultSubscriber()));
    }
    /**
     * Same flow as the app-rate listener, driven by the shared-artist flag and the ARTIST_SHARE
     * badge at level 1.
     */
    private void listenForArtistBioShareEvents() {
        subscriptions.add(preferencesHelper.hasSharedArtist().asObservable()
                .debounce(1, TimeUnit.SECONDS)
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean hasSharedArtist) {
                        return hasSharedArtist;
                    }
                }).switchMap(new Func1<Boolean, Observable<Badge>>() {
                    @Override
                    public Observable<Badge> call(Boolean hasSharedArtist) {
                        return badgeDataStore.getBadge(RealmBadge.ARTIST_SHARE, 1);
                    }
                }).filter(new Func1<Badge, Boolean>() {
                    @Override
                    public Boolean call(Badge badge) {
                        return !badge.hasBeenRewarded();
                    }
                }).doOnNext(new Action1<Badge>() {
                    @Override
                    public void call(Badge badge) {
                        chatMessageDataStore.insertNewBadgeMessage(charlie.badgeWonTextMessage(), badge, User.charlie());
                    }
                }).doOnNext(new Action1<Badge>() {
                    @Override
                    public void call(Badge badge) {
                        badgeDataStore.awardBadge(badge.uuid());
                    }
                }).doOnNext(updateLastWonBadge)
                .subscribe(new RxUtils.DefaultSubscriber()));
    }

    /**
     * Same flow again, for the shared-song flag and the TRACK_SHARE badge at level 1.
     */
    private void listenForTrackShareEvents() {
        subscriptions.add(preferencesHelper.hasSharedSong().asObservable()
                .debounce(1, TimeUnit.SECONDS)
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean hasSharedTrack) {
                        return hasSharedTrack;
                    }
                }).switchMap(new Func1<Boolean, Observable<Badge>>() {
                    @Override
                    public Observable<Badge> call(Boolean hasSharedTrack) {
                        return badgeDataStore.getBadge(RealmBadge.TRACK_SHARE, 1);
                    }
                }).filter(new Func1<Badge, Boolean>() {
                    @Override
                    public Boolean call(Badge badge) {
                        return !badge.hasBeenRewarded();
                    }
                }).doOnNext(new Action1<Badge>() {
                    @Override
                    public void call(Badge badge) {
                        chatMessageDataStore.insertNewBadgeMessage(charlie.badgeWonTextMessage(), badge, User.charlie());
                    }
                }).doOnNext(new Action1<Badge>() {
                    @Override
                    public void call(Badge badge) {
                        badgeDataStore.awardBadge(badge.uuid());
                    }
                }).doOnNext(updateLastWonBadge)
                .subscribe(new RxUtils.DefaultSubscriber()));
    }

    /**
     * Builds four chains over the track list, for TRACK_RECOGNIZED levels 1, 7, 24 and 100.
     * autoConnect(4) holds off subscribing to trackDataStore until the fourth chain below has
     * subscribed, so adding or removing a chain requires changing that count.
     */
    private void listenForTrackBadgesEvents() {

        //track full catalog
        final Observable<List<Track>> fullCatalogObs = trackDataStore.getTracks(100)
                .debounce(1, TimeUnit.SECONDS)
                .doOnNext(new Action1<List<Track>>() {
                    @Override
                    public void call(List<Track> tracks) {
                        // Unlike the release source, this runs after debounce, so refresh happens
                        // once per list that stayed unchanged for one second.
                        badgeDataStore.refresh();
                    }
                })
                .publish()
                .autoConnect(4);

        // subscriptions
        subscriptions.add(fullCatalogObs.filter(new Func1<List<Track>, Boolean>() {
            @Override
            public Boolean call(List<Track> tracks) {
                // Example: a list of 10 tracks passes the 1 and 7 filters but not 24 or 100, so
                // two badge lookups run; an empty list passes none of the four.
                return tracks.size() >= 1;
            }
        }).switchMap(new Func1<List<Track>, Observable<Badge>>() {
            @Override
            public Observable<Badge> call(List<Track> tracks) {
                return badgeDataStore.getBadge(RealmBadge.TRACK_RECOGNIZED, 1);
            }
        }).filter(new Func1<Badge, Boolean>() {
            @Override
            public Boolean call(Badge badge) {
                return !badge.hasBeenRewarded();
            }
        }).doOnNext(new Action1<Badge>() {
            @Override
            public void call(Badge badge) {
                // Each badge posts its own message, so a list that crosses several thresholds at
                // once yields one chat message per newly won badge.
                chatMessageDataStore.insertNewBadgeMessage(charlie.badgeWonTextMessage(), badge, User.charlie());
            }
        }).doOnNext(new Action1<Badge>() {
            @Override
            public void call(Badge badge) {
                badgeDataStore.awardBadge(badge.uuid());
            }
        }).doOnNext(updateLastWonBadge)
                .subscribe(new RxUtils.DefaultSubscriber()));

        subscriptions.add(fullCatalogObs.filter(new Func1<List<Track>, Boolean>() {
            @Override
            public Boolean call(List<Track> tracks) {
                // Second level: needs at least 7 tracks, and the level passed to getBadge matches
                // this threshold.
                return tracks.size() >= 7;
            }
        }).switchMap(new Func1<List<Track>, Observable<Badge>>() {
            @Override
            public Observable<Badge> call(List<Track> tracks) {
                return badgeDataStore.getBadge(RealmBadge.TRACK_RECOGNIZED, 7);
            }
        }).filter(new Func1<Badge, Boolean>() {
            @Override
            public Boolean call(Badge badge) {
                return !badge.hasBeenRewarded();
            }
        }).doOnNext(new Action1<Badge>() {
            @Override
            public void call(Badge badge) {
                chatMessageDataStore.insertNewBadgeMessage(charlie.badgeWonTextMessage(), badge, User.charlie());
            }
        }).doOnNext(new Action1<Badge>() {
            @Override
            public void call(Badge badge) {
                badgeDataStore.awardBadge(badge.uuid());
            }
        }).doOnNext(updateLastWonBadge)
                .subscribe(new RxUtils.DefaultSubscriber()));

        subscriptions.add(fullCatalogObs.filter(new Func1<List<Track>, Boolean>() {
            @Override
            public Boolean call(List<Track> tracks) {
                // Third level, at 24 tracks; a list of 24 also satisfies the two chains above, and
                // each chain checks the rewarded state of its own badge.
                return tracks.size() >= 24;
            }
        }).switchMap(new Func1<List<Track>, Observable<Badge>>() {
            @Override
            public Observable<Badge> call(List<Track> tracks) {
                return badgeDataStore.getBadge(RealmBadge.TRACK_RECOGNIZED, 24);
            }
        }).filter(new Func1<Badge, Boolean>() {
            @Override
            public Boolean call(Badge badge) {
                return !badge.hasBeenRewarded();
            }
        }).doOnNext(new Action1<Badge>() {
            @Override
            public void call(Badge badge) {
                chatMessageDataStore.insertNewBadgeMessage(charlie.badgeWonTextMessage(), badge, User.charlie());
            }
        }).doOnNext(new Action1<Badge>() {
            @Override
            public void call(Badge badge) {
                badgeDataStore.awardBadge(badge.uuid());
            }
        }).doOnNext(updateLastWonBadge)
                .subscribe(new RxUtils.DefaultSubscriber()));

        subscriptions.add(fullCatalogObs.filter(new Func1<List<Track>, Boolean>() {
            @Override
            public Boolean call(List<Track> tracks) {
                // Top level, at 100 tracks, the same number that is passed to getTracks above.
                return tracks.size() >= 100;
            }
        }).switchMap(new Func1<List<Track>, Observable<Badge>>() {
            @Override
            public Observable<Badge> call(List<Track> tracks) {
                return badgeDataStore.getBadge(RealmBadge.TRACK_RECOGNIZED, 100);
            }
        }).filter(new Func1<Badge, Boolean>() {
            @Override
            public Boolean call(Badge badge) {
                return !badge.hasBeenRewarded();
            }
        }).doOnNext(new Action1<Badge>() {
            @Override
            public void call(Badge badge) {
                chatMessageDataStore.insertNewBadgeMessage(charlie.badgeWonTextMessage(), badge, User.charlie());
            }
        }).doOnNext(new Action1<Badge>() {
            @Override
            public void call(Badge badge) {
                badgeDataStore.awardBadge(badge.uuid());
            }
        }).doOnNext(updateLastWonBadge)
                .subscribe(new RxUtils.DefaultSubscriber()));
    }

    /**
     * Returns null, so bindService cannot attach to this service; it works only through
     * startService.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Shared last step of all nine chains, run after the message and the award. Being an instance
     * field, it is set during construction, before onStartCommand builds any chain that uses it.
     */
    final Action1<Badge> updateLastWonBadge = new Action1<Badge>() {
        @Override
        public void call(Badge badge) {
            appRater.updateLastWonBadge();
        }
    };
}
