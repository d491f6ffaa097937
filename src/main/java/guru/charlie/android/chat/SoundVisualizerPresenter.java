/*
 * Presenter that forwards each ongoing sound-visualizer message from the data store to the
 * attached SoundVisualizerView. attachView subscribes to the store's stream with delivery moved to
 * the Android main thread. detachView cancels that subscription before the base class detaches the
 * view.
 */
package guru.charlie.android.chat;

import android.support.annotation.NonNull;

import guru.charlie.android.base.BaseAbsPresenter;
import guru.charlie.android.common.PerFragment;
import guru.charlie.android.data.datastore.OnGoingVisualizerMessageDataStore;
import guru.charlie.android.data.model.SoundVisualizerChatMessage;
import guru.charlie.android.util.RxUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@PerFragment
class SoundVisualizerPresenter extends BaseAbsPresenter<SoundVisualizerView> {

    private final OnGoingVisualizerMessageDataStore onGoingVisualizerMessageDataStore;

    /**
     * Kept so detachView can cancel the stream. It is replaced each time attachView subscribes.
     */
    private Subscription soundVisualizerDataSubscription;

    @Inject
    SoundVisualizerPresenter(
            OnGoingVisualizerMessageDataStore onGoingVisualizerMessageDataStore) {
        this.onGoingVisualizerMessageDataStore = onGoingVisualizerMessageDataStore;
    }

    @Override
    public void attachView(@NonNull SoundVisualizerView view) {
        super.attachView(view);
        // Subscribing after super.attachView means the view is already attached when the first
        // item is delivered.
        getOnGoingSoundVisualizerMessage();
    }

    @Override
    public void detachView() {
        // Cancels the stream first, then lets the base class drop the view.
        RxUtils.unSubscribe(soundVisualizerDataSubscription);
        super.detachView();
    }

    private void getOnGoingSoundVisualizerMessage() {
        soundVisualizerDataSubscription = onGoingVisualizerMessageDataStore.getOngoingSoundVisualizerChatMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxUtils.DefaultSubscriber<SoundVisualizerChatMessage>() {
                    @Override
                    public void onNext(SoundVisualizerChatMessage soundVisualizerChatMessage) {
                        // Delivery is skipped when no view is attached, so an item arriving while
                        // detached is dropped rather than sent to a null view.
                        if(getView() != null){
                            getView().setData(soundVisualizerChatMessage);
                        }
                    }
                });
    }
}
