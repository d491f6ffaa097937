/*
 * Wires the object graph for the tracks screen. initialize creates one provider per dependency and
 * passes earlier providers into later factories; inject then hands eleven of them to the
 * fragment's members injector. Most providers are wrapped in DoubleCheck, so each yields a single
 * instance for the life of this component. The layout manager and scroll-to-first observer
 * providers are not wrapped, so each get goes back to the module. Context, the track data store,
 * the mic FAB scroll listener and the content sharer are read from the application component on
 * every get and rejected if null.
 */
package guru.charlie.android.tracks;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adaptercommands.AdapterCommandProcessor;
import com.hannesdorfmann.adaptercommands.command.DiffCommandsCalculator;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import guru.charlie.android.application.ApplicationComponent;
import guru.charlie.android.base.LceViewState;
import guru.charlie.android.base.LceViewState_Factory;
import guru.charlie.android.common.LoadItemAdapterDelegate;
import guru.charlie.android.common.LoadMoreScrollListener;
import guru.charlie.android.common.MicFabScrollListener;
import guru.charlie.android.common.ScrollToFirstItemAdapterDataObserver;
import guru.charlie.android.data.datastore.TrackDataStore;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.LoadItem;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.util.ContentSharer;

import java.util.List;

import javax.inject.Provider;

public final class DaggerTracksComponent implements TracksComponent {
  /**
   * Assigned last in initialize, because it needs the eleven providers the fragment receives.
   */
  private MembersInjector<TracksFragment> tracksFragmentMembersInjector;

  private Provider<TracksPresenter> tracksPresenterProvider;

  private Provider<LceViewState> lceViewStateProvider;

  private Provider<TracksAdapter> provideTracksAdapterProvider;

  private Provider<LoadItem> provideLoadItemProvider;

  private Provider<Context> contextProvider;

  private Provider<AdapterDelegatesManager<List<Listable>>>
      provideAdapterDelegatesManagerProvider;

  private Provider<List<AdapterDelegate<List<Listable>>>> provideAdapterDelegatesProvider;

  private Provider<TrackAdapterDelegate> trackAdapterDelegateProvider;

  private Provider<RequestManager> provideGlideRequestManagerProvider;

  private Provider<LoadItemAdapterDelegate> provideLoadItemAdapterDelegateProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  private Provider<AdapterCommandProcessor> provideAdapterCommandProcessorProvider;

  private Provider<TrackDataStore> trackDataStoreProvider;

  private Provider<TrackItemChangedDetector> trackItemChangedDetectorProvider;

  private Provider<DiffCommandsCalculator<Track>> provideDiffCommandsCalculatorProvider;

  private Provider<LoadMoreScrollListener> provideLoadMoreScrollListenerProvider;

  private Provider<RecyclerView.ItemAnimator> provideItemAnimatorProvider;

  private Provider<ScrollToFirstItemAdapterDataObserver>
      provideScrollToFirstItemAdapterDataObserverProvider;

  private Provider<MicFabScrollListener> micFabScrollListenerProvider;

  private Provider<ContentSharer> contentSharerProvider;

