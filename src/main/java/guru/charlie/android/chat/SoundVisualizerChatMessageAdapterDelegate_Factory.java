/*
 * Dagger factory that builds SoundVisualizerChatMessageAdapterDelegate objects. It stores a
 * members injector plus providers for the status mapper and the amplitude mapper. Each get() call
 * pulls both mappers, constructs a new delegate from them, then runs the members injector on it
 * before returning it. The static create() simply calls the constructor.
 */
package guru.charlie.android.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import guru.charlie.android.data.mapper.TrackVisualizerStatusMapper;
import guru.charlie.android.data.mapper.TrixAmplitudeMapper;

import javax.inject.Provider;

public final class SoundVisualizerChatMessageAdapterDelegate_Factory
       implements Factory<SoundVisualizerChatMessageAdapterDelegate> {
  /**
   * Applied to each new delegate after its constructor runs.
   */
  private final MembersInjector<SoundVisualizerChatMessageAdapterDelegate> soundVisualizerChatMessageAdapterDelegateMembersInjector;
  private final Provider<TrackVisualizerStatusMapper> trackVisualizerStatusMapperProvider;
  private final Provider<TrixAmplitudeMapper> trixAmplitudeMapperProvider;

  public SoundVisualizerChatMessageAdapterDelegate_Factory(
      MembersInjector<SoundVisualizerChatMessageAdapterDelegate> soundVisualizerChatMessageAdapterDelegateMembersInjector,
      Provider<TrackVisualizerStatusMapper> trackVisualizerStatusMapperProvider,
      Provider<TrixAmplitudeMapper> trixAmplitudeMapperProvider) {
    // Checked only when the JVM has assertions enabled. Without them a null is stored and surfaces
    // later as a NullPointerException in get().
    assert soundVisualizerChatMessageAdapterDelegateMembersInjector != null;
    this.soundVisualizerChatMessageAdapterDelegateMembersInjector = soundVisualizerChatMessageAdapterDelegateMembersInjector;
    assert trackVisualizerStatusMapperProvider != null;
    this.trackVisualizerStatusMapperProvider = trackVisualizerStatusMapperProvider;
    assert trixAmplitudeMapperProvider != null;
    this.trixAmplitudeMapperProvider = trixAmplitudeMapperProvider;
  }

  @Override
  public SoundVisualizerChatMessageAdapterDelegate get() {
    // A fresh delegate is built on each call; whether the mappers are shared depends only on what
    // the providers hand back.
    return MembersInjectors.injectMembers(
        soundVisualizerChatMessageAdapterDelegateMembersInjector,
        new SoundVisualizerChatMessageAdapterDelegate(
            trackVisualizerStatusMapperProvider.get(), trixAmplitudeMapperProvider.get()));
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<SoundVisualizerChatMessageAdapterDelegate> create(
      MembersInjector<SoundVisualizerChatMessageAdapterDelegate> soundVisualizerChatMessageAdapterDelegateMembersInjector,
      Provider<TrackVisualizerStatusMapper> trackVisualizerStatusMapperProvider,
      Provider<TrixAmplitudeMapper> trixAmplitudeMapperProvider) {
    return new SoundVisualizerChatMessageAdapterDelegate_Factory(
        soundVisualizerChatMessageAdapterDelegateMembersInjector,
        trackVisualizerStatusMapperProvider,
        trixAmplitudeMapperProvider);
  }
}
