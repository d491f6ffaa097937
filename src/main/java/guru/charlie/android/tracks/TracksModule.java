/*
 * Supplies the tracks screen's objects to TracksComponent. The fragment passed in is kept so
 * providers can reach its Context when they are called. Most bindings are @PerFragment, so one
 * instance is shared within a component, while the LinearLayoutManager and
 * ScrollToFirstItemAdapterDataObserver are built on every request. The adapter is put together
 * from a delegates manager filled from a delegate list, plus a LoadItem it receives lazily and
 * first requests when it shows the loading row.
 */
package guru.charlie.android.tracks;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adaptercommands.AdapterCommandProcessor;
import com.hannesdorfmann.adaptercommands.command.DiffCommandsCalculator;
import com.hannesdorfmann.adaptercommands.command.ThreadSafeDiffCommandsCalculator;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import dagger.Lazy;
import dagger.Provides;

import guru.charlie.android.R;
import guru.charlie.android.common.LoadItemAdapterDelegate;
import guru.charlie.android.common.LoadMoreScrollListener;
import guru.charlie.android.common.PerFragment;
import guru.charlie.android.common.ScrollToFirstItemAdapterDataObserver;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.LoadItem;
import guru.charlie.android.data.model.Track;

import java.util.ArrayList;
import java.util.List;

@dagger.Module class TracksModule {

    private final TracksFragment tracksFragment;

    TracksModule(TracksFragment tracksFragment) {
        this.tracksFragment = tracksFragment;
    }

    /**
     * Glide.with on the application context gives a request manager bound to the application
     * rather than to this fragment's lifecycle.
     */
    @Provides @PerFragment RequestManager provideGlideRequestManager() {
        return Glide.with(tracksFragment.getContext().getApplicationContext());
    }

    @Provides @PerFragment @NonNull AdapterDelegatesManager<List<Listable>> provideAdapterDelegatesManager(
        @NonNull List<AdapterDelegate<List<Listable>>> adapterDelegates) {
        AdapterDelegatesManager<List<Listable>> adapterDelegatesManager = new AdapterDelegatesManager<>();
        // Delegates go in in list order, so the manager receives them in the order set by
        // provideAdapterDelegates.
        for (AdapterDelegate<List<Listable>> adapterDelegate : adapterDelegates) {
            adapterDelegatesManager.addDelegate(adapterDelegate);
        }
        return adapterDelegatesManager;
    }

    @Provides @PerFragment @NonNull List<AdapterDelegate<List<Listable>>> provideAdapterDelegates(
        @NonNull TrackAdapterDelegate trackAdapterDelegate,
        @NonNull LoadItemAdapterDelegate loadItemAdapterDelegate) {
        final List<AdapterDelegate<List<Listable>>> adapterDelegates = new ArrayList<>();
        adapterDelegates.add(loadItemAdapterDelegate);
        adapterDelegates.add(trackAdapterDelegate);
        return adapterDelegates;
    }

    @Provides @PerFragment @NonNull LoadItemAdapterDelegate provideLoadItemAdapterDelegate() {
        return new LoadItemAdapterDelegate();
    }

    /**
     * This module provides no Context, so it comes through the ApplicationComponent dependency;
     * the item's text is the loading_tracks string.
     */
    @Provides @PerFragment @NonNull LoadItem provideLoadItem(@NonNull Context context) {
        return LoadItem.create(context.getString(R.string.loading_tracks));
    }

    @Provides @PerFragment @NonNull AdapterCommandProcessor provideAdapterCommandProcessor(TracksAdapter tracksAdapter) {
        return new AdapterCommandProcessor(tracksAdapter);
    }

    @Provides @PerFragment @NonNull DiffCommandsCalculator<Track> provideDiffCommandsCalculator(
        @NonNull TrackItemChangedDetector trackItemChangedDetector) {
        // TrackItemChangedDetector is handed to the calculator to compare tracks. No provider in
        // this module uses the calculator, so it serves other classes in the component.
        return new ThreadSafeDiffCommandsCalculator<>(true, trackItemChangedDetector);
    }

    @Provides @PerFragment @NonNull LoadMoreScrollListener provideLoadMoreScrollListener() {
        return new LoadMoreScrollListener();
    }

    @Provides @PerFragment @NonNull RecyclerView.ItemAnimator provideItemAnimator() {
        return new DefaultItemAnimator();
    }

    /**
     * Unscoped, so each injection after the view is recreated gets a LinearLayoutManager not yet
     * attached to an earlier RecyclerView.
     */
    @Provides @NonNull LinearLayoutManager provideLinearLayoutManager() {
        return new LinearLayoutManager(tracksFragment.getContext());
    }

    /**
     * Also unscoped, so each injection gets a fresh observer to attach to the current
     * RecyclerView.
     */
    @Provides @NonNull ScrollToFirstItemAdapterDataObserver provideScrollToFirstItemAdapterDataObserver() {
        return new ScrollToFirstItemAdapterDataObserver();
    }

    /**
     * Scoped per fragment, so the fragment and the AdapterCommandProcessor share one adapter
     * within the component.
     */
    @Provides @PerFragment @NonNull TracksAdapter provideTracksAdapter(
        AdapterDelegatesManager<List<Listable>> adapterDelegatesManager,
        Lazy<LoadItem> loadItem) {
        return new TracksAdapter(adapterDelegatesManager, loadItem);
    }
}
