/*
 * Wires RecognitionService to objects owned by the application-level component. The Builder must
 * receive an ApplicationComponent before build. The constructor then creates eight providers, each
 * forwarding to one ApplicationComponent accessor, and bundles them into a members injector.
 * inject passes a service to that injector, which fills its @Inject fields. The providers call
 * their accessor on every get, so any reuse of instances is decided by ApplicationComponent, not
 * here.
 */
package guru.charlie.android.recognition;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.application.ApplicationComponent;
import guru.charlie.android.charlie.Charlie;
import guru.charlie.android.common.RecordingStateManager;
import guru.charlie.android.data.datastore.ChatMessageDataStore;
import guru.charlie.android.data.datastore.DiscogsDataStore;
import guru.charlie.android.data.datastore.OnGoingVisualizerMessageDataStore;
import guru.charlie.android.data.datastore.TrackDataStore;
import guru.charlie.android.data.datastore.YouTubeLinkDataStore;
import guru.charlie.android.util.ChoosingEngine;

import javax.inject.Provider;

public final class DaggerRecognitionServiceComponent implements RecognitionServiceComponent {
  /**
   * Each provider below adapts one ApplicationComponent method and keeps no value of its own.
   */
  private Provider<Charlie> charlieProvider;
  private Provider<ChatMessageDataStore> chatMessageLocalDataStoreProvider;
  private Provider<TrackDataStore> trackDataStoreProvider;
  private Provider<YouTubeLinkDataStore> youTubeLinkDataStoreProvider;
  private Provider<RecordingStateManager> stateManagerProvider;
  private Provider<ChoosingEngine> choosingEngineProvider;
  private Provider<OnGoingVisualizerMessageDataStore> ongoingVisualizerMessageDataStoreProvider;
  private Provider<DiscogsDataStore> discogsArtistDataStoreProvider;
  /**
   * Set by initialize from the eight providers. The private constructor runs initialize, so this
   * field is set before any call to inject.
   */
  private MembersInjector<RecognitionService> recognitionServiceMembersInjector;

  /**
   * Only reached through Builder.build, which has already checked that applicationComponent is
   * set.
   */
  private DaggerRecognitionServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each anonymous factory copies builder.applicationComponent into its own field when it is
   * created, so later changes to the Builder do not reach this component.
   */
  private void initialize(final Builder builder) {
    this.charlieProvider =
        new Factory<Charlie>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Charlie get() {
            // Throws a NullPointerException with this message if the application component yields
            // null, so a null field is never injected.
            return Preconditions.checkNotNull(
                applicationComponent.charlie(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.chatMessageLocalDataStoreProvider =
        new Factory<ChatMessageDataStore>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ChatMessageDataStore get() {
            return Preconditions.checkNotNull(
                applicationComponent.chatMessageLocalDataStore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.trackDataStoreProvider =
        new Factory<TrackDataStore>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public TrackDataStore get() {
            return Preconditions.checkNotNull(
                applicationComponent.trackDataStore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.youTubeLinkDataStoreProvider =
        new Factory<YouTubeLinkDataStore>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public YouTubeLinkDataStore get() {
            return Preconditions.checkNotNull(
                applicationComponent.youTubeLinkDataStore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.stateManagerProvider =
        new Factory<RecordingStateManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RecordingStateManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.stateManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.choosingEngineProvider =
        new Factory<ChoosingEngine>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ChoosingEngine get() {
            return Preconditions.checkNotNull(
                applicationComponent.choosingEngine(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.ongoingVisualizerMessageDataStoreProvider =
        new Factory<OnGoingVisualizerMessageDataStore>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public OnGoingVisualizerMessageDataStore get() {
            return Preconditions.checkNotNull(
                applicationComponent.ongoingVisualizerMessageDataStore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.discogsArtistDataStoreProvider =
        new Factory<DiscogsDataStore>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DiscogsDataStore get() {
            return Preconditions.checkNotNull(
                applicationComponent.discogsArtistDataStore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Providers are passed instead of instances, so each dependency is fetched from
    // ApplicationComponent when a service is injected, not when the component is built.
    this.recognitionServiceMembersInjector =
        RecognitionService_MembersInjector.create(
            charlieProvider,
            chatMessageLocalDataStoreProvider,
            trackDataStoreProvider,
            youTubeLinkDataStoreProvider,
            stateManagerProvider,
            choosingEngineProvider,
            ongoingVisualizerMessageDataStoreProvider,
            discogsArtistDataStoreProvider);
  }

  @Override
  public void inject(RecognitionService inject) {
    recognitionServiceMembersInjector.injectMembers(inject);
  }

  /**
   * Holds the one required dependency. Each build call makes a new component that shares the same
   * ApplicationComponent.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public RecognitionServiceComponent build() {
      // Checked here rather than in the setter, so a skipped setter fails at build time with the
      // type's name in the message.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecognitionServiceComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once with a NullPointerException, so a null argument fails at the call
      // site rather than later in build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
