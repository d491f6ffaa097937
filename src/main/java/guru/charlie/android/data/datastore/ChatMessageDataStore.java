/*
 * Stores chat messages of several kinds in the default Realm and reads them back as plain
 * ChatMessage objects. Each kind has its own injected mapper that turns a sender plus a payload
 * into a Realm row. Every insert opens a Realm, commits inside executeTransaction, then closes it.
 * Several inserts also wait between messages through pause, whose length comes from
 * ChoosingEngine. Those pauses run on the calling thread and are serialized across callers, so
 * callers should stay off the main thread. getMessages returns a stream that emits again after
 * later inserts. The other reads are one-off synchronous queries.
 */
package guru.charlie.android.data.datastore;

import android.support.annotation.NonNull;

import guru.charlie.android.data.mapper.BadgeChatMessageMapper;
import guru.charlie.android.data.mapper.ChatMessageMapper;
import guru.charlie.android.data.mapper.DiscogsArtistChatMessageMapper;
import guru.charlie.android.data.mapper.DiscogsReleaseChatMessageMapper;
import guru.charlie.android.data.mapper.TextChatMessageMapper;
import guru.charlie.android.data.mapper.TrackChatMessageMapper;
import guru.charlie.android.data.model.Badge;
import guru.charlie.android.data.model.ChatMessage;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.data.model.User;
import guru.charlie.android.data.network.DiscogsArtist;
import guru.charlie.android.data.network.DiscogsRelease;
import guru.charlie.android.data.realm.RealmChatMessage;
import guru.charlie.android.util.ChoosingEngine;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.Instant;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Singleton
public class ChatMessageDataStore {

    private final ChatMessageMapper chatMessageMapper;
    private final BadgeChatMessageMapper badgeChatMessageMapper;
    private final TrackChatMessageMapper trackChatMessageMapper;
    private final TextChatMessageMapper textChatMessageMapper;
    private final DiscogsArtistChatMessageMapper discogsArtistChatMessageMapper;
    private final DiscogsReleaseChatMessageMapper discogsReleaseChatMessageMapper;

    /**
     * Supplies the number of milliseconds that pause sleeps between two inserted messages.
     */
    private final ChoosingEngine choosingEngine;

    @Inject
    ChatMessageDataStore(ChatMessageMapper chatMessageMapper,
                         BadgeChatMessageMapper badgeChatMessageMapper,
                         TrackChatMessageMapper trackChatMessageMapper,
                         TextChatMessageMapper textChatMessageMapper,
                         DiscogsArtistChatMessageMapper discogsArtistChatMessageMapper,
                         ChoosingEngine choosingEngine,
                         DiscogsReleaseChatMessageMapper discogsReleaseChatMessageMapper) {
        this.chatMessageMapper = chatMessageMapper;
        this.badgeChatMessageMapper = badgeChatMessageMapper;
        this.trackChatMessageMapper = trackChatMessageMapper;
        this.textChatMessageMapper = textChatMessageMapper;
        this.discogsArtistChatMessageMapper = discogsArtistChatMessageMapper;
        this.choosingEngine = choosingEngine;
        this.discogsReleaseChatMessageMapper = discogsReleaseChatMessageMapper;
    }

