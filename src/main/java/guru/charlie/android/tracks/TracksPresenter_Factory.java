/*
 * Builds TracksPresenter for the dependency graph. It constructs the presenter with a
 * TrackDataStore and a DiffCommandsCalculator taken from their providers, then passes the new
 * instance through a MembersInjector for any member injection. Each get() produces a separate
 * presenter; how long an instance is kept is decided by whatever holds this factory.
 */
package guru.charlie.android.tracks;

import com.hannesdorfmann.adaptercommands.command.DiffCommandsCalculator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import guru.charlie.android.data.datastore.TrackDataStore;
import guru.charlie.android.data.model.Track;

import javax.inject.Provider;

public final class TracksPresenter_Factory implements Factory<TracksPresenter> {
  private final MembersInjector<TracksPresenter> tracksPresenterMembersInjector;

  private final Provider<TrackDataStore> trackDataStoreProvider;

  private final Provider<DiffCommandsCalculator<Track>> threadSafeDiffCommandsCalculatorProvider;

  public TracksPresenter_Factory(
      MembersInjector<TracksPresenter> tracksPresenterMembersInjector,
      Provider<TrackDataStore> trackDataStoreProvider,
      Provider<DiffCommandsCalculator<Track>> threadSafeDiffCommandsCalculatorProvider) {
    assert tracksPresenterMembersInjector != null;
    this.tracksPresenterMembersInjector = tracksPresenterMembersInjector;
    assert trackDataStoreProvider != null;
    this.trackDataStoreProvider = trackDataStoreProvider;
    assert threadSafeDiffCommandsCalculatorProvider != null;
    this.threadSafeDiffCommandsCalculatorProvider = threadSafeDiffCommandsCalculatorProvider;
  }

  @Override
  public TracksPresenter get() {
    // Constructor injection happens first. Member injection then runs on the finished object, so
    // injected fields and methods are not yet available inside the constructor.
    return MembersInjectors.injectMembers(
        tracksPresenterMembersInjector,
        new TracksPresenter(trackDataStoreProvider.get(), threadSafeDiffCommandsCalculatorProvider.get()));
  }

  /**
   * Static entry point that creates the factory with the same three dependencies as the
   * constructor.
   */
  public static Factory<TracksPresenter> create(
      MembersInjector<TracksPresenter> tracksPresenterMembersInjector,
      Provider<TrackDataStore> trackDataStoreProvider,
      Provider<DiffCommandsCalculator<Track>> threadSafeDiffCommandsCalculatorProvider) {
    return new TracksPresenter_Factory(tracksPresenterMembersInjector, trackDataStoreProvider, threadSafeDiffCommandsCalculatorProvider);
  }
}
