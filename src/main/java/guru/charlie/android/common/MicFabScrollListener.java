/*
 * Singleton scroll listener that shows and hides the microphone FAB from three inputs: scroll
 * direction, the pager page given to setPage, and RecordingStateManager's state. attachFab stores
 * the button and subscribes to state changes; detachFab ends that subscription and drops the
 * button. While no FAB is attached, nothing is shown or hidden. Each state or page change reruns
 * setFabVisibility. Each scroll event also schedules a delayed check that brings the FAB back once
 * scrolling stops.
 */
package guru.charlie.android.common;

import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import guru.charlie.android.main.MainPagerAdapter;
import guru.charlie.android.tracks.TracksView;
import guru.charlie.android.util.RxUtils;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Singleton
public class MicFabScrollListener extends RecyclerView.OnScrollListener {
    private static final int DOWN = 1;
    private final RecordingStateManager recordingStateManager;
    @Nullable
    private FloatingActionButton fab;
    /**
     * The tracks and chat pages allow the FAB and the badges page hides it. Any other page leaves
     * it as it is.
     */
    private int page = MainPagerAdapter.CHAT_PAGE;
    @Nullable
    private TracksView tracksView;
    /**
     * Created by attachFab and released by detachFab.
     */
    private Subscription recordingStateSubscription;

    @Inject
    MicFabScrollListener(RecordingStateManager recordingStateManager) {
        this.recordingStateManager = recordingStateManager;
    }

    public void attachFab(FloatingActionButton fab) {
        this.fab = fab;
        monitorRecordingState();
    }

    public void detachFab() {
        RxUtils.unSubscribe(recordingStateSubscription);
        this.fab = null;
    }

    public void attachTracksView(TracksView tracksView) {
        this.tracksView = tracksView;
    }

    public void detachTracksView() {
        this.tracksView = null;
    }

    private void monitorRecordingState() {
        // Work is subscribed on a new thread but delivered on the main thread, so the FAB is
        // touched on the UI thread. The emitted state is ignored and the manager is read again
        // instead.
        recordingStateSubscription = recordingStateManager.recordingStateObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxUtils.DefaultSubscriber<RecordingStateManager.State>() {
                    @Override
                    public void onNext(RecordingStateManager.State state) {
                        setFabVisibility();
                    }
                });
    }

    public void setPage(int page) {
        this.page = page;
        Timber.d("setPage: %d", page);
        setFabVisibility();
    }

    /**
     * Reads the manager's state on each call rather than caching it, so calls from setPage and
     * from state emissions agree.
     */
    private void setFabVisibility() {
        if (fab != null) {
            if (page == MainPagerAdapter.CHAT_PAGE || page == MainPagerAdapter.TRACKS_PAGE) {
                if (recordingStateManager.getState().equals(RecordingStateManager.State.NotRecording)) {
                    // show fab
                    fab.show();
                } else if (recordingStateManager.getState().equals(RecordingStateManager.State.Recording)) {
                    // hide fab while recording
                    fab.hide();
                }
            } else if (page == MainPagerAdapter.BADGES_PAGE) {
                if (fab.getVisibility() == View.VISIBLE) {
                    fab.hide();
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (fab != null) {
            // A weak reference lets the delayed check inspect the list without keeping the
            // RecyclerView alive through the delay.
            final WeakReference<RecyclerView> recyclerViewWeakReference = new WeakReference<>(recyclerView);

            // Scrolling down (dy > 0) hides the FAB. Scrolling up re-shows it only when not
            // recording and on the tracks or chat page.
            if (dy > 0)
                fab.hide();
            else if (dy < 0 && recordingStateManager.getState().equals(RecordingStateManager.State.NotRecording)
                    && (page == MainPagerAdapter.CHAT_PAGE || page == MainPagerAdapter.TRACKS_PAGE)) {
                fab.show();
            }

            // Every scroll event, including a dy of zero, posts its own runnable, so several can
            // be queued. Each one rechecks all the conditions when it runs, one second later.
            fab.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fab != null && recyclerViewWeakReference.get() != null
                            && recyclerViewWeakReference.get().getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                            && recordingStateManager.getState().equals(RecordingStateManager.State.NotRecording)
                            && (page == MainPagerAdapter.CHAT_PAGE || page == MainPagerAdapter.TRACKS_PAGE)) {
                        fab.show();
                    }
                }
            }, 1000L);
        }
    }
}