    public void insertNewTrackMessage(final Track track,
                                      final User sender) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // copyToRealmOrUpdate replaces any stored row with the same primary key instead of
                // adding a duplicate.
                realm.copyToRealmOrUpdate(trackChatMessageMapper.map(sender, track));
            }
        });
        realm.close();
    }

    /**
     * Emits the newest messages, sorted by createdAt descending, each time the async query has
     * loaded results. Each emission is read again and mapped through a fresh Realm on an io
     * thread, because managed results can't cross threads. Like getBadges, it holds the outer
     * Realm open until unsubscription.
     */
    public Observable<List<ChatMessage>> getMessages(final int limit) {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(RealmChatMessage.class)
                .findAllSortedAsync("createdAt", Sort.DESCENDING)
                .asObservable()
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (!realm.isClosed()) {
                            realm.close();
                        }
                    }
                })
                .map(new Func1<RealmResults<RealmChatMessage>, Boolean>() {
                    @Override
                    public Boolean call(RealmResults<RealmChatMessage> realmChatMessages) {
                        return realmChatMessages.isLoaded();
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
                .concatMap(new Func1<Boolean, Observable<List<ChatMessage>>>() {
                    @Override
                    public Observable<List<ChatMessage>> call(Boolean aBoolean) {
                        final Realm realm = Realm.getDefaultInstance();
                        RealmResults<RealmChatMessage> realmChatMessages = realm
                                .where(RealmChatMessage.class)
                                .findAllSorted("createdAt", Sort.DESCENDING);
                        // Keeps only the newest limit rows. For example, 30 stored with limit 20
                        // gives 20, and 5 stored gives all 5. A limit of zero gives an empty list,
                        // and the limit must not be negative. The rows are mapped before the Realm
                        // is closed.
                        List<ChatMessage> chatMessages = chatMessageMapper
                                .map(realmChatMessages.subList(0, Math.min(realmChatMessages
                                        .size(), limit)));
                        Timber.d("getMessages: limit: %d, messagesSize: %d", limit, realmChatMessages.size());
                        realm.close();
                        return Observable.just(chatMessages);
                    }
                });
    }

    public List<ChatMessage> getSoundVisualizerMessagesInLast(
            long timePeriod, TimeUnit timeUnit) {
        final Realm realm = Realm.getDefaultInstance();
        // The cutoff is now minus the period in milliseconds. For example, 5 MINUTES is 300000 ms,
        // so rows created in the last five minutes match. The type is compared case-insensitively,
        // and results come newest first. Mapping happens before close so the returned list
        // outlives the Realm.
        final List<RealmChatMessage> realmChatMessages = realm
                .where(RealmChatMessage.class)
                .greaterThanOrEqualTo("createdAt", Instant.now()
                        .minus(timeUnit.toMillis(timePeriod)).getMillis())
                .equalTo("type", RealmChatMessage.SOUND_VISUALIZER, Case.INSENSITIVE)
                .findAllSorted("createdAt", Sort.DESCENDING);
        final List<ChatMessage> chatMessages = chatMessageMapper.map(realmChatMessages);
        realm.close();
        return chatMessages;
    }

    public void insertNewTextMessage(final String text,
                                     final User sender) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(textChatMessageMapper.map(sender, text));
            }
        });
        realm.close();
    }

    public void insertNewTextMessages(final List<String> messages,
                                      final User sender) {
        final Realm realm = Realm.getDefaultInstance();
        // Each message gets its own transaction, so every commit becomes visible before the pause
        // that follows it. Three messages give three commits and two pauses. An empty list only
        // opens and closes the Realm.
        for (int i = 0; i < messages.size(); i++) {
            final String message = messages.get(i);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(textChatMessageMapper.map(sender, message));
                }
            });
            //pause between messages, but not after the last one
            if (i + 1 < messages.size()) {
                pause();
            }
        }
        realm.close();
    }

    public void insertNewBadgeMessage(final String textMessage,
                                      @NonNull final Badge badge,
                                      final User sender) {
        // Waits before opening the Realm, so no instance is held during the sleep.
        pause();
        final Realm realm = Realm.getDefaultInstance();
        // The text and the badge card share one transaction, so readers see both rows appear
        // together or neither.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(textChatMessageMapper.map(sender, textMessage));
                realm.copyToRealmOrUpdate(badgeChatMessageMapper.map(sender, badge));
            }
        });
        realm.close();
    }

    public void insertNewDiscogsArtistAndDiscogsReleaseChatMessages(
            @NonNull final String artistTextChatMessage,
            @NonNull final DiscogsArtist discogsArtist,
            @NonNull final String releaseTextChatMessage,
            @NonNull final DiscogsRelease discogsRelease,
            final User sender
    ) {
        final Realm realm = Realm.getDefaultInstance();
        // The artist text and artist card commit together, and this Realm is closed before the
        // pause so it isn't held during the sleep. A fresh instance then commits the release pair,
        // which appears one pause later as a separate change.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(textChatMessageMapper
                        .map(sender, artistTextChatMessage));
                realm.copyToRealmOrUpdate(discogsArtistChatMessageMapper
                        .map(sender, discogsArtist));
            }
        });
        realm.close();
        pause();
        final Realm newRealm = Realm.getDefaultInstance();
        newRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(textChatMessageMapper
                        .map(sender, releaseTextChatMessage));
                realm.copyToRealmOrUpdate(discogsReleaseChatMessageMapper
                        .map(sender, discogsRelease));
            }
        });
        newRealm.close();
    }

    /**
     * Synchronized on this singleton, so pauses from concurrent callers run one after another
     * instead of overlapping. An interrupt is logged and ends the pause early; the insert carries
     * on, and the thread keeps its interrupt for its callers.
     */
    private synchronized void pause() {
        try {
            Thread.sleep(choosingEngine.pauseTimeBetweenTwoMessageInsertionInMillis());
        } catch (InterruptedException e) {
            Timber.w(e, "Interrupted thread");
            Thread.currentThread().interrupt();
        }
    }
}
