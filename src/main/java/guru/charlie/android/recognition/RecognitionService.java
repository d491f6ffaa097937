/*
 * Runs one song recognition for each START_RECOGNITION intent on the IntentService worker thread.
 * handleRecognitionAction shares one audio stream between two branches. One branch feeds debounced
 * amplitude samples into a sound visualizer chat message. The other waits five seconds, stops the
 * sampler, recognizes a track, adds a YouTube link, and stores the track and its chat messages.
 * Success also starts a Discogs lookup for an artist not yet in history. Failure posts error texts
 * and, when ChoosingEngine accepts the run of unrecognized attempts, facts messages. The worker
 * thread blocks until both branches have been unsubscribed.
 */
package guru.charlie.android.recognition;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v4.util.Pair;

import guru.charlie.android.application.CharlieApplication;
import guru.charlie.android.charlie.Charlie;
import guru.charlie.android.common.RecordingStateManager;
import guru.charlie.android.data.datastore.ChatMessageDataStore;
import guru.charlie.android.data.datastore.DiscogsDataStore;
import guru.charlie.android.data.datastore.OnGoingVisualizerMessageDataStore;
import guru.charlie.android.data.datastore.TrackDataStore;
import guru.charlie.android.data.datastore.YouTubeLinkDataStore;
import guru.charlie.android.data.model.ChatMessage;
import guru.charlie.android.data.model.SoundVisualizerChatMessage;
import guru.charlie.android.data.model.SoundVisualizerStatus;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.data.model.User;
import guru.charlie.android.data.network.DiscogsArtist;
import guru.charlie.android.data.network.DiscogsRelease;
import guru.charlie.android.exception.NoRecognizedAlbumsException;
import guru.charlie.android.util.ChoosingEngine;
import guru.charlie.android.util.RxUtils;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class RecognitionService extends IntentService {

  /**
   * Filled by the Dagger component in onCreate, and null before that.
   */
  @Inject Charlie charlie;
  @Inject ChatMessageDataStore chatMessageDataStore;
  @Inject TrackDataStore trackDataStore;
  @Inject YouTubeLinkDataStore youTubeLinkDataStore;
  @Inject RecordingStateManager recordingStateManager;
  @Inject ChoosingEngine choosingEngine;
  @Inject OnGoingVisualizerMessageDataStore onGoingVisualizerMessageDataStore;
  @Inject DiscogsDataStore discogsDataStore;

  /**
   * The only action onHandleIntent acts on; intents with any other action are ignored.
   */
  private static final String ACTION_START_RECOGNITION = "guru.charlie.android.chat.action.START_RECOGNITION";

  // The two branches of a recognition, kept so that they end with the service.
  private final CompositeSubscription subscriptions = new CompositeSubscription();

  /**
   * The name is given to the worker thread that IntentService creates.
   */
  public RecognitionService() {
    super("RecognitionService");
  }

  /**
   * Injection has to happen here, before any intent reaches onHandleIntent, because the
   * recognition pipelines dereference the injected fields.
   */
  @Override public void onCreate() {
    super.onCreate();
    DaggerRecognitionServiceComponent.builder()
        .applicationComponent(CharlieApplication.getApplicationComponent(this))
        .build()
        .inject(this);
  }

  @Override public void onDestroy() {
    RxUtils.clearSubscriptions(subscriptions);
    super.onDestroy();
  }

  /**
   * Entry point for callers. It queues a recognition intent, and IntentService handles queued
   * intents one at a time on its worker thread.
   */
  public static void startRecognition(Context context) {
    Intent intent = new Intent(context, RecognitionService.class);
    intent.setAction(ACTION_START_RECOGNITION);
    context.startService(intent);
  }

  /**
   * Null intents and unknown actions are dropped without any output.
   */
  @Override protected void onHandleIntent(Intent intent) {
    if (intent != null) {
      final String action = intent.getAction();
      if (ACTION_START_RECOGNITION.equals(action)) {
        handleRecognitionAction();
      }
    }
  }

  private void handleRecognitionAction() {

    // publish with autoConnect(2) shares one upstream subscription between both branches. The
    // stream starts only when the second branch subscribes, so with fewer subscribers it would
    // never start.
    final Observable<String> audioStream = charlie.startAudioStream()
        .publish()
        .autoConnect(2);

    // The service stops once this method returns, so it waits until both branches have ended or
    // been unsubscribed.
    final CountDownLatch branchesEnded = new CountDownLatch(2);
    final Action0 branchEnded = new Action0() {
      @Override public void call() {
        branchesEnded.countDown();
      }
    };

    // Recognition branch. delay holds each stream id for five seconds, so the sampler runs that
    // long before stopSampler is called.
    subscriptions.add(audioStream.delay(5L, TimeUnit.SECONDS)
        .doOnNext(new Action1<String>() {
          @Override public void call(String streamId) {
            charlie.stopSampler();
          }
        })
        .doOnNext(new Action1<String>() {
          @Override public void call(String streamId) {
            onGoingVisualizerMessageDataStore.updateLastSoundVisualizerChatMessageStatus(
                SoundVisualizerStatus.STATUS_ANALYSING);
          } // update the status to recognizing once the sampler is stopped
        })
        .flatMap(new Func1<String, Observable<Track>>() {
          @Override public Observable<Track> call(String streamId) {
            return charlie.recognizeAlbum();
          }
        })
        .doOnNext(new Action1<Track>() {
          @Override public void call(Track track) {
            charlie.stopAudioStream();
          }
        })
        .flatMap(new Func1<Track, Observable<Track>>() {
          @Override public Observable<Track> call(final Track track) {
            // The search terms are the artist and the title joined by one space; for example,
            // artist Foo and track Bar give "Foo Bar".
            return youTubeLinkDataStore.videoLinkForSearchTerms(track.artist() + " " + track.track())
                .map(new Func1<String, Track>() {
                  @Override public Track call(String videoId) {
                    // A null id keeps the original track. Otherwise a copy is built with the link
                    // set.
                    return videoId != null
                        ? track.newBuilder()
                            .youTubeLink(videoId)
                            .build()
                        : track;
                  }
                });
          }
        })
        .doOnNext(new Action1<Track>() {
          @Override public void call(Track track) {
            trackDataStore.insertTrackInHistory(track);
          }
        })
        .doOnNext(new Action1<Track>() {
          @Override public void call(Track track) {
            chatMessageDataStore.insertNewTrackMessage(track, User.charlie());
          }
        })
        // update the status to recognized once the track message is inserted
        .doOnNext(new Action1<Track>() {
          @Override public void call(Track track) {
            onGoingVisualizerMessageDataStore.updateLastSoundVisualizerChatMessageStatus(
                SoundVisualizerStatus.STATUS_RECOGNIZED);
          }
        })
        .doOnNext(new Action1<Track>() {
          // insertArtistProfileAndAlbumRelease makes its own subscription, which is not held in
          // subscriptions and does not count down the latch.
          @Override public void call(Track track) {
            insertArtistProfileAndAlbumRelease(track);
          }
        })
        .doOnError(new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            charlie.stopAudioStream();
          }
        })
        .doOnError(new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            onGoingVisualizerMessageDataStore.updateLastSoundVisualizerChatMessageStatus(
                SoundVisualizerStatus.STATUS_NOT_RECOGNIZED);
          }
        })
        .doOnError(new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            chatMessageDataStore.insertNewTextMessages(
                charlie.errorMessages(throwable),
                User.charlie());
          }
        })
        .doOnError(new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            showFactsMessages(throwable);
          }
        })
        .doOnUnsubscribe(branchEnded)
        .subscribe(new RxUtils.DefaultSubscriber<Track>() {
          @Override public void onNext(Track track) {
            Timber.d("onNext: Finished Recognition Success");
            recordingStateManager.setRecordingState(RecordingStateManager.State.NotRecording);
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
            Timber.d("onError: Finished Recognition Error");
            recordingStateManager.setRecordingState(RecordingStateManager.State.NotRecording);
          }
        }));

    // Visualizer branch. It inserts a new sound visualizer message for each stream id before that
    // stream's samples are read, so appended amplitudes have a message to go into.
    subscriptions.add(audioStream.doOnNext(new Action1<String>() {
      @Override public void call(String streamId) {
        onGoingVisualizerMessageDataStore.insertNewSoundVisualizerChatMessage();
      }
    })
        .flatMap(new Func1<String, Observable<Integer>>() {
          @Override public Observable<Integer> call(String streamId) {
            // debounce passes a sample only after 50 ms with no newer one, so bursts collapse to
            // their last value. For example, samples at 0, 20 and 40 ms yield only the 40 ms
            // sample, emitted at 90 ms.
            return charlie.audioSamples().debounce(50L, TimeUnit.MILLISECONDS);
          }
        })
        .doOnNext(new Action1<Integer>() {
          @Override public void call(Integer sampleAmp) {
            onGoingVisualizerMessageDataStore.appendTrackVisualizerAmpData(sampleAmp);
          }
        })
        .doOnUnsubscribe(branchEnded)
        .subscribe(new RxUtils.DefaultSubscriber<Integer>()));

    // Blocks the worker thread until both branches have counted down.
    try {
      branchesEnded.await();
    } catch (InterruptedException e) {
      // Restores the interrupt flag so the thread's owner can still see it. The method then
      // returns without waiting any further.
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Looks up the artist by the track's artist name and drops artists already in history. It then
   * fetches the artist again by its Discogs name, together with its latest album release by id,
   * and stores both along with two chat messages. Errors go to the DefaultSubscriber and do not
   * reach the recognition branch.
   */
  private void insertArtistProfileAndAlbumRelease(Track track) {
    Observable.just(track)
        .switchMap(new Func1<Track, Observable<DiscogsArtist>>() {
          @Override public Observable<DiscogsArtist> call(Track track) {
            return discogsDataStore.artist(track.artist());
          }
        })
        .filter(new Func1<DiscogsArtist, Boolean>() {
          @Override public Boolean call(DiscogsArtist discogsArtist) {
            return !discogsDataStore.artistExistsInHistory(discogsArtist);
          }
        })
        .switchMap(new Func1<DiscogsArtist, Observable<Pair<DiscogsArtist, DiscogsRelease>>>() {
          @Override public Observable<Pair<DiscogsArtist, DiscogsRelease>> call(final DiscogsArtist discogsArtist) {
            // zip pairs the first item of each request. If either request completes without an
            // item, nothing is stored or posted.
            return Observable.zip(
                discogsDataStore.artist(discogsArtist.name()),
                discogsDataStore.artistLatestAlbumRelease(String.valueOf(discogsArtist.id())),
                new Func2<DiscogsArtist, DiscogsRelease, Pair<DiscogsArtist, DiscogsRelease>>() {
                  @Override public Pair<DiscogsArtist, DiscogsRelease> call(DiscogsArtist discogsArtist,
                      DiscogsRelease discogsRelease) {
                    return Pair.create(discogsArtist, discogsRelease);
                  }
                });
          }
        })
        .doOnNext(new Action1<Pair<DiscogsArtist, DiscogsRelease>>() {
          // The artist stored here comes from the second lookup by Discogs name, not from the
          // first.
          @Override public void call(Pair<DiscogsArtist, DiscogsRelease> discogsArtistDiscogsRelease) {
            discogsDataStore.insertDiscogsArtist(discogsArtistDiscogsRelease.first,
                discogsArtistDiscogsRelease.second);
          }
        })
        .doOnNext(new Action1<Pair<DiscogsArtist, DiscogsRelease>>() {
          @Override public void call(Pair<DiscogsArtist, DiscogsRelease> discogsArtistDiscogsReleasePair) {
            chatMessageDataStore.insertNewDiscogsArtistAndDiscogsReleaseChatMessages(
                charlie.artistProfileTextMessage(),
                discogsArtistDiscogsReleasePair.first,
                charlie.artistLatestReleaseMessage(),
                discogsArtistDiscogsReleasePair.second,
                User.charlie());
          }
        })
        .subscribe(new RxUtils.DefaultSubscriber<Pair<DiscogsArtist, DiscogsRelease>>());
  }

  /**
   * Posts facts messages only when the error is a NoRecognizedAlbumsException and ChoosingEngine
   * accepts the count of unrecognized visualizer messages from the last 30 minutes.
   */
  private void showFactsMessages(Throwable throwable) {
    Observable.just(throwable)
        .filter(new Func1<Throwable, Boolean>() {
          @Override public Boolean call(Throwable throwable) {
            return throwable instanceof NoRecognizedAlbumsException;
          }
        })
        .map(new Func1<Throwable, List<ChatMessage>>() {
          @Override public List<ChatMessage> call(Throwable throwable) {
            return chatMessageDataStore.getSoundVisualizerMessagesInLast(30L, TimeUnit.MINUTES);
          }
        })
        .map(new Func1<List<ChatMessage>, Integer>() {
          // Counts NOT_RECOGNIZED statuses from the start of the list until a RECOGNIZED one
          // follows at least one of them. A RECOGNIZED before any NOT_RECOGNIZED is passed over,
          // and so are other statuses. For example, [NOT, NOT, RECOGNIZED, NOT] gives 2, and
          // [RECOGNIZED, NOT, ANALYSING, NOT] also gives 2.
          @Override public Integer call(List<ChatMessage> chatMessages) {
            int lastContinuousCountOfUnrecognizedMessages = 0;

            for (ChatMessage chatMessage : chatMessages) {
              // The cast requires every listed message to be a SoundVisualizerChatMessage. Any
              // other type throws ClassCastException inside map, which arrives as onError at the
              // DefaultSubscriber.
              if (((SoundVisualizerChatMessage) chatMessage).status()
                  .equals(SoundVisualizerStatus.STATUS_NOT_RECOGNIZED)) {
                lastContinuousCountOfUnrecognizedMessages++;
                continue;
              } else if (((SoundVisualizerChatMessage) chatMessage).status()
                  .equals(SoundVisualizerStatus.STATUS_RECOGNIZED)
                  && lastContinuousCountOfUnrecognizedMessages > 0) {
                break;
              }
            }

            Timber.d("lastContinuousCountOfUnrecognizedMessages: %d", lastContinuousCountOfUnrecognizedMessages);

            return lastContinuousCountOfUnrecognizedMessages;
          }
        })
        .filter(new Func1<Integer, Boolean>() {
          @Override public Boolean call(Integer unRecognizedChatMessageCounts) {
            return choosingEngine.shouldShowFactsCount(unRecognizedChatMessageCounts);
          }
        })
        .map(new Func1<Integer, List<String>>() {
          // The count only acts as a gate; the messages come from charlie whatever its value.
          @Override public List<String> call(Integer unRecognizedChatMessageCounts) {
            return charlie.factsMessages();
          }
        })
        .doOnNext(new Action1<List<String>>() {
          @Override public void call(List<String> messages) {
            chatMessageDataStore.insertNewTextMessages(messages, User.charlie());
          }
        })
        .subscribe(new RxUtils.DefaultSubscriber<List<String>>());
  }
}
