/*
 * Builds the app's object graph: `initialize` creates one `javax.inject` `Provider` per
 * dependency, each built from a module or constructor factory and the providers it needs, so an
 * object and its dependencies are only made on the first `get()`. Almost every provider is wrapped
 * in `DoubleCheck`, which caches the first result, so the component hands out one shared instance
 * per type for its whole life. The exceptions are the facts and latest-release message factories
 * and the Calligraphy initializer, which build a fresh object on each `get()`. `Builder` gathers
 * the modules, insists on `ApplicationModule`, defaults the others, and passes itself to the
 * private constructor. The public methods then just read from these providers, and `inject` fills
 * the application's fields.
 */
package guru.charlie.android.application;

import android.content.Context;

import com.google.gson.Gson;
import com.gracenote.gnsdk.GnManager;
import com.gracenote.gnsdk.GnMic;
import com.gracenote.gnsdk.GnMusicIdStream;
import com.gracenote.gnsdk.GnUser;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import guru.charlie.android.charlie.ArtistLatestReleaseMessageFactory_Factory;
import guru.charlie.android.charlie.ArtistProfileMessageFactory;
import guru.charlie.android.charlie.ArtistProfileMessageFactory_Factory;
import guru.charlie.android.charlie.BadgeMessageFactory_Factory;
import guru.charlie.android.charlie.Charlie;
import guru.charlie.android.charlie.Charlie_Factory;
import guru.charlie.android.charlie.ErrorMessageFactory;
import guru.charlie.android.charlie.ErrorMessageFactory_Factory;
import guru.charlie.android.charlie.FactsMessageFactory_Factory;
import guru.charlie.android.charlie.IntroductoryMessageFactory_Factory;
import guru.charlie.android.common.MicFabScrollListener;
import guru.charlie.android.common.MicFabScrollListener_Factory;
import guru.charlie.android.common.RecordingStateManager;
import guru.charlie.android.common.RecordingStateManager_Factory;
import guru.charlie.android.data.datastore.BadgeDataStore;
import guru.charlie.android.data.datastore.BadgeDataStore_Factory;
import guru.charlie.android.data.datastore.ChatMessageDataStore;
import guru.charlie.android.data.datastore.ChatMessageDataStore_Factory;
import guru.charlie.android.data.datastore.DefaultAlbumArtDataStore;
import guru.charlie.android.data.datastore.DefaultAlbumArtDataStore_Factory;
import guru.charlie.android.data.datastore.DiscogsDataStore;
import guru.charlie.android.data.datastore.DiscogsDataStore_Factory;
import guru.charlie.android.data.datastore.OnGoingVisualizerMessageDataStore;
import guru.charlie.android.data.datastore.OnGoingVisualizerMessageDataStore_Factory;
import guru.charlie.android.data.datastore.TrackDataStore;
import guru.charlie.android.data.datastore.TrackDataStore_Factory;
import guru.charlie.android.data.datastore.YouTubeLinkDataStore;
import guru.charlie.android.data.datastore.YouTubeLinkDataStore_Factory;
import guru.charlie.android.data.mapper.BadgeChatMessageMapper;
import guru.charlie.android.data.mapper.BadgeChatMessageMapper_Factory;
import guru.charlie.android.data.mapper.BadgeMapper;
import guru.charlie.android.data.mapper.BadgeMapper_Factory;
import guru.charlie.android.data.mapper.ChatMessageMapper;
import guru.charlie.android.data.mapper.ChatMessageMapper_Factory;
import guru.charlie.android.data.mapper.DefaultAlbumArtMapper;
import guru.charlie.android.data.mapper.DefaultAlbumArtMapper_Factory;
import guru.charlie.android.data.mapper.DiscogsArtistChatMessageMapper;
import guru.charlie.android.data.mapper.DiscogsArtistChatMessageMapper_Factory;
import guru.charlie.android.data.mapper.DiscogsArtistMapper;
import guru.charlie.android.data.mapper.DiscogsArtistMapper_Factory;
import guru.charlie.android.data.mapper.DiscogsReleaseChatMessageMapper;
import guru.charlie.android.data.mapper.DiscogsReleaseChatMessageMapper_Factory;
import guru.charlie.android.data.mapper.DiscogsReleaseMapper;
import guru.charlie.android.data.mapper.DiscogsReleaseMapper_Factory;
import guru.charlie.android.data.mapper.ExceptionMapper;
import guru.charlie.android.data.mapper.ExceptionMapper_Factory;
import guru.charlie.android.data.mapper.GracenoteAlbumMapper;
import guru.charlie.android.data.mapper.GracenoteAlbumMapper_Factory;
import guru.charlie.android.data.mapper.MapperModule;
import guru.charlie.android.data.mapper.MapperModule_ProvideGsonFactory;
import guru.charlie.android.data.mapper.SoundVisualizerChatMessageMapper;
import guru.charlie.android.data.mapper.SoundVisualizerChatMessageMapper_Factory;
import guru.charlie.android.data.mapper.TextChatMessageMapper;
import guru.charlie.android.data.mapper.TextChatMessageMapper_Factory;
import guru.charlie.android.data.mapper.TrackChatMessageMapper;
import guru.charlie.android.data.mapper.TrackChatMessageMapper_Factory;
import guru.charlie.android.data.mapper.TrackMapper;
import guru.charlie.android.data.mapper.TrackMapper_Factory;
import guru.charlie.android.data.mapper.TrackVisualizerStatusMapper;
import guru.charlie.android.data.mapper.TrackVisualizerStatusMapper_Factory;
import guru.charlie.android.data.mapper.TrixAmplitudeMapper;
import guru.charlie.android.data.mapper.TrixAmplitudeMapper_Factory;
import guru.charlie.android.data.mapper.UserMapper;
import guru.charlie.android.data.mapper.UserMapper_Factory;
import guru.charlie.android.data.mapper.YouTubeLinkMapper;
import guru.charlie.android.data.mapper.YouTubeLinkMapper_Factory;
import guru.charlie.android.data.model.ListableItemChangeDetector;
import guru.charlie.android.data.model.ListableItemChangeDetector_Factory;
import guru.charlie.android.data.network.BaseInterceptorProvider_Factory;
import guru.charlie.android.data.network.DiscogsApi;
import guru.charlie.android.data.network.DiscogsInterceptorProvider;
import guru.charlie.android.data.network.DiscogsInterceptorProvider_Factory;
import guru.charlie.android.data.network.NetworkModule;
import guru.charlie.android.data.network.NetworkModule_ProvideDiscogsApiFactory;
import guru.charlie.android.data.network.NetworkModule_ProvideDiscogsOkHttpClientFactory;
import guru.charlie.android.data.network.NetworkModule_ProvideOkHttpClientBaseFactory;
import guru.charlie.android.data.network.NetworkModule_ProvideYouTubeOkHttpClientFactory;
import guru.charlie.android.data.network.NetworkModule_ProvideYouTubeSearchApiFactory;
import guru.charlie.android.data.network.YouTubeSearchApi;
import guru.charlie.android.data.preference.PreferencesHelper;
import guru.charlie.android.data.preference.PreferencesHelper_Factory;
import guru.charlie.android.gracenote.GraceNoteAudioStreamProxy;
import guru.charlie.android.gracenote.GraceNoteAudioStreamProxy_Factory;
import guru.charlie.android.gracenote.GracenoteModule;
import guru.charlie.android.gracenote.GracenoteModule_ProvideAudioSamplerFactory;
import guru.charlie.android.gracenote.GracenoteModule_ProvideGnMusicIdStreamFactory;
import guru.charlie.android.gracenote.GracenoteModule_ProvideGraceNoteManagerFactory;
import guru.charlie.android.gracenote.GracenoteModule_ProvideGraceNoteMicFactory;
import guru.charlie.android.gracenote.GracenoteModule_ProvideGraceNoteUserFactory;
import guru.charlie.android.permission.PermissionModule;
import guru.charlie.android.permission.PermissionModule_ProvidePermissionResolverFactory;
import guru.charlie.android.permission.PermissionModule_ProvideRxPermissionsFactory;
import guru.charlie.android.permission.PermissionResolver;
import guru.charlie.android.permission.RxPermissionResolver_Factory;
import guru.charlie.android.util.AppRater;
import guru.charlie.android.util.AppRater_Factory;
import guru.charlie.android.util.ChoosingEngine;
import guru.charlie.android.util.ChoosingEngine_Factory;
import guru.charlie.android.util.ContentSharer;
import guru.charlie.android.util.ContentSharer_Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Every field below is assigned exactly once, in `initialize`, before any accessor can run,
 * because the constructor is private and only `Builder.build()` calls it.
 */
