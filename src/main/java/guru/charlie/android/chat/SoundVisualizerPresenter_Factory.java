/*
 * Dagger factory for SoundVisualizerPresenter. Each get() call takes a data store from its
 * provider, constructs a new presenter with it, runs the members injector on that presenter and
 * returns it. create() is a static shortcut to the constructor.
 */
package guru.charlie.android.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import guru.charlie.android.data.datastore.OnGoingVisualizerMessageDataStore;

import javax.inject.Provider;

public final class SoundVisualizerPresenter_Factory implements Factory<SoundVisualizerPresenter> {
  /**
   * Run on every new presenter after construction.
   */
  private final MembersInjector<SoundVisualizerPresenter> soundVisualizerPresenterMembersInjector;
  private final Provider<OnGoingVisualizerMessageDataStore> onGoingVisualizerMessageDataStoreProvider;

  public SoundVisualizerPresenter_Factory(
      MembersInjector<SoundVisualizerPresenter> soundVisualizerPresenterMembersInjector,
      Provider<OnGoingVisualizerMessageDataStore> onGoingVisualizerMessageDataStoreProvider) {
    // Null checks happen only with JVM assertions enabled. Otherwise a null is kept and fails
    // later in get().
    assert soundVisualizerPresenterMembersInjector != null;
    this.soundVisualizerPresenterMembersInjector = soundVisualizerPresenterMembersInjector;
    assert onGoingVisualizerMessageDataStoreProvider != null;
    this.onGoingVisualizerMessageDataStoreProvider = onGoingVisualizerMessageDataStoreProvider;
  }

  @Override
  public SoundVisualizerPresenter get() {
    // No caching happens here, so each call yields a separate presenter.
    return MembersInjectors.injectMembers(
        soundVisualizerPresenterMembersInjector,
        new SoundVisualizerPresenter(onGoingVisualizerMessageDataStoreProvider.get()));
  }

  /**
   * Same as the constructor, typed as Factory.
   */
  public static Factory<SoundVisualizerPresenter> create(
      MembersInjector<SoundVisualizerPresenter> soundVisualizerPresenterMembersInjector,
      Provider<OnGoingVisualizerMessageDataStore> onGoingVisualizerMessageDataStoreProvider) {
    return new SoundVisualizerPresenter_Factory(
        soundVisualizerPresenterMembersInjector, onGoingVisualizerMessageDataStoreProvider);
  }
}
