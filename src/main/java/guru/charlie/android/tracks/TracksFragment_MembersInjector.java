/*
 * Fills TracksFragment's injected fields from one Provider per dependency. The constructor and
 * create take the same eleven providers in the same order and keep them. injectMembers first sets
 * the base class's LceViewState through BaseRetainedLceFragment_MembersInjector, then assigns the
 * ten TracksFragment fields, calling get() on each provider at that moment. The static inject
 * methods each set one field from a given provider. Whether get() returns a shared or a new object
 * depends on the provider passed in, not on this class.
 */
package guru.charlie.android.tracks;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.hannesdorfmann.adaptercommands.AdapterCommandProcessor;

import dagger.MembersInjector;

import guru.charlie.android.base.BaseRetainedLceFragment_MembersInjector;
import guru.charlie.android.base.LceViewState;
import guru.charlie.android.common.LoadMoreScrollListener;
import guru.charlie.android.common.MicFabScrollListener;
import guru.charlie.android.common.ScrollToFirstItemAdapterDataObserver;
import guru.charlie.android.util.ContentSharer;

import javax.inject.Provider;

public final class TracksFragment_MembersInjector implements MembersInjector<TracksFragment> {
  /**
   * Providers are kept unresolved, so each injectMembers call asks them again rather than reusing
   * objects from an earlier call.
   */
  private final Provider<LceViewState> lceViewStateProvider;
  private final Provider<TracksAdapter> tracksAdapterProvider;
  private final Provider<LinearLayoutManager> layoutManagerProvider;
  private final Provider<TracksPresenter> tracksPresenterProvider;
  private final Provider<AdapterCommandProcessor> adapterCommandProcessorProvider;
  private final Provider<LoadMoreScrollListener> loadMoreScrollListenerProvider;
  private final Provider<RecyclerView.ItemAnimator> tracksItemAnimatorProvider;
  private final Provider<ScrollToFirstItemAdapterDataObserver>
      scrollToFirstItemAdapterDataObserverProvider;
  private final Provider<MicFabScrollListener> micFabScrollListenerProvider;
  private final Provider<ContentSharer> contentSharerProvider;
  private final Provider<TrackSpacesItemDecorator> trackSpacesItemDecoratorProvider;

  /**
   * The assert checks only run when the JVM has assertions enabled. Otherwise a null provider is
   * stored as is and shows up as a NullPointerException at its first get() during injectMembers.
   */
  public TracksFragment_MembersInjector(
      Provider<LceViewState> lceViewStateProvider,
      Provider<TracksAdapter> tracksAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<TracksPresenter> tracksPresenterProvider,
      Provider<AdapterCommandProcessor> adapterCommandProcessorProvider,
      Provider<LoadMoreScrollListener> loadMoreScrollListenerProvider,
      Provider<RecyclerView.ItemAnimator> tracksItemAnimatorProvider,
      Provider<ScrollToFirstItemAdapterDataObserver> scrollToFirstItemAdapterDataObserverProvider,
      Provider<MicFabScrollListener> micFabScrollListenerProvider,
      Provider<ContentSharer> contentSharerProvider,
      Provider<TrackSpacesItemDecorator> trackSpacesItemDecoratorProvider) {
    assert lceViewStateProvider != null;
    this.lceViewStateProvider = lceViewStateProvider;
    assert tracksAdapterProvider != null;
    this.tracksAdapterProvider = tracksAdapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert tracksPresenterProvider != null;
    this.tracksPresenterProvider = tracksPresenterProvider;
    assert adapterCommandProcessorProvider != null;
    this.adapterCommandProcessorProvider = adapterCommandProcessorProvider;
    assert loadMoreScrollListenerProvider != null;
    this.loadMoreScrollListenerProvider = loadMoreScrollListenerProvider;
    assert tracksItemAnimatorProvider != null;
    this.tracksItemAnimatorProvider = tracksItemAnimatorProvider;
    assert scrollToFirstItemAdapterDataObserverProvider != null;
    this.scrollToFirstItemAdapterDataObserverProvider = scrollToFirstItemAdapterDataObserverProvider;
    assert micFabScrollListenerProvider != null;
    this.micFabScrollListenerProvider = micFabScrollListenerProvider;
    assert contentSharerProvider != null;
    this.contentSharerProvider = contentSharerProvider;
    assert trackSpacesItemDecoratorProvider != null;
    this.trackSpacesItemDecoratorProvider = trackSpacesItemDecoratorProvider;
  }