public final class DaggerApplicationComponent
implements ApplicationComponent {
    /**
     * Root of most chains, used by Gracenote, preferences, album art, Discogs interceptor, chat
     * mappers, permissions and `ServiceStarter`; cached, so all of them share one `Context` object
     * from `ApplicationModule`.
     */
    private Provider<Context> provideAppContextProvider;
    private Provider<GnManager> provideGraceNoteManagerProvider;
    private Provider<GnUser> provideGraceNoteUserProvider;
    private Provider<ExceptionMapper> exceptionMapperProvider;
    private Provider<GnMusicIdStream> provideGnMusicIdStreamProvider;
    private Provider<GnMic> provideGraceNoteMicProvider;
    /**
     * Held as a raw `Provider`, so `get()` yields `Object`; its only reader is the stream proxy
     * factory it is handed to.
     */
    private Provider provideAudioSamplerProvider;
    /**
     * Joins the music-id stream and the audio sampler; `Charlie` receives this provider first
     * among its eight inputs.
     */
    private Provider<GraceNoteAudioStreamProxy> graceNoteAudioStreamProxyProvider;
    private Provider<DefaultAlbumArtMapper> defaultAlbumArtMapperProvider;
    private Provider<DefaultAlbumArtDataStore> defaultAlbumArtDataStoreProvider;
    private Provider<GracenoteAlbumMapper> gracenoteAlbumMapperProvider;
    private Provider<PreferencesHelper> preferencesHelperProvider;
    private Provider<ChoosingEngine> choosingEngineProvider;
    private Provider<ErrorMessageFactory> errorMessageFactoryProvider;
    /**
     * Raw provider, like the other three untyped message-factory fields; each is consumed only by
     * `charlieProvider`.
     */
    private Provider introductoryMessageFactoryProvider;
    /**
     * Not cached: unlike its neighbours, each `get()` on this provider creates a new facts message
     * factory.
     */
    private Provider factsMessageFactoryProvider;
    private Provider badgeMessageFactoryProvider;
    private Provider<ArtistProfileMessageFactory> artistProfileMessageFactoryProvider;
    /**
     * Not cached either, so every `get()` returns a new latest-release message factory.
     */
    private Provider artistLatestReleaseMessageFactoryProvider;
    /**
     * Single shared `Charlie` built from the stream proxy, the Gracenote album mapper and six
     * message-factory providers.
     */
    private Provider<Charlie> charlieProvider;
    private Provider<TrackMapper> trackMapperProvider;
    private Provider<TrackDataStore> trackDataStoreProvider;
    /**
     * One cached `OkHttpClient.Builder` instance, given to both the Discogs and the YouTube client
     * providers, so both start from the same builder object.
     */
    private Provider<OkHttpClient.Builder> provideOkHttpClientBaseProvider;
    private Provider<DiscogsInterceptorProvider> discogsInterceptorProvider;
    private Provider<OkHttpClient> provideDiscogsOkHttpClientProvider;
    /**
     * One `Gson` instance, shared by the Discogs and YouTube API providers.
     */
    private Provider<Gson> provideGsonProvider;
    private Provider<DiscogsApi> provideDiscogsApiProvider;
    private Provider<DiscogsReleaseMapper> discogsReleaseMapperProvider;
    private Provider<DiscogsArtistMapper> discogsArtistMapperProvider;
    private Provider<DiscogsDataStore> discogsDataStoreProvider;
    private Provider<BadgeMapper> badgeMapperProvider;
    private Provider<BadgeDataStore> badgeDataStoreProvider;
    /**
     * Raw provider whose only reader is the YouTube client provider; Discogs uses its own
     * interceptor provider instead.
     */
    private Provider baseInterceptorProvider;
    private Provider<OkHttpClient> provideYouTubeOkHttpClientProvider;
    private Provider<YouTubeSearchApi> provideYouTubeSearchApiProvider;
    private Provider<YouTubeLinkMapper> youTubeLinkMapperProvider;
    private Provider<YouTubeLinkDataStore> youTubeLinkDataStoreProvider;
    private Provider<UserMapper> userMapperProvider;
    private Provider<SoundVisualizerChatMessageMapper> soundVisualizerChatMessageMapperProvider;
    private Provider<TrackChatMessageMapper> trackChatMessageMapperProvider;
    private Provider<BadgeChatMessageMapper> badgeChatMessageMapperProvider;
    private Provider<TextChatMessageMapper> textChatMessageMapperProvider;
    private Provider<DiscogsArtistChatMessageMapper> discogsArtistChatMessageMapperProvider;
    private Provider<DiscogsReleaseChatMessageMapper> discogsReleaseChatMessageMapperProvider;
    private Provider<ChatMessageMapper> chatMessageMapperProvider;
    private Provider<ChatMessageDataStore> chatMessageDataStoreProvider;
    private Provider<OnGoingVisualizerMessageDataStore> onGoingVisualizerMessageDataStoreProvider;
    private Provider<TrackVisualizerStatusMapper> trackVisualizerStatusMapperProvider;
    private Provider<TrixAmplitudeMapper> trixAmplitudeMapperProvider;
    private Provider<RxPermissions> provideRxPermissionsProvider;
    private Provider rxPermissionResolverProvider;
    /**
     * Exposed by `permissionResolver()` typed as the interface, while the concrete resolver stays
     * in the raw field above.
     */
    private Provider<PermissionResolver> providePermissionResolverProvider;
    private Provider<ListableItemChangeDetector> listableItemChangeDetectorProvider;
    private Provider<ServiceStarter> serviceStarterProvider;
    private Provider<RecordingStateManager> recordingStateManagerProvider;
    private Provider<MicFabScrollListener> micFabScrollListenerProvider;
    private Provider<ContentSharer> contentSharerProvider;
    private Provider<AppRater> appRaterProvider;
    private Provider<AdManager> adManagerProvider;
    private Provider<TimberInitializer> timberInitializerProvider;
    private Provider<FabricInitializer> fabricInitializerProvider;
    private Provider<RealmInitializer> realmInitializerProvider;
    /**
     * Holds providers, not instances, for the five startup objects, so they are only created when
     * `inject` runs.
     */
    private MembersInjector<CharlieApplication> charlieApplicationMembersInjector;

    /**
     * The assert only runs when assertions are enabled; in practice the sole caller, `build()`,
     * always passes itself, which is non-null.
     */
    private DaggerApplicationComponent(Builder builder) {
        assert (builder != null);
        this.initialize(builder);
    }

    /**
     * Only way to obtain a `Builder`, since its constructor is private; the chain ends with
     * `build()`.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory captures the current value of the provider fields passed to it,
     * so every provider must be assigned before any later line that uses it. Moving a line above
     * its dependency would hand that factory a null provider.
     */
    private void initialize(final Builder builder) {
        // Startup singletons come first because the application members injector two lines down
        // takes them.
        this.timberInitializerProvider = DoubleCheck.provider(TimberInitializer_Factory.create());
        this.fabricInitializerProvider = DoubleCheck.provider(FabricInitializer_Factory.create());
        // The no-op members injector means no fields are injected into the `RealmInitializer`
        // after construction; the same holds for `AdManager` below.
        this.realmInitializerProvider = DoubleCheck.provider(RealmInitializer_Factory.create(MembersInjectors.<RealmInitializer>noOp()));
        this.adManagerProvider = DoubleCheck.provider(AdManager_Factory.create(MembersInjectors.<AdManager>noOp()));
        // Calligraphy's factory is passed directly, not cached, so each injection creates a new
        // initializer; the other four are the cached providers above.
        this.charlieApplicationMembersInjector = CharlieApplication_MembersInjector.create(this.timberInitializerProvider, this.fabricInitializerProvider, CalligraphyInitializer_Factory.create(), this.realmInitializerProvider, this.adManagerProvider);
        // `builder.applicationModule` is non-null here because `build()` throws before reaching
        // the constructor when it is missing.
        this.provideAppContextProvider = DoubleCheck.provider(ApplicationModule_ProvideAppContextFactory.create(builder.applicationModule));
        // The `GnManager` needs the context, and the `GnUser` on the next line needs both the
        // context and this manager, so these lines must stay in this order.
        this.provideGraceNoteManagerProvider = DoubleCheck.provider(GracenoteModule_ProvideGraceNoteManagerFactory.create(builder.gracenoteModule, this.provideAppContextProvider));
        this.provideGraceNoteUserProvider = DoubleCheck.provider(GracenoteModule_ProvideGraceNoteUserFactory.create(builder.gracenoteModule, this.provideAppContextProvider, this.provideGraceNoteManagerProvider));
        this.exceptionMapperProvider = DoubleCheck.provider(ExceptionMapper_Factory.create());
        // Music-id stream built from the Gracenote user plus the exception mapper, which is
        // created just above for that reason.
        this.provideGnMusicIdStreamProvider = DoubleCheck.provider(GracenoteModule_ProvideGnMusicIdStreamFactory.create(builder.gracenoteModule, this.provideGraceNoteUserProvider, this.exceptionMapperProvider));
        this.provideGraceNoteMicProvider = DoubleCheck.provider(GracenoteModule_ProvideGraceNoteMicFactory.create(builder.gracenoteModule));
        // Mic first, then the sampler that reads it, then the proxy on the following line that
        // combines sampler and stream.
        this.provideAudioSamplerProvider = DoubleCheck.provider(GracenoteModule_ProvideAudioSamplerFactory.create(builder.gracenoteModule, this.provideGraceNoteMicProvider));
        this.graceNoteAudioStreamProxyProvider = DoubleCheck.provider(GraceNoteAudioStreamProxy_Factory.create(this.provideGnMusicIdStreamProvider, this.provideAudioSamplerProvider));
        // Album art chain: mapper from context, data store from mapper, Gracenote album mapper
        // from the data store.
        this.defaultAlbumArtMapperProvider = DoubleCheck.provider(DefaultAlbumArtMapper_Factory.create(this.provideAppContextProvider));
        this.defaultAlbumArtDataStoreProvider = DoubleCheck.provider(DefaultAlbumArtDataStore_Factory.create(this.defaultAlbumArtMapperProvider));
        this.gracenoteAlbumMapperProvider = DoubleCheck.provider(GracenoteAlbumMapper_Factory.create(this.defaultAlbumArtDataStoreProvider));
        this.preferencesHelperProvider = DoubleCheck.provider(PreferencesHelper_Factory.create(this.provideAppContextProvider));
        // `ChoosingEngine` depends on preferences and context; all six message factories below,
        // the chat data store, and hence `Charlie`, share this one cached engine.
        this.choosingEngineProvider = DoubleCheck.provider(ChoosingEngine_Factory.create(this.preferencesHelperProvider, this.provideAppContextProvider));
        this.errorMessageFactoryProvider = DoubleCheck.provider(ErrorMessageFactory_Factory.create(this.choosingEngineProvider));
        this.introductoryMessageFactoryProvider = DoubleCheck.provider(IntroductoryMessageFactory_Factory.create(this.choosingEngineProvider));
        // No `DoubleCheck` here, matching the uncached field; `Charlie` receives a provider that
        // yields new factories on demand.
        this.factsMessageFactoryProvider = FactsMessageFactory_Factory.create(this.choosingEngineProvider);
        this.badgeMessageFactoryProvider = DoubleCheck.provider(BadgeMessageFactory_Factory.create(this.choosingEngineProvider));
        this.artistProfileMessageFactoryProvider = DoubleCheck.provider(ArtistProfileMessageFactory_Factory.create(this.choosingEngineProvider));
        this.artistLatestReleaseMessageFactoryProvider = ArtistLatestReleaseMessageFactory_Factory.create(this.choosingEngineProvider);
        // Everything `Charlie` takes is now assigned: the stream proxy at 211, the album mapper at
        // 214 and the message factories at 217-222.
        this.charlieProvider = DoubleCheck.provider(Charlie_Factory.create(this.graceNoteAudioStreamProxyProvider, this.gracenoteAlbumMapperProvider, this.errorMessageFactoryProvider, this.introductoryMessageFactoryProvider, this.factsMessageFactoryProvider, this.badgeMessageFactoryProvider, this.artistProfileMessageFactoryProvider, this.artistLatestReleaseMessageFactoryProvider));
        this.trackMapperProvider = DoubleCheck.provider(TrackMapper_Factory.create(this.defaultAlbumArtMapperProvider));
        this.trackDataStoreProvider = DoubleCheck.provider(TrackDataStore_Factory.create(this.trackMapperProvider));
        this.provideOkHttpClientBaseProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientBaseFactory.create(builder.networkModule));
        this.discogsInterceptorProvider = DoubleCheck.provider(DiscogsInterceptorProvider_Factory.create(MembersInjectors.<DiscogsInterceptorProvider>noOp(), this.provideAppContextProvider));
        // Discogs client combines the shared base builder with the Discogs interceptor from the
        // line above.
        this.provideDiscogsOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideDiscogsOkHttpClientFactory.create(builder.networkModule, this.provideOkHttpClientBaseProvider, this.discogsInterceptorProvider));
        this.provideGsonProvider = DoubleCheck.provider(MapperModule_ProvideGsonFactory.create(builder.mapperModule));
        // API built from the Discogs client plus `Gson`; `Gson` is created on the line before for
        // this reason.
        this.provideDiscogsApiProvider = DoubleCheck.provider(NetworkModule_ProvideDiscogsApiFactory.create(builder.networkModule, this.provideDiscogsOkHttpClientProvider, this.provideGsonProvider));
        this.discogsReleaseMapperProvider = DoubleCheck.provider(DiscogsReleaseMapper_Factory.create());
        this.discogsArtistMapperProvider = DoubleCheck.provider(DiscogsArtistMapper_Factory.create(this.discogsReleaseMapperProvider));
        // Both Discogs mappers go in, and the artist mapper itself wraps the release mapper, so
        // the data store and the artist mapper hold the same release mapper instance.
        this.discogsDataStoreProvider = DoubleCheck.provider(DiscogsDataStore_Factory.create(this.provideDiscogsApiProvider, this.discogsArtistMapperProvider, this.discogsReleaseMapperProvider));
        this.badgeMapperProvider = DoubleCheck.provider(BadgeMapper_Factory.create(this.provideAppContextProvider, this.preferencesHelperProvider, this.trackDataStoreProvider, this.discogsDataStoreProvider));
        this.badgeDataStoreProvider = DoubleCheck.provider(BadgeDataStore_Factory.create(this.badgeMapperProvider));
        this.baseInterceptorProvider = DoubleCheck.provider(BaseInterceptorProvider_Factory.create());
        // YouTube client starts from the same base builder provider as Discogs, but with the plain
        // base interceptor.
        this.provideYouTubeOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideYouTubeOkHttpClientFactory.create(builder.networkModule, this.provideOkHttpClientBaseProvider, this.baseInterceptorProvider));
        this.provideYouTubeSearchApiProvider = DoubleCheck.provider(NetworkModule_ProvideYouTubeSearchApiFactory.create(builder.networkModule, this.provideYouTubeOkHttpClientProvider, this.provideGsonProvider));
        this.youTubeLinkMapperProvider = DoubleCheck.provider(YouTubeLinkMapper_Factory.create());
        this.youTubeLinkDataStoreProvider = DoubleCheck.provider(YouTubeLinkDataStore_Factory.create(this.provideYouTubeSearchApiProvider, this.youTubeLinkMapperProvider));
        // One `UserMapper` shared by all six chat-message mappers that follow.
        this.userMapperProvider = DoubleCheck.provider(UserMapper_Factory.create());
        this.soundVisualizerChatMessageMapperProvider = DoubleCheck.provider(SoundVisualizerChatMessageMapper_Factory.create(this.userMapperProvider));
        this.trackChatMessageMapperProvider = DoubleCheck.provider(TrackChatMessageMapper_Factory.create(this.userMapperProvider, this.provideAppContextProvider));
        this.badgeChatMessageMapperProvider = DoubleCheck.provider(BadgeChatMessageMapper_Factory.create(this.userMapperProvider, this.provideAppContextProvider));
        this.textChatMessageMapperProvider = DoubleCheck.provider(TextChatMessageMapper_Factory.create(this.userMapperProvider));
        this.discogsArtistChatMessageMapperProvider = DoubleCheck.provider(DiscogsArtistChatMessageMapper_Factory.create(this.userMapperProvider));
        this.discogsReleaseChatMessageMapperProvider = DoubleCheck.provider(DiscogsReleaseChatMessageMapper_Factory.create(this.userMapperProvider));
        // Aggregate mapper built from the six per-type chat mappers; being cached, each of those
        // is the same instance seen elsewhere.
        this.chatMessageMapperProvider = DoubleCheck.provider(ChatMessageMapper_Factory.create(this.soundVisualizerChatMessageMapperProvider, this.trackChatMessageMapperProvider, this.badgeChatMessageMapperProvider, this.textChatMessageMapperProvider, this.discogsArtistChatMessageMapperProvider, this.discogsReleaseChatMessageMapperProvider));
        // Besides the aggregate mapper, the data store receives five of the per-type mappers
        // directly, plus the choosing engine; all are shared instances.
        this.chatMessageDataStoreProvider = DoubleCheck.provider(ChatMessageDataStore_Factory.create(this.chatMessageMapperProvider, this.badgeChatMessageMapperProvider, this.trackChatMessageMapperProvider, this.textChatMessageMapperProvider, this.discogsArtistChatMessageMapperProvider, this.choosingEngineProvider, this.discogsReleaseChatMessageMapperProvider));
        // Reuses the sound-visualizer chat mapper, which the aggregate mapper also holds.
        this.onGoingVisualizerMessageDataStoreProvider = DoubleCheck.provider(OnGoingVisualizerMessageDataStore_Factory.create(this.soundVisualizerChatMessageMapperProvider));
        this.trackVisualizerStatusMapperProvider = DoubleCheck.provider(TrackVisualizerStatusMapper_Factory.create());
        this.trixAmplitudeMapperProvider = DoubleCheck.provider(TrixAmplitudeMapper_Factory.create());
        // `RxPermissions` built from the application context, then wrapped by the resolver, which
        // the module returns as the `PermissionResolver` interface.
        this.provideRxPermissionsProvider = DoubleCheck.provider(PermissionModule_ProvideRxPermissionsFactory.create(builder.permissionModule, this.provideAppContextProvider));
        this.rxPermissionResolverProvider = DoubleCheck.provider(RxPermissionResolver_Factory.create(this.provideRxPermissionsProvider));
        this.providePermissionResolverProvider = DoubleCheck.provider(PermissionModule_ProvidePermissionResolverFactory.create(builder.permissionModule, this.rxPermissionResolverProvider));
        this.listableItemChangeDetectorProvider = DoubleCheck.provider(ListableItemChangeDetector_Factory.create());
        this.serviceStarterProvider = DoubleCheck.provider(ServiceStarter_Factory.create(this.provideAppContextProvider));
        this.recordingStateManagerProvider = DoubleCheck.provider(RecordingStateManager_Factory.create());
        // Scroll listener with no post-construction field injection, taking the shared recording
        // state manager that `stateManager()` also returns.
        this.micFabScrollListenerProvider = DoubleCheck.provider(MicFabScrollListener_Factory.create(MembersInjectors.<MicFabScrollListener>noOp(), this.recordingStateManagerProvider));
        // `ContentSharer` and `AppRater` both read from the shared preferences helper.
        this.contentSharerProvider = DoubleCheck.provider(ContentSharer_Factory.create(this.preferencesHelperProvider));
        this.appRaterProvider = DoubleCheck.provider(AppRater_Factory.create(this.preferencesHelperProvider));
    }

    /**
     * Runs the members injector, which calls `get()` on the five startup providers; the four
     * cached ones yield the same objects on later calls.
     */
    @Override
    public void inject(CharlieApplication charlieApplication) {
        this.charlieApplicationMembersInjector.injectMembers(charlieApplication);
    }

    /**
     * Always the same `Context` instance, from the cached `ApplicationModule` provider.
     */
    @Override
    public Context context() {
        return this.provideAppContextProvider.get();
    }

    /**
     * First call builds `Charlie` and its whole dependency chain; later calls return that same
     * object.
     */
    @Override
    public Charlie charlie() {
        return this.charlieProvider.get();
    }

    @Override
    public BadgeDataStore badgeDataStore() {
        return this.badgeDataStoreProvider.get();
    }

    @Override
    public YouTubeLinkDataStore youTubeLinkDataStore() {
        return this.youTubeLinkDataStoreProvider.get();
    }

    @Override
    public ChatMessageDataStore chatMessageLocalDataStore() {
        return this.chatMessageDataStoreProvider.get();
    }

    @Override
    public OnGoingVisualizerMessageDataStore ongoingVisualizerMessageDataStore() {
        return this.onGoingVisualizerMessageDataStoreProvider.get();
    }

    /**
     * Returns the shared Discogs data store, the same one the badge mapper was given.
     */
    @Override
    public DiscogsDataStore discogsArtistDataStore() {
        return this.discogsDataStoreProvider.get();
    }

    @Override
    public TrackDataStore trackDataStore() {
        return this.trackDataStoreProvider.get();
    }

    /**
     * Same `AdManager` instance that `inject` hands to the application.
     */
    @Override
    public AdManager adManager() {
        return this.adManagerProvider.get();
    }

    @Override
    public TrackVisualizerStatusMapper trackVisualizerStatusMapper() {
        return this.trackVisualizerStatusMapperProvider.get();
    }

    @Override
    public TrixAmplitudeMapper trixAmplitudeMapper() {
        return this.trixAmplitudeMapperProvider.get();
    }

    /**
     * Typed as the interface; the object behind it comes from `PermissionModule`, fed by the
     * cached `RxPermissionResolver`.
     */
    @Override
    public PermissionResolver permissionResolver() {
        return this.providePermissionResolverProvider.get();
    }

    @Override
    public ListableItemChangeDetector listableItemChangeDetector() {
        return this.listableItemChangeDetectorProvider.get();
    }

    @Override
    public ServiceStarter serviceStarter() {
        return this.serviceStarterProvider.get();
    }

    @Override
    public MicFabScrollListener micFabScrollListener() {
        return this.micFabScrollListenerProvider.get();
    }

    /**
     * Same engine instance that every message factory and the chat data store hold.
     */
    @Override
    public ChoosingEngine choosingEngine() {
        return this.choosingEngineProvider.get();
    }

    @Override
    public ContentSharer contentSharer() {
        return this.contentSharerProvider.get();
    }

    @Override
    public PreferencesHelper preferencesHelper() {
        return this.preferencesHelperProvider.get();
    }

    @Override
    public AppRater appRater() {
        return this.appRaterProvider.get();
    }

    /**
     * The same cached `RecordingStateManager` that the mic scroll listener was built with.
     */
    @Override
    public RecordingStateManager stateManager() {
        return this.recordingStateManagerProvider.get();
    }

    /**
     * Collects module instances; all five start null and are only filled by the setters or by the
     * defaults in `build()`.
     */
    public static final class Builder {
        private ApplicationModule applicationModule;
        private GracenoteModule gracenoteModule;
        private NetworkModule networkModule;
        private MapperModule mapperModule;
        private PermissionModule permissionModule;

        private Builder() {
        }

        /**
         * Calling `build()` twice keeps the module objects already set but creates a new component
         * with its own separate singletons.
         */
        public ApplicationComponent build() {
            // `ApplicationModule` has no default because it must supply the context; without it
            // this throws `IllegalStateException` naming the module's class.
            if (this.applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            // The other four modules are optional: a null one is replaced by a new instance made
            // with its no-argument constructor.
            if (this.gracenoteModule == null) {
                this.gracenoteModule = new GracenoteModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (this.mapperModule == null) {
                this.mapperModule = new MapperModule();
            }
            if (this.permissionModule == null) {
                this.permissionModule = new PermissionModule();
            }
            return new DaggerApplicationComponent(this);
        }

        /**
         * Every setter rejects null through `checkNotNull`, which throws `NullPointerException`;
         * calling a setter again replaces the earlier module, and `this` is returned for chaining.
         */
        public Builder gracenoteModule(GracenoteModule gracenoteModule) {
            this.gracenoteModule = Preconditions.checkNotNull(gracenoteModule);
            return this;
        }

        public Builder permissionModule(PermissionModule permissionModule) {
            this.permissionModule = Preconditions.checkNotNull(permissionModule);
            return this;
        }

        public Builder mapperModule(MapperModule mapperModule) {
            this.mapperModule = Preconditions.checkNotNull(mapperModule);
            return this;
        }

        /**
         * The one setter that must be called before `build()`.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
    }

}
