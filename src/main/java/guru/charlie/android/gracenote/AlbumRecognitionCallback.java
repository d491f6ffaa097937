/*
 * Bridges the SDK's music-ID stream events to one RxJava subscriber for a single album
 * identification. setAlbumRecognitionResponseObserver stores the subscriber and starts
 * asynchronous identification. The stream then reports either musicIdStreamAlbumResult, which
 * emits the response and completes, or musicIdStreamIdentifyCompletedWithError, which emits the
 * mapped error. Every read or write of the subscriber happens under observerLock, so
 * removeObserver cannot clear it while a callback is delivering. The status events are only
 * logged.
 */
package guru.charlie.android.gracenote;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.gracenote.gnsdk.GnError;
import com.gracenote.gnsdk.GnException;
import com.gracenote.gnsdk.GnMusicIdStream;
import com.gracenote.gnsdk.GnMusicIdStreamIdentifyingStatus;
import com.gracenote.gnsdk.GnMusicIdStreamProcessingStatus;
import com.gracenote.gnsdk.GnResponseAlbums;
import com.gracenote.gnsdk.GnStatus;
import com.gracenote.gnsdk.IGnCancellable;
import com.gracenote.gnsdk.IGnMusicIdStreamEvents;

import guru.charlie.android.data.mapper.ExceptionMapper;
import guru.charlie.android.util.RxUtils;

import rx.Subscriber;

import timber.log.Timber;

class AlbumRecognitionCallback implements IGnMusicIdStreamEvents {
    private final ExceptionMapper exceptionMapper;
    private final Object observerLock = new Object();

    /**
     * Null until a subscriber is set, and null again after removeObserver; callbacks that arrive
     * then deliver nothing.
     */
    @Nullable
    private Subscriber<? super GnResponseAlbums> albumRecognitionResponseObserver;

    AlbumRecognitionCallback(@NonNull ExceptionMapper exceptionMapper) {
        this.exceptionMapper = exceptionMapper;
    }

    /**
     * The subscriber is stored before identifyAlbumAsync, so a result cannot arrive with no one to
     * receive it. The lock is held across the start call, so result callbacks wait until it
     * returns. A subscriber already stored is replaced without being unsubscribed.
     */
    void setAlbumRecognitionResponseObserver(@NonNull final Subscriber<? super GnResponseAlbums> subscriber,
                                             GnMusicIdStream gnMusicIdStream) {
        synchronized (observerLock) {
            this.albumRecognitionResponseObserver = subscriber;
            try {
                gnMusicIdStream.identifyAlbumAsync();
            } catch (GnException gnE) {
                // A failed start is reported straight to the new subscriber instead of being
                // thrown to the caller.
                albumRecognitionResponseObserver.onError(gnE);
            }
        }
    }

    void removeObserver() {
        synchronized (observerLock) {
            RxUtils.unSubscribe(albumRecognitionResponseObserver);
            albumRecognitionResponseObserver = null;
        }
    }


    @Override
    public void musicIdStreamProcessingStatusEvent(GnMusicIdStreamProcessingStatus gnMusicIdStreamProcessingStatus,
                                                   IGnCancellable iGnCancellable) {
        Timber.d("musicIdStreamProcessingStatusEvent: %s", gnMusicIdStreamProcessingStatus);

    }

    @Override
    public void musicIdStreamIdentifyingStatusEvent(GnMusicIdStreamIdentifyingStatus
                                                            gnMusicIdStreamIdentifyingStatus,
                                                    IGnCancellable iGnCancellable) {
        Timber.d("musicIdStreamIdentifyingStatusEvent: %s", gnMusicIdStreamIdentifyingStatus);
    }

    @Override
    public void musicIdStreamAlbumResult(GnResponseAlbums gnResponseAlbums, IGnCancellable iGnCancellable) {
        synchronized (observerLock) {
            // Events reach the subscriber only while RxUtils reports it as subscribed; otherwise
            // the response is dropped. onCompleted follows the single onNext, so each subscription
            // sees at most one album response.
            if (RxUtils.isSubscribed(albumRecognitionResponseObserver)) {
                Timber.d("musicIdStreamAlbumResult: Notifying");
                albumRecognitionResponseObserver.onNext(gnResponseAlbums);
                albumRecognitionResponseObserver.onCompleted();
            }
        }
    }


    @Override
    public void musicIdStreamIdentifyCompletedWithError(GnError gnError) {
        synchronized (observerLock) {
            if (RxUtils.isSubscribed(albumRecognitionResponseObserver)) {
                Timber.d("musicIdStreamIdentifyCompletedWithError: notifying");
                // The SDK's GnError is converted by ExceptionMapper before it is delivered.
                albumRecognitionResponseObserver.onError(exceptionMapper.map(gnError));
            }
        }

    }

    @Override
    public void statusEvent(GnStatus gnStatus, long percentComplete, long bytesTotalSent, long bytesTotalReceived,
                            IGnCancellable iGnCancellable) {
        Timber.d("statusEvent: %s", gnStatus);
    }
}
