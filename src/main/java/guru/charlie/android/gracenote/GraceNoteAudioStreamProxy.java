package guru.charlie.android.gracenote;

import android.support.annotation.NonNull;

import com.gracenote.gnsdk.GnException;
import com.gracenote.gnsdk.GnMusicIdStream;
import com.gracenote.gnsdk.GnResponseAlbums;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

/**
 * Single entry point over the shared stream and microphone. Start and stop run on fresh threads,
 * never on the caller's.
 */
@Singleton
public class GraceNoteAudioStreamProxy {
    private final GnMusicIdStream gnMusicIdStream;
    private final AudioSamplableMicrophone audioSamplableMicrophone;
    private final Object subscriberLock = new Object();

    @Inject
    GraceNoteAudioStreamProxy(@NonNull GnMusicIdStream gnMusicIdStream,
                              @NonNull AudioSamplableMicrophone audioSamplableMicrophone) {
        this.gnMusicIdStream = gnMusicIdStream;
        this.audioSamplableMicrophone = audioSamplableMicrophone;
    }

    /**
     * Initiates GraceNote audio capture.
     */
    public void startMic() {
        // Start failures are only logged and never reach callers.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    gnMusicIdStream.audioProcessStart(audioSamplableMicrophone);
                } catch (GnException e) {
                    Timber.e(e, "Failed to start mic: %s", e.errorDescription());
                }
            }
        }).start();
    }

    /**
     * Provides an observable that notifies when GraceNote attempts to recognize audio as a music album.
     *
     * @return An observable that passes album recognition events to its subscriber.
     */
    public Observable<GnResponseAlbums> albumObservable() {
        // Each subscription replaces the callback's current subscriber and starts a new
        // identification. The cast holds only if the stream was built with an
        // AlbumRecognitionCallback as its event handler.
        return Observable.create(new Observable.OnSubscribe<GnResponseAlbums>() {
            @Override
            public void call(Subscriber<? super GnResponseAlbums> subscriber) {
                ((AlbumRecognitionCallback) gnMusicIdStream.eventHandler())
                        .setAlbumRecognitionResponseObserver(subscriber, gnMusicIdStream);
            }
        });
    }

    /**
     * Provides an observable emitting sound sampling levels.
     *
     * @return An observable emitting sound sampling levels.
     */
    public Observable<Integer> audioSampler() {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                // Subscribing only registers the subscriber; levels arrive once the mic delivers
                // audio.
                audioSamplableMicrophone.setObserver(subscriber);
            }
        });
    }

    /**
     * Stops GraceNote audio capture.
     */
    public void stopMic() {
        // Steps run in this order: end the level stream, cancel identification, drop the album
        // subscriber, then stop audio. A failed cancel is logged and the later steps still run, so
        // the mic is stopped either way.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Timber.d("run: Stopping Identify");
                    audioSamplableMicrophone.completeSampling();
                    try {
                        gnMusicIdStream.identifyCancel();
                    } catch (GnException e) {
                        Timber.e(e, "identifyCancel failed");
                    }
                    ((AlbumRecognitionCallback) gnMusicIdStream.eventHandler()).removeObserver();
                    Timber.d("run: StoppingMic");
                    gnMusicIdStream.audioProcessStop();
                } catch (GnException e) {
                    Timber.e(e, "stopMic failed");
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Ends only the level stream; capture and identification continue.
     */
    public void stopSampler() {
        audioSamplableMicrophone.completeSampling();
    }
}
