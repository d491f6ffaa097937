/*
 * Builds the chat screen's object graph and fills a ChatFragment's injected members from it.
 * initialize wires the providers in dependency order. Those wrapped with DoubleCheck hand out one
 * instance per component. The anonymous ones forward to ApplicationComponent on every get and
 * reject null. The adapter delegates feed a delegate list, then an AdapterDelegatesManager, then
 * the ChatAdapter, and the adapter commands processor takes the same adapter provider. A component
 * is made only through Builder, which demands both a ChatModule and an ApplicationComponent, and
 * inject passes the fragment to ChatFragment_MembersInjector.
 */
package guru.charlie.android.chat;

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
import guru.charlie.android.application.ServiceStarter;
import guru.charlie.android.base.LceViewState;
import guru.charlie.android.base.LceViewState_Factory;
import guru.charlie.android.charlie.Charlie;
import guru.charlie.android.common.LoadItemAdapterDelegate;
import guru.charlie.android.common.LoadMoreScrollListener;
import guru.charlie.android.common.MicFabScrollListener;
import guru.charlie.android.common.RecordingStateManager;
import guru.charlie.android.common.ScrollToFirstItemAdapterDataObserver;
import guru.charlie.android.data.datastore.ChatMessageDataStore;
import guru.charlie.android.data.datastore.OnGoingVisualizerMessageDataStore;
import guru.charlie.android.data.mapper.TrackVisualizerStatusMapper;
import guru.charlie.android.data.mapper.TrixAmplitudeMapper;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.ListableItemChangeDetector;
import guru.charlie.android.data.model.LoadItem;
import guru.charlie.android.util.ContentSharer;

import java.util.List;

import javax.inject.Provider;

public final class DaggerChatComponent implements ChatComponent {
  /**
   * Assigned as the last step of initialize, once all twelve providers it takes exist; inject
   * relies on it being set.
   */
  private MembersInjector<ChatFragment> chatFragmentMembersInjector;
  private Provider<TrackChatMessageAdapterDelegate>
      trackChatMessageAdapterDelegateProvider;
  private Provider<TextChatMessageAdapterDelegate>
      textChatMessageAdapterDelegateProvider;
  /**
   * Not scoped: each get asks ApplicationComponent again, and both the sound visualizer and the
   * ongoing delegate factories receive this same provider.
   */
  private Provider<TrackVisualizerStatusMapper> trackVisualizerStatusMapperProvider;
  private Provider<TrixAmplitudeMapper> trixAmplitudeMapperProvider;
  private Provider<SoundVisualizerChatMessageAdapterDelegate>
      soundVisualizerChatMessageAdapterDelegateProvider;
  private Provider<BadgeColorStateListFactory> badgeColorStateListFactoryProvider;
  private Provider<BadgeChatMessageAdapterDelegate>
      badgeChatMessageAdapterDelegateProvider;
  private Provider<ForegroundColorSpanAnimatorFactory>
      foregroundColorSpanAnimatorFactoryProvider;
  private Provider<OngoingChatMessageAdapterDelegate>
      ongoingChatMessageAdapterDelegateProvider;
  private Provider<DiscogsArtistChatMessageAdapterDelegate>
      discogsArtistChatMessageAdapterDelegateProvider;
  private Provider<DiscogsReleaseChatMessageAdapterDelegate>
      discogsReleaseChatMessageAdapterDelegateProvider;
  private Provider<LoadItemAdapterDelegate> provideLoadItemAdapterDelegateProvider;
  /**
   * Scoped list that ChatModule assembles from the eight delegate providers, the load item
   * delegate among them; the manager provider below is built from it.
   */
  private Provider<List<AdapterDelegate<List<Listable>>>> provideDelegatesProvider;
  private Provider<AdapterDelegatesManager<List<Listable>>> provideManagerProvider;
  private Provider<LoadItem> provideChatLoadItemProvider;
  private Provider<ChatAdapter> provideChatAdapterProvider;
  private Provider<ChatMessageDataStore> chatMessageLocalDataStoreProvider;
  private Provider<ServiceStarter> serviceStarterProvider;
  private Provider<RecordingStateManager> stateManagerProvider;
  private Provider<ListableItemChangeDetector> listableItemChangeDetectorProvider;
  private Provider<DiffCommandsCalculator<Listable>>
      provideDiffCommandsCalculatorProvider;
  private Provider<Charlie> charlieProvider;
  private Provider<ChatPresenter> chatPresenterProvider;
  /**
   * Not wrapped in DoubleCheck, so nothing in this component caches what it returns.
   */
  private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;
  private Provider<MicFabScrollListener> micFabScrollListenerProvider;
  private Provider<ChatSpacesDecoration> chatSpacesDecorationProvider;
  private Provider<AdapterCommandProcessor> provideAdapterCommandsProcessorProvider;
  private Provider<RecyclerView.ItemAnimator> provideItemAnimatorProvider;
  private Provider<ScrollToFirstItemAdapterDataObserver>
      provideAdapterDataObserverProvider;
  private Provider<LoadMoreScrollListener> provideLoadMoreScrollListenerProvider;
  private Provider<LceViewState> lceViewStateProvider;
  /**
   * One RequestManager per component, shared by the track, badge and both Discogs delegates
   * because all four take this scoped provider.
   */
  private Provider<RequestManager> provideGlideRequestManagerProvider;
  private Provider<OnGoingVisualizerMessageDataStore>
      ongoingVisualizerMessageDataStoreProvider;
  private Provider<SoundVisualizerPresenter> soundVisualizerPresenterProvider;
  private Provider<ContentSharer> contentSharerProvider;

