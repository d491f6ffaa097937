/*
 * Dependency injection factory for MicFabScrollListener. get takes a RecordingStateManager from
 * its provider, constructs a listener with it, and passes that listener through the members
 * injector before returning it.
 */
package guru.charlie.android.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MicFabScrollListener_Factory implements Factory<MicFabScrollListener> {
  private final MembersInjector<MicFabScrollListener> micFabScrollListenerMembersInjector;

  private final Provider<RecordingStateManager> recordingStateManagerProvider;

  public MicFabScrollListener_Factory(
      MembersInjector<MicFabScrollListener> micFabScrollListenerMembersInjector,
      Provider<RecordingStateManager> recordingStateManagerProvider) {
    // These null checks run only with Java assertions enabled.
    assert micFabScrollListenerMembersInjector != null;
    this.micFabScrollListenerMembersInjector = micFabScrollListenerMembersInjector;
    assert recordingStateManagerProvider != null;
    this.recordingStateManagerProvider = recordingStateManagerProvider;
  }

  @Override
  public MicFabScrollListener get() {
    // Each call constructs a new listener using the manager the provider returns at that moment.
    return MembersInjectors.injectMembers(
        micFabScrollListenerMembersInjector,
        new MicFabScrollListener(
          recordingStateManagerProvider.get()
        )
      );
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<MicFabScrollListener> create(
      MembersInjector<MicFabScrollListener> micFabScrollListenerMembersInjector,
      Provider<RecordingStateManager> recordingStateManagerProvider) {
    return new MicFabScrollListener_Factory(micFabScrollListenerMembersInjector, recordingStateManagerProvider);
  }
}
