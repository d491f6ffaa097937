/*
 * Builds a TrackSpacesItemDecorator with its no-argument constructor and then runs the given
 * members injector on it. DaggerTracksComponent passes a no-op injector and caches the result with
 * DoubleCheck.
 */
package guru.charlie.android.tracks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrackSpacesItemDecorator_Factory
    implements Factory<TrackSpacesItemDecorator> {
  private final MembersInjector<TrackSpacesItemDecorator> trackSpacesItemDecoratorMembersInjector;

  public TrackSpacesItemDecorator_Factory(
      MembersInjector<TrackSpacesItemDecorator> trackSpacesItemDecoratorMembersInjector) {
    assert trackSpacesItemDecoratorMembersInjector != null;
    this.trackSpacesItemDecoratorMembersInjector = trackSpacesItemDecoratorMembersInjector;
  }

  @Override
  public TrackSpacesItemDecorator get() {
    // injectMembers returns the instance it was given once the injector has run, so get hands back
    // the finished decorator.
    return MembersInjectors.injectMembers(
        trackSpacesItemDecoratorMembersInjector, new TrackSpacesItemDecorator());
  }

  public static Factory<TrackSpacesItemDecorator> create(
      MembersInjector<TrackSpacesItemDecorator> trackSpacesItemDecoratorMembersInjector) {
    return new TrackSpacesItemDecorator_Factory(trackSpacesItemDecoratorMembersInjector);
  }
}
