/*
 * Manages one in-progress sound visualizer message through its lifecycle.
 * insertNewSoundVisualizerChatMessage stores a fresh message, and appendTrackVisualizerAmpData
 * adds amplitude samples to it. updateLastSoundVisualizerChatMessageStatus either sets the
 * analysing status in place or, for a recognition result, writes a finished message and deletes
 * the in-progress row. The append and the update need that row to exist; when it is missing they
 * only log. getOngoingSoundVisualizerChatMessage re-reads the row whenever the table changes, so
 * observers see each of these steps.
 */
package guru.charlie.android.data.datastore;

import guru.charlie.android.data.mapper.SoundVisualizerChatMessageMapper;
import guru.charlie.android.data.model.SoundVisualizerChatMessage;
import guru.charlie.android.data.model.SoundVisualizerStatus;
import guru.charlie.android.data.realm.RealmOngoingSoundVisualizerMessage;
import guru.charlie.android.data.realm.TempIntObject;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

// Reads and writes the ongoing sound visualizer message persisted in Realm.

@Singleton
public class OnGoingVisualizerMessageDataStore {

    /**
     * Builds the new message, the finished message for a given status, and the value emitted to
     * observers.
     */
    private final SoundVisualizerChatMessageMapper soundVisualizerChatMessageMapper;

    @Inject OnGoingVisualizerMessageDataStore(SoundVisualizerChatMessageMapper messageMapper) {
        this.soundVisualizerChatMessageMapper = messageMapper;
    }

    /**
     * Returns a long-lived stream that emits on each change to the in-progress message table,
     * including null once the row has been deleted, so subscribers must handle null. The async
     * query is subscribed on the main thread, whose Looper Realm's async queries need, and acts
     * only as a trigger. Unloaded results are filtered out, and the read itself runs on an io
     * thread.
     */
    public Observable<SoundVisualizerChatMessage> getOngoingSoundVisualizerChatMessage() {
        // Stays open while the async query is observed; the unsubscribe hook closes it.
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(RealmOngoingSoundVisualizerMessage.class)
                .findAllAsync()
                .asObservable()
                .doOnUnsubscribe(new Action0() {
                    @Override public void call() {
                        if (!realm.isClosed()) {
                            realm.close();
                        }
                    }
                })
                .map(new Func1<RealmResults<RealmOngoingSoundVisualizerMessage>, Boolean>() {
                    @Override public Boolean call(RealmResults<RealmOngoingSoundVisualizerMessage> realmOngoingSoundVisualizerMessages) {
                        return realmOngoingSoundVisualizerMessages.isLoaded();
                    }
                })
                .filter(new Func1<Boolean, Boolean>() {
                    @Override public Boolean call(Boolean loaded) { return loaded; }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .concatMap(new Func1<Boolean, Observable<SoundVisualizerChatMessage>>() {
                    @Override public Observable<SoundVisualizerChatMessage> call(Boolean aBoolean) {
                        // Opened on the io thread, since a Realm instance and its rows can only be
                        // used on the thread that opened it.
                        Realm realm = Realm.getDefaultInstance();
                        RealmResults<RealmOngoingSoundVisualizerMessage> realmOngoingSoundVisualizerMessages = realm.where(RealmOngoingSoundVisualizerMessage.class).findAll();
                        // Mapping happens before close because managed rows become unusable after
                        // it. When several rows exist, only the first in query order is emitted.
                        SoundVisualizerChatMessage message = realmOngoingSoundVisualizerMessages.isEmpty() ? null :
                                soundVisualizerChatMessageMapper.map(realmOngoingSoundVisualizerMessages.first());
                        realm.close();
                        return Observable.just(message);
                    }
                });

    }

    /**
     * Appends one amplitude value to the in-progress message inside a transaction. Without an
     * in-progress row the value is dropped and the miss is logged, so a message must be inserted
     * first.
     */
    public void appendTrackVisualizerAmpData(final int amp) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override public void execute(Realm realm) {
                RealmOngoingSoundVisualizerMessage realmOngoingSoundVisualizerMessage = realm.where(RealmOngoingSoundVisualizerMessage.class).findFirst();
                if (realmOngoingSoundVisualizerMessage != null) {
                    RealmList<TempIntObject> amps = realmOngoingSoundVisualizerMessage.getAmplitudes();
                    // amplitudes are stored wrapped in TempIntObject entries; the list takes the
                    // stored copy, so no second row is made
                    TempIntObject newAmp = new TempIntObject();
                    newAmp.setValue(amp);
                    amps.add(realm.copyToRealm(newAmp));
                    realm.copyToRealmOrUpdate(realmOngoingSoundVisualizerMessage);
                } else {
                    Timber.wtf("appendTrackVisualizerAmpData: no RealmOngoingSoundVisualizerFound in the store");
                }
            }
        });
        realm.close();
    }

    /**
     * status must be non-null, since equals is called on it. Recognized and not-recognized turn
     * the in-progress row into a finished message, and analysing updates the status on the row.
     * Any other value leaves the store unchanged.
     */
    public void updateLastSoundVisualizerChatMessageStatus(final String status) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override public void execute(Realm realm) {
                if (status.equals(SoundVisualizerStatus.STATUS_NOT_RECOGNIZED) || status.equals(SoundVisualizerStatus.STATUS_RECOGNIZED)) {
                    RealmOngoingSoundVisualizerMessage realmOngoingSoundVisualizerMessage = realm.where(RealmOngoingSoundVisualizerMessage.class).findFirst();
                    if (realmOngoingSoundVisualizerMessage != null) {
                        // The mapper reads the row before the next line deletes it, as a deleted
                        // object can no longer be read. Both steps sit in one transaction, so
                        // either both are committed or neither is.
                        realm.copyToRealmOrUpdate(soundVisualizerChatMessageMapper.map(realmOngoingSoundVisualizerMessage, status));
                        realmOngoingSoundVisualizerMessage.deleteFromRealm();
                    } else {
                        Timber.wtf("updateLastSoundVisualizerChatMessageStatus: No OnGoingSoundVisualizerChatMessageFound in order to update to status: %s", status);
                    }
                } else if (status.equals(SoundVisualizerStatus.STATUS_ANALYSING)) {
                    RealmOngoingSoundVisualizerMessage realmOngoingSoundVisualizerChatMessage = realm.where(RealmOngoingSoundVisualizerMessage.class).findFirst();
                    if (realmOngoingSoundVisualizerChatMessage != null) {
                        // Inside a transaction, changing a managed row writes the new status to
                        // the store.
                        realmOngoingSoundVisualizerChatMessage.setStatus(status);
                        realm.copyToRealmOrUpdate(realmOngoingSoundVisualizerChatMessage);
                    } else {
                        Timber.wtf("updateLastSoundVisualizerChatMessageStatus: No OnGoingSoundVisualizerChatMessageFound in order to update to status: %s", status);
                    }
                }
            }
        });
        realm.close();
    }

    /**
     * Writes a new in-progress message built by the mapper; copyToRealmOrUpdate replaces a stored
     * row that has the same primary key.
     */
    public void insertNewSoundVisualizerChatMessage() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(soundVisualizerChatMessageMapper.map());
            }
        });
        realm.close();
    }
}