  /**
   * Only forwards to the constructor, so the same argument order and non-null rules apply.
   */
  public static MembersInjector<TracksFragment> create(
      Provider<LceViewState> lceViewStateProvider,
      Provider<TracksAdapter> tracksAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<TracksPresenter> tracksPresenterProvider,
      Provider<AdapterCommandProcessor> adapterCommandProcessorProvider,
      Provider<LoadMoreScrollListener> loadMoreScrollListenerProvider,
      Provider<RecyclerView.ItemAnimator> tracksItemAnimatorProvider,
      Provider<ScrollToFirstItemAdapterDataObserver> scrollToFirstItemAdapterDataObserverProvider,
      Provider<MicFabScrollListener> micFabScrollListenerProvider,
      Provider<ContentSharer> contentSharerProvider,
      Provider<TrackSpacesItemDecorator> trackSpacesItemDecoratorProvider) {
    return new TracksFragment_MembersInjector(
        lceViewStateProvider,
        tracksAdapterProvider,
        layoutManagerProvider,
        tracksPresenterProvider,
        adapterCommandProcessorProvider,
        loadMoreScrollListenerProvider,
        tracksItemAnimatorProvider,
        scrollToFirstItemAdapterDataObserverProvider,
        micFabScrollListenerProvider,
        contentSharerProvider,
        trackSpacesItemDecoratorProvider);
  }

  @Override
  public void injectMembers(TracksFragment instance) {
    // The null target is rejected before any provider's get() runs, so no provider is touched for
    // a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Set first because TracksFragment.onViewCreated calls lceViewState.applyViewState right after
    // inject.
    BaseRetainedLceFragment_MembersInjector.injectLceViewState(instance, lceViewStateProvider);
    // Each get() runs now, once per field. Injecting again after the view is recreated asks every
    // provider a second time.
    instance.tracksAdapter = tracksAdapterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.tracksPresenter = tracksPresenterProvider.get();
    instance.adapterCommandProcessor = adapterCommandProcessorProvider.get();
    instance.loadMoreScrollListener = loadMoreScrollListenerProvider.get();
    instance.tracksItemAnimator = tracksItemAnimatorProvider.get();
    instance.scrollToFirstItemAdapterDataObserver =
        scrollToFirstItemAdapterDataObserverProvider.get();
    instance.micFabScrollListener = micFabScrollListenerProvider.get();
    instance.contentSharer = contentSharerProvider.get();
    instance.trackSpacesItemDecorator = trackSpacesItemDecoratorProvider.get();
  }

  /**
   * Sets tracksAdapter alone and leaves the other fields as they were. There is no null check on
   * instance, so for a null instance the provider's get() still runs before the assignment throws
   * a NullPointerException.
   */
  public static void injectTracksAdapter(
      TracksFragment instance, Provider<TracksAdapter> tracksAdapterProvider) {
    instance.tracksAdapter = tracksAdapterProvider.get();
  }

  /**
   * If the provider is backed by TracksModule.provideLinearLayoutManager, which has no scope, each
   * call builds a new LinearLayoutManager.
   */
  public static void injectLayoutManager(
      TracksFragment instance, Provider<LinearLayoutManager> layoutManagerProvider) {
    instance.layoutManager = layoutManagerProvider.get();
  }

  public static void injectTracksPresenter(
      TracksFragment instance, Provider<TracksPresenter> tracksPresenterProvider) {
    instance.tracksPresenter = tracksPresenterProvider.get();
  }

  public static void injectAdapterCommandProcessor(
      TracksFragment instance,
      Provider<AdapterCommandProcessor> adapterCommandProcessorProvider) {
    instance.adapterCommandProcessor = adapterCommandProcessorProvider.get();
  }

  public static void injectLoadMoreScrollListener(
      TracksFragment instance, Provider<LoadMoreScrollListener> loadMoreScrollListenerProvider) {
    instance.loadMoreScrollListener = loadMoreScrollListenerProvider.get();
  }

  public static void injectTracksItemAnimator(
      TracksFragment instance, Provider<RecyclerView.ItemAnimator> tracksItemAnimatorProvider) {
    instance.tracksItemAnimator = tracksItemAnimatorProvider.get();
  }

  /**
   * As with the layout manager, an unscoped provider yields a new observer on every call.
   * TracksFragment relies on detaching the old one in onDestroyView.
   */
  public static void injectScrollToFirstItemAdapterDataObserver(
      TracksFragment instance,
      Provider<ScrollToFirstItemAdapterDataObserver> scrollToFirstItemAdapterDataObserverProvider) {
    instance.scrollToFirstItemAdapterDataObserver =
        scrollToFirstItemAdapterDataObserverProvider.get();
  }

  public static void injectMicFabScrollListener(
      TracksFragment instance, Provider<MicFabScrollListener> micFabScrollListenerProvider) {
    instance.micFabScrollListener = micFabScrollListenerProvider.get();
  }

  public static void injectContentSharer(
      TracksFragment instance, Provider<ContentSharer> contentSharerProvider) {
    instance.contentSharer = contentSharerProvider.get();
  }

  /**
   * Like the other single-field methods, this one runs only the one provider and does not touch
   * lceViewState.
   */
  public static void injectTrackSpacesItemDecorator(
      TracksFragment instance, Provider<TrackSpacesItemDecorator> trackSpacesItemDecoratorProvider) {
    instance.trackSpacesItemDecorator = trackSpacesItemDecoratorProvider.get();
  }
}
