/*
 * Holds whether recording is active and pushes every change to a single Rx subscriber. Subscribing
 * to recordingStateObservable makes that subscriber the current one, replaces any earlier one, and
 * emits the present state at once. setRecordingState then updates the field and emits again. The
 * state field is guarded by the instance lock and the subscriber by a separate lock.
 */
package guru.charlie.android.common;

import android.support.annotation.Nullable;

import guru.charlie.android.util.RxUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

@Singleton
public class RecordingStateManager {
    private final Object subscriberLock = new Object();
    @Nullable
    private Subscriber<? super State> stateSubscriber;
    private State state = State.NotRecording;

    @Inject
    RecordingStateManager() {
    }

    Observable<State> recordingStateObservable() {
        return Observable.create(new Observable.OnSubscribe<State>() {
            @Override
            public void call(Subscriber<? super State> subscriber) {
                synchronized (subscriberLock) {
                    stateSubscriber = subscriber;
                    updateSubscriber();
                }
            }
        });
    }

    public synchronized void setRecordingState(State state) {
        this.state = state;

        synchronized (subscriberLock) {
            updateSubscriber();
        }
    }

    private void updateSubscriber() {
        if (RxUtils.isSubscribed(stateSubscriber))
            try {
                stateSubscriber.onNext(state);
            } catch (Exception e) {
                // An exception thrown inside onNext goes to the same subscriber's onError instead
                // of back to the caller.
                stateSubscriber.onError(e);
            }
    }

    public synchronized State getState() {
        return state;
    }

    public enum State {
        Recording, NotRecording
    }
}
