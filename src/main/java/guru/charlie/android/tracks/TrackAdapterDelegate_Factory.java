/*
 * Builds a TrackAdapterDelegate from the Glide request-manager provider and then runs the given
 * members injector on it. create is the static entry point that DaggerTracksComponent calls with a
 * no-op injector.
 */
package guru.charlie.android.tracks;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrackAdapterDelegate_Factory
    implements Factory<TrackAdapterDelegate> {
  private final MembersInjector<TrackAdapterDelegate> trackAdapterDelegateMembersInjector;

  private final Provider<RequestManager> glideProvider;

  public TrackAdapterDelegate_Factory(
      MembersInjector<TrackAdapterDelegate> trackAdapterDelegateMembersInjector,
      Provider<RequestManager> glideProvider) {
    assert trackAdapterDelegateMembersInjector != null;
    this.trackAdapterDelegateMembersInjector = trackAdapterDelegateMembersInjector;
    assert glideProvider != null;
    this.glideProvider = glideProvider;
  }

  @Override
  public TrackAdapterDelegate get() {
    // Asks the provider for a request manager on every get; in DaggerTracksComponent this factory
    // is wrapped in DoubleCheck, so get runs once per component.
    return MembersInjectors.injectMembers(
        trackAdapterDelegateMembersInjector,
        new TrackAdapterDelegate(glideProvider.get()));
  }

  public static Factory<TrackAdapterDelegate> create(
      MembersInjector<TrackAdapterDelegate> trackAdapterDelegateMembersInjector,
      Provider<RequestManager> glideProvider) {
    return new TrackAdapterDelegate_Factory(trackAdapterDelegateMembersInjector, glideProvider);
  }
}