  /**
   * Private, so a component comes only from Builder.build after both dependencies are checked; the
   * assert runs only when assertions are enabled.
   */
  private DaggerChatComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set both chatModule and applicationComponent on the returned builder before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of the provider fields it takes, so
   * every provider is assigned before any factory that depends on it. Moving a line below its
   * first use would hand a null provider to that factory. Example chain: the eight delegate
   * providers come before provideDelegatesProvider, which comes before provideManagerProvider,
   * which comes before provideChatAdapterProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck builds the instance on the first get and returns that same object on every later
    // get from this component.
    this.lceViewStateProvider =
        DoubleCheck.provider(LceViewState_Factory.create());
    this.provideGlideRequestManagerProvider =
        DoubleCheck.provider(
            ChatModule_ProvideGlideRequestManagerFactory.create(
                builder.chatModule));
    this.trackChatMessageAdapterDelegateProvider =
        DoubleCheck.<TrackChatMessageAdapterDelegate>provider(
            TrackChatMessageAdapterDelegate_Factory.create(
                MembersInjectors.<TrackChatMessageAdapterDelegate>noOp(),
                provideGlideRequestManagerProvider));
    this.textChatMessageAdapterDelegateProvider =
        DoubleCheck.<TextChatMessageAdapterDelegate>provider(
            TextChatMessageAdapterDelegate_Factory.create(
                MembersInjectors.<TextChatMessageAdapterDelegate>noOp()));
    // Each anonymous Factory copies builder.applicationComponent into a field when created and
    // forwards every get to it. checkNotNull throws NullPointerException with the given message if
    // it returns null. Nothing is cached.
    this.trackVisualizerStatusMapperProvider =
        new Factory<TrackVisualizerStatusMapper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public TrackVisualizerStatusMapper get() {
            return Preconditions.checkNotNull(
                applicationComponent.trackVisualizerStatusMapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.trixAmplitudeMapperProvider =
        new Factory<TrixAmplitudeMapper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public TrixAmplitudeMapper get() {
            return Preconditions.checkNotNull(
                applicationComponent.trixAmplitudeMapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.soundVisualizerChatMessageAdapterDelegateProvider =
        DoubleCheck.<SoundVisualizerChatMessageAdapterDelegate>provider(
            SoundVisualizerChatMessageAdapterDelegate_Factory.create(
                MembersInjectors.<SoundVisualizerChatMessageAdapterDelegate>
                    noOp(),
                trackVisualizerStatusMapperProvider,
                trixAmplitudeMapperProvider));
    this.badgeColorStateListFactoryProvider =
        DoubleCheck.provider(BadgeColorStateListFactory_Factory.create());
    this.badgeChatMessageAdapterDelegateProvider =
        DoubleCheck.<BadgeChatMessageAdapterDelegate>provider(
            BadgeChatMessageAdapterDelegate_Factory.create(
                MembersInjectors.<BadgeChatMessageAdapterDelegate>noOp(),
                badgeColorStateListFactoryProvider,
                provideGlideRequestManagerProvider));
    this.foregroundColorSpanAnimatorFactoryProvider =
        DoubleCheck.provider(ForegroundColorSpanAnimatorFactory_Factory.create());
    this.ongoingChatMessageAdapterDelegateProvider =
        DoubleCheck.<OngoingChatMessageAdapterDelegate>provider(
            OngoingChatMessageAdapterDelegate_Factory.create(
                MembersInjectors.<OngoingChatMessageAdapterDelegate>noOp(),
                foregroundColorSpanAnimatorFactoryProvider,
                trackVisualizerStatusMapperProvider,
                trixAmplitudeMapperProvider));
    this.discogsArtistChatMessageAdapterDelegateProvider =
        DoubleCheck
            .<DiscogsArtistChatMessageAdapterDelegate>provider(
                DiscogsArtistChatMessageAdapterDelegate_Factory.create(
                    MembersInjectors
                        .<DiscogsArtistChatMessageAdapterDelegate>noOp(),
                    provideGlideRequestManagerProvider));
    this.discogsReleaseChatMessageAdapterDelegateProvider =
        DoubleCheck
            .<DiscogsReleaseChatMessageAdapterDelegate>provider(
                DiscogsReleaseChatMessageAdapterDelegate_Factory.create(
                    MembersInjectors
                        .<DiscogsReleaseChatMessageAdapterDelegate>noOp(),
                    provideGlideRequestManagerProvider));
    this.provideLoadItemAdapterDelegateProvider =
        DoubleCheck.<LoadItemAdapterDelegate>provider(
            ChatModule_ProvideLoadItemAdapterDelegateFactory.create(
                builder.chatModule));
    // Every delegate provider must already be assigned here; the module combines them into the
    // single list the manager is built from.
    this.provideDelegatesProvider =
        DoubleCheck.provider(
            ChatModule_ProvideDelegatesFactory.create(
                builder.chatModule,
                trackChatMessageAdapterDelegateProvider,
                textChatMessageAdapterDelegateProvider,
                soundVisualizerChatMessageAdapterDelegateProvider,
                badgeChatMessageAdapterDelegateProvider,
                ongoingChatMessageAdapterDelegateProvider,
                discogsArtistChatMessageAdapterDelegateProvider,
                discogsReleaseChatMessageAdapterDelegateProvider,
                provideLoadItemAdapterDelegateProvider));
    this.provideManagerProvider =
        DoubleCheck.provider(
            ChatModule_ProvideManagerFactory.create(
                builder.chatModule, provideDelegatesProvider));
    this.provideChatLoadItemProvider =
        DoubleCheck.provider(
            ChatModule_ProvideChatLoadItemFactory.create(builder.chatModule));
    // The adapter is built from the scoped manager and the scoped load item, so this component has
    // exactly one of each.
    this.provideChatAdapterProvider =
        DoubleCheck.provider(
            ChatModule_ProvideChatAdapterFactory.create(
                builder.chatModule,
                provideManagerProvider,
                provideChatLoadItemProvider));
    this.chatMessageLocalDataStoreProvider =
        new Factory<ChatMessageDataStore>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ChatMessageDataStore get() {
            return Preconditions.checkNotNull(
                applicationComponent.chatMessageLocalDataStore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceStarterProvider =
        new Factory<ServiceStarter>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ServiceStarter get() {
            return Preconditions.checkNotNull(
                applicationComponent.serviceStarter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.stateManagerProvider =
        new Factory<RecordingStateManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public RecordingStateManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.stateManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.listableItemChangeDetectorProvider =
        new Factory<ListableItemChangeDetector>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ListableItemChangeDetector get() {
            return Preconditions.checkNotNull(
                applicationComponent.listableItemChangeDetector(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The scoped calculator is handed the forwarding change detector provider, which is created
    // just above for that reason.
    this.provideDiffCommandsCalculatorProvider =
        DoubleCheck.<DiffCommandsCalculator<Listable>>provider(
            ChatModule_ProvideDiffCommandsCalculatorFactory.create(
                builder.chatModule, listableItemChangeDetectorProvider));
    this.charlieProvider =
        new Factory<Charlie>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Charlie get() {
            return Preconditions.checkNotNull(
                applicationComponent.charlie(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // ChatPresenter is scoped, so at most one is built per component, even though four of its
    // inputs are unscoped forwarding providers.
    this.chatPresenterProvider =
        DoubleCheck.provider(
            ChatPresenter_Factory.create(
                MembersInjectors.<ChatPresenter>noOp(),
                chatMessageLocalDataStoreProvider,
                serviceStarterProvider,
                stateManagerProvider,
                provideDiffCommandsCalculatorProvider,
                charlieProvider));
    this.provideLinearLayoutManagerProvider =
        ChatModule_ProvideLinearLayoutManagerFactory.create(builder.chatModule);
    this.micFabScrollListenerProvider =
        new Factory<MicFabScrollListener>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MicFabScrollListener get() {
            return Preconditions.checkNotNull(
                applicationComponent.micFabScrollListener(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.chatSpacesDecorationProvider =
        DoubleCheck.provider(
            ChatSpacesDecoration_Factory.create(
                MembersInjectors.<ChatSpacesDecoration>noOp()));
    // Takes the same scoped adapter provider the fragment injector receives, so both resolve to
    // the one ChatAdapter of this component.
    this.provideAdapterCommandsProcessorProvider =
        DoubleCheck.provider(
            ChatModule_ProvideAdapterCommandsProcessorFactory.create(
                builder.chatModule, provideChatAdapterProvider));
    this.provideItemAnimatorProvider =
        DoubleCheck
            .<RecyclerView.ItemAnimator>provider(
                ChatModule_ProvideItemAnimatorFactory.create(
                    builder.chatModule));
    this.provideAdapterDataObserverProvider =
        DoubleCheck.provider(
            ChatModule_ProvideAdapterDataObserverFactory.create(
                builder.chatModule));
    this.provideLoadMoreScrollListenerProvider =
        DoubleCheck.provider(
            ChatModule_ProvideLoadMoreScrollListenerFactory.create(
                builder.chatModule));
    this.ongoingVisualizerMessageDataStoreProvider =
        new Factory<OnGoingVisualizerMessageDataStore>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public OnGoingVisualizerMessageDataStore get() {
            return Preconditions.checkNotNull(
                applicationComponent.ongoingVisualizerMessageDataStore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Scoped presenter built from the forwarding ongoing visualizer data store provider just above
    // it.
    this.soundVisualizerPresenterProvider =
        DoubleCheck.provider(
            SoundVisualizerPresenter_Factory.create(
                MembersInjectors.<SoundVisualizerPresenter>noOp(),
                ongoingVisualizerMessageDataStoreProvider));
    this.contentSharerProvider =
        new Factory<ContentSharer>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ContentSharer get() {
            return Preconditions.checkNotNull(
                applicationComponent.contentSharer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Must stay last: it reads twelve provider fields, and any field still unassigned would reach
    // the injector as null.
    this.chatFragmentMembersInjector =
        ChatFragment_MembersInjector.create(
            lceViewStateProvider,
            provideChatAdapterProvider,
            chatPresenterProvider,
            provideLinearLayoutManagerProvider,
            micFabScrollListenerProvider,
            chatSpacesDecorationProvider,
            provideAdapterCommandsProcessorProvider,
            provideItemAnimatorProvider,
            provideAdapterDataObserverProvider,
            provideLoadMoreScrollListenerProvider,
            soundVisualizerPresenterProvider,
            contentSharerProvider);
  }

  /**
   * A second inject on the same component reuses every DoubleCheck instance, such as the
   * ChatAdapter and ChatPresenter. The unscoped providers are asked again.
   */
  @Override
  public void inject(ChatFragment hinoteFragment) {
    chatFragmentMembersInjector.injectMembers(hinoteFragment);
  }

  /**
   * Collects the two required dependencies. Each setter rejects null immediately, and calling a
   * setter twice keeps the last value.
   */
  public static final class Builder {
    private ChatModule chatModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type when a setter was never called,
     * checking chatModule before applicationComponent.
     */
    public ChatComponent build() {
      if (chatModule == null) {
        throw new IllegalStateException(
            ChatModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatComponent(this);
    }

    public Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
