/*
 * Shows the tracks list in a BaseRetainedLceFragment. It builds a TracksComponent in onCreate,
 * injects from it and wires the RecyclerView, presenter, scroll listeners and data observer in
 * onViewCreated, and undoes that wiring in onDestroyView. The presenter pushes ListableData
 * through setData, which swaps the adapter rows and then replays the adapter commands. The scroll
 * listeners are handed this fragment and get back the row count, the last visible position and the
 * loading flags, and loadMoreData is forwarded to the presenter. Row taps and share taps arrive on
 * static relays and are handled on the main thread.
 */
package guru.charlie.android.tracks;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adaptercommands.AdapterCommandProcessor;

import guru.charlie.android.R;
import guru.charlie.android.application.CharlieApplication;
import guru.charlie.android.base.BaseRetainedLceFragment;
import guru.charlie.android.common.LoadMoreScrollListener;
import guru.charlie.android.common.MicFabScrollListener;
import guru.charlie.android.common.ScrollToFirstItemAdapterDataObserver;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.data.presentation.ListableData;
import guru.charlie.android.util.ContentSharer;
import guru.charlie.android.util.IntentUtils;
import guru.charlie.android.util.RxUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class TracksFragment extends BaseRetainedLceFragment<ListableData> implements TracksView {

    private TracksComponent tracksComponent;
    @Inject TracksAdapter tracksAdapter;
    @Inject LinearLayoutManager layoutManager;
    @Inject TracksPresenter tracksPresenter;
    @Inject AdapterCommandProcessor adapterCommandProcessor;
    @Inject LoadMoreScrollListener loadMoreScrollListener;
    @Inject RecyclerView.ItemAnimator tracksItemAnimator;
    @Inject ScrollToFirstItemAdapterDataObserver scrollToFirstItemAdapterDataObserver;
    @Inject MicFabScrollListener micFabScrollListener;
    @Inject ContentSharer contentSharer;
    @Inject TrackSpacesItemDecorator trackSpacesItemDecorator;

    /**
     * Collects the relay subscriptions made in onViewCreated so that onDestroyView can end them in
     * one call.
     */
    private CompositeSubscription relaySubscriptions = Subscriptions.from();

    /**
     * RecyclerView.NO_POSITION means no valid row. Other values index the adapter's list, and rows
     * that are not Track, such as the loading row, are ignored.
     */
    private final Action1<Integer> trackClickedAction = new Action1<Integer>() {
        @Override
        public void call(Integer position) {
            if (position != RecyclerView.NO_POSITION
                && tracksAdapter.getData().get(position) instanceof Track) {
                // TextUtils.isEmpty is true for both null and "", so a track without a link opens
                // nothing.
                final String youTubeLink = ((Track) tracksAdapter.getData().get(position)).youTubeLink();
                if (!TextUtils.isEmpty(youTubeLink)) {
                    startActivity(IntentUtils.webLinkIntent(youTubeLink));
                }
            }
        }
    };
    /**
     * Applies the same position checks as trackClickedAction, then passes the track's track(),
     * artist() and youTubeLink() to ContentSharer.
     */
    private final Action1<Integer> trackShareAction = new Action1<Integer>() {
        @Override
        public void call(Integer position) {
            if (position != RecyclerView.NO_POSITION
                && tracksAdapter.getData().get(position) instanceof Track) {
                final Track track = (Track) tracksAdapter.getData().get(position);
                contentSharer.shareTrack(getActivity(), track.track(), track.artist(), track.youTubeLink());
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // TracksModule keeps this fragment so its providers can read getContext() when they run,
        // which happens at injection.
        tracksComponent = DaggerTracksComponent.builder()
            .applicationComponent(CharlieApplication.getApplicationComponent(getContext()))
            .tracksModule(new TracksModule(this))
            .build();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lce_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCustomEmptyView();

        // Must run before applyViewState and the RecyclerView setup, since both read injected
        // fields; lceViewState itself is set by this injection.
        tracksComponent.inject(this);
        lceViewState.applyViewState(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(trackSpacesItemDecorator);
        recyclerView.setAdapter(tracksAdapter);
        recyclerView.setItemAnimator(tracksItemAnimator);
        tracksPresenter.attachView(this);
        recyclerView.addOnScrollListener(loadMoreScrollListener);
        recyclerView.addOnScrollListener(micFabScrollListener);
        loadMoreScrollListener.attachView(this);
        // The observer is attached to the RecyclerView before it is registered on the adapter, and
        // onDestroyView unregisters it before detaching it.
        scrollToFirstItemAdapterDataObserver.attachRecyclerView(recyclerView);
        tracksAdapter.registerAdapterDataObserver(scrollToFirstItemAdapterDataObserver);
        micFabScrollListener.attachTracksView(this);

        // observeOn moves handling to the main thread, so startActivity and sharing run there
        // whatever thread emits on the relay.
        relaySubscriptions.add(TrackRelays.trackClickRelay().
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(trackClickedAction));

        relaySubscriptions.add(TrackRelays.trackShareRelay().
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(trackShareAction));
    }

    /**
     * Replaces the flipper's first child with the tracks empty layout at the same index, so code
     * that picks children by index still finds the empty view at 0.
     */
    private void setCustomEmptyView() {
        viewFlipper.removeViewAt(0);
        // Inflated with a null parent, so the layout root's own layout_ attributes are dropped and
        // addView gives it the flipper's default params.
        final View tracksEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.track_empty_view, null);
        viewFlipper.addView(tracksEmptyView, 0);
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are ended first, so no tap is handled while listeners and the presenter
        // are being detached.
        RxUtils.clearSubscriptions(relaySubscriptions);

        micFabScrollListener.detachTracksView();
        tracksAdapter.unregisterAdapterDataObserver(scrollToFirstItemAdapterDataObserver);
        scrollToFirstItemAdapterDataObserver.detachRecyclerView();
        recyclerView.removeItemDecoration(trackSpacesItemDecorator);
        recyclerView.removeOnScrollListener(loadMoreScrollListener);
        recyclerView.removeOnScrollListener(micFabScrollListener);
        loadMoreScrollListener.detachView();
        tracksPresenter.detachView();
        // The adapter belongs to the component and lives past this view, so it is unset here to
        // release the RecyclerView.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void setData(@NonNull ListableData listableData) {
        // Rows must be replaced before the commands run, because TracksAdapter.setData sends no
        // notification of its own.
        tracksAdapter.setData(listableData.data());
        adapterCommandProcessor.execute(listableData.adapterCommands());
    }

    @Override
    public void loadMoreData() {
        tracksPresenter.loadMoreData();
    }

    @Override
    public int currentContentCount() {
        // Counts every row, including the loading row while it is shown.
        return tracksAdapter.getData().size();
    }

    @Override
    public int lastVisibleItemPosition() {
        // LinearLayoutManager returns RecyclerView.NO_POSITION when no row is visible.
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public boolean isLoadingEnd() {
        return tracksAdapter.isLoadingEnd();
    }

    @Override
    public boolean hasMoreData() {
        return tracksAdapter.hasMoreData();
    }

    @Override
    public void setLoadingEnd(boolean isLoadingEnd) {
        Timber.d("setLoadingEnd: %s", isLoadingEnd);
        tracksAdapter.setLoadingEnd(isLoadingEnd);
    }

    @Override
    public void setHasMoreData(boolean hasMoreData) {
        tracksAdapter.setHasMoreData(hasMoreData);
    }
}
