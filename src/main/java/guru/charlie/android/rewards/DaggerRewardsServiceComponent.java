/*
 * Builds the object graph that supplies a RewardsService with its seven dependencies, all of them
 * taken from an ApplicationComponent. A Builder must receive that component before build, which
 * passes the builder to the private constructor. initialize then wraps each component method in a
 * Factory and hands the factories to RewardsService_MembersInjector. Each later call to inject
 * runs that injector, so every injection queries the application component afresh.
 */
package guru.charlie.android.rewards;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.application.ApplicationComponent;
import guru.charlie.android.charlie.Charlie;
import guru.charlie.android.data.datastore.BadgeDataStore;
import guru.charlie.android.data.datastore.ChatMessageDataStore;
import guru.charlie.android.data.datastore.DiscogsDataStore;
import guru.charlie.android.data.datastore.TrackDataStore;
import guru.charlie.android.data.preference.PreferencesHelper;
import guru.charlie.android.util.AppRater;

import javax.inject.Provider;

public final class DaggerRewardsServiceComponent implements RewardsServiceComponent {
  /**
   * Built last in initialize from the provider fields below; inject only delegates to it.
   */
  private MembersInjector<RewardsService> rewardsServiceMembersInjector;

  private Provider<TrackDataStore> trackDataStoreProvider;

  private Provider<Charlie> charlieProvider;

  private Provider<BadgeDataStore> badgeDataStoreProvider;

  private Provider<AppRater> appRaterProvider;

  private Provider<ChatMessageDataStore> chatMessageLocalDataStoreProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<DiscogsDataStore> discogsArtistDataStoreProvider;

  /**
   * Private, so instances come only from Builder.build, which has already ensured that the
   * application component is set.
   */
  private DaggerRewardsServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.trackDataStoreProvider =
        new Factory<TrackDataStore>() {
          // The component is copied from the builder when this factory is created during
          // initialize, so setting a different component on the builder afterwards does not reach
          // it.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @SuppressWarnings("NullableProblems")
          @Override
          public TrackDataStore get() {
            // No caching here: each get calls the application component again, and a null return
            // is turned into an exception with this message rather than being injected.
            return Preconditions.checkNotNull(
                applicationComponent.trackDataStore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.charlieProvider =
        new Factory<Charlie>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @SuppressWarnings("NullableProblems")
          @Override
          public Charlie get() {
            return Preconditions.checkNotNull(
                applicationComponent.charlie(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.badgeDataStoreProvider =
        new Factory<BadgeDataStore>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @SuppressWarnings("NullableProblems")
          @Override
          public BadgeDataStore get() {
            return Preconditions.checkNotNull(
                applicationComponent.badgeDataStore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appRaterProvider =
        new Factory<AppRater>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @SuppressWarnings("NullableProblems")
          @Override
          public AppRater get() {
            return Preconditions.checkNotNull(
                applicationComponent.appRater(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Draws from the component's chatMessageLocalDataStore method even though the injected type is
    // ChatMessageDataStore; the Discogs provider below likewise reads discogsArtistDataStore.
    this.chatMessageLocalDataStoreProvider =
        new Factory<ChatMessageDataStore>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @SuppressWarnings("NullableProblems")
          @Override
          public ChatMessageDataStore get() {
            return Preconditions.checkNotNull(
                applicationComponent.chatMessageLocalDataStore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.preferencesHelperProvider =
        new Factory<PreferencesHelper>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @SuppressWarnings("NullableProblems")
          @Override
          public PreferencesHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.preferencesHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.discogsArtistDataStoreProvider =
        new Factory<DiscogsDataStore>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @SuppressWarnings("NullableProblems")
          @Override
          public DiscogsDataStore get() {
            return Preconditions.checkNotNull(
                applicationComponent.discogsArtistDataStore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This must come after all seven assignments above, because create receives the current values
    // of the provider fields and would otherwise store nulls; the arguments must stay in the order
    // of create's parameters.
    this.rewardsServiceMembersInjector =
        RewardsService_MembersInjector.create(
            trackDataStoreProvider,
            charlieProvider,
            badgeDataStoreProvider,
            appRaterProvider,
            chatMessageLocalDataStoreProvider,
            preferencesHelperProvider,
            discogsArtistDataStoreProvider);
  }

  /**
   * Delegates to the injector built in initialize; one component can inject any number of
   * services, and each one gets fresh lookups from the application component.
   */
  @SuppressWarnings("NullableProblems")
  @Override
  public void inject(RewardsService rewardsService) {
    rewardsServiceMembersInjector.injectMembers(rewardsService);
  }

  /**
   * Collects the single required input; a Builder is obtained only through the static builder
   * method, because its constructor is private.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    @SuppressWarnings("NullableProblems")
    public RewardsServiceComponent build() {
      // Refuses to build without the application component, because every factory created in
      // initialize reads from it.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRewardsServiceComponent(this);
    }

    @SuppressWarnings("NullableProblems")
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once, so a missing component shows up here rather than on the first
      // injection; returning this allows chained calls.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