  private Provider<TrackSpacesItemDecorator> trackSpacesItemDecoratorProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerTracksComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider must be assigned before a later factory captures it, or that
   * factory would hold null. For example, the track adapter delegate needs the Glide provider, the
   * delegate list needs that delegate, the delegates manager needs the list, and the tracks
   * adapter needs the manager and the load item.
   */
  private void initialize(final Builder builder) {
    // LceViewState takes no inputs, so its factory has no arguments; DoubleCheck keeps one
    // instance per component.
    this.lceViewStateProvider = DoubleCheck.provider(LceViewState_Factory.create());
    this.provideGlideRequestManagerProvider =
        DoubleCheck.provider(
            TracksModule_ProvideGlideRequestManagerFactory.create(builder.tracksModule));
    this.trackAdapterDelegateProvider =
        DoubleCheck.provider(
            TrackAdapterDelegate_Factory.create(
                MembersInjectors.<TrackAdapterDelegate>noOp(),
                provideGlideRequestManagerProvider));
    this.provideLoadItemAdapterDelegateProvider =
        DoubleCheck.provider(
            TracksModule_ProvideLoadItemAdapterDelegateFactory.create(builder.tracksModule));
    this.provideAdapterDelegatesProvider =
        DoubleCheck.provider(
            TracksModule_ProvideAdapterDelegatesFactory.create(
                builder.tracksModule,
                trackAdapterDelegateProvider,
                provideLoadItemAdapterDelegateProvider));
    this.provideAdapterDelegatesManagerProvider =
        DoubleCheck.provider(
            TracksModule_ProvideAdapterDelegatesManagerFactory.create(
                builder.tracksModule, provideAdapterDelegatesProvider));
    // Looks up the context on each get rather than caching it; checkNotNull throws if the
    // application component returns null.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideLoadItemProvider =
        DoubleCheck.provider(
            TracksModule_ProvideLoadItemFactory.create(builder.tracksModule, contextProvider));
    this.provideTracksAdapterProvider =
        DoubleCheck.provider(
            TracksModule_ProvideTracksAdapterFactory.create(
                builder.tracksModule,
                provideAdapterDelegatesManagerProvider,
                provideLoadItemProvider));
    // Not wrapped in DoubleCheck, so each get asks the module again instead of reusing the first
    // result.
    this.provideLinearLayoutManagerProvider =
        TracksModule_ProvideLinearLayoutManagerFactory.create(builder.tracksModule);
    this.trackDataStoreProvider = new Factory<TrackDataStore>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public TrackDataStore get() {
        return Preconditions.checkNotNull(
            applicationComponent.trackDataStore(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.trackItemChangedDetectorProvider =
        DoubleCheck.provider(TrackItemChangedDetector_Factory.create());
    // The diff calculator gets the cached TrackItemChangedDetector, which defers to
    // Track.hasChanged for kept items.
    this.provideDiffCommandsCalculatorProvider =
        DoubleCheck.provider(
            TracksModule_ProvideDiffCommandsCalculatorFactory.create(
                builder.tracksModule, trackItemChangedDetectorProvider));
    // The presenter receives the application's track data store and the diff calculator; the noOp
    // injector means no fields are set after construction.
    this.tracksPresenterProvider =
        DoubleCheck.provider(
            TracksPresenter_Factory.create(
                MembersInjectors.<TracksPresenter>noOp(),
                trackDataStoreProvider,
                provideDiffCommandsCalculatorProvider));
    // Built on the same cached tracks adapter the fragment receives, so adapter commands act on
    // that one adapter.
    this.provideAdapterCommandProcessorProvider =
        DoubleCheck.provider(
            TracksModule_ProvideAdapterCommandProcessorFactory.create(
                builder.tracksModule, provideTracksAdapterProvider));
    this.provideLoadMoreScrollListenerProvider =
        DoubleCheck.provider(
            TracksModule_ProvideLoadMoreScrollListenerFactory.create(builder.tracksModule));
    this.provideItemAnimatorProvider =
        DoubleCheck.provider(
            TracksModule_ProvideItemAnimatorFactory.create(builder.tracksModule));
    // Also uncached, like the layout manager, so each get produces the module's result anew.
    this.provideScrollToFirstItemAdapterDataObserverProvider =
        TracksModule_ProvideScrollToFirstItemAdapterDataObserverFactory.create(
            builder.tracksModule);
    this.micFabScrollListenerProvider = new Factory<MicFabScrollListener>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public MicFabScrollListener get() {
        return Preconditions.checkNotNull(
            applicationComponent.micFabScrollListener(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contentSharerProvider = new Factory<ContentSharer>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ContentSharer get() {
        return Preconditions.checkNotNull(
            applicationComponent.contentSharer(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.trackSpacesItemDecoratorProvider =
        DoubleCheck.provider(
            TrackSpacesItemDecorator_Factory.create(
                MembersInjectors.<TrackSpacesItemDecorator>noOp()));
    // Receives the providers in the order the fragment's injector expects; four of them come from
    // the application component and two are uncached.
    this.tracksFragmentMembersInjector =
        TracksFragment_MembersInjector.create(
            lceViewStateProvider,
            provideTracksAdapterProvider,
            provideLinearLayoutManagerProvider,
            tracksPresenterProvider,
            provideAdapterCommandProcessorProvider,
            provideLoadMoreScrollListenerProvider,
            provideItemAnimatorProvider,
            provideScrollToFirstItemAdapterDataObserverProvider,
            micFabScrollListenerProvider,
            contentSharerProvider,
            trackSpacesItemDecoratorProvider);
  }

  /**
   * Each call runs the members injector; because of the DoubleCheck caching, a second fragment
   * injected through this component gets the same presenter and adapter as the first.
   */
  @Override
  public void inject(TracksFragment fragment) {
    tracksFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TracksModule tracksModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are checked here so that a missing setter call fails with the class name; the
     * setters themselves already reject null arguments.
     */
    public TracksComponent build() {
      if (tracksModule == null) {
        throw new IllegalStateException(TracksModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTracksComponent(this);
    }

    public Builder tracksModule(TracksModule tracksModule) {
      this.tracksModule = Preconditions.checkNotNull(tracksModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
