/*
 * Dagger factory that builds OngoingChatMessageAdapterDelegate objects on demand. The constructor
 * stores one members injector and three providers. Each get() call pulls one value from each
 * provider, passes them to the delegate's constructor, then runs the members injector on the new
 * object and returns it. create() is a static shortcut to the same constructor, and the factory
 * keeps no cached instance.
 */
package guru.charlie.android.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import guru.charlie.android.data.mapper.TrackVisualizerStatusMapper;
import guru.charlie.android.data.mapper.TrixAmplitudeMapper;

import javax.inject.Provider;

public final class OngoingChatMessageAdapterDelegate_Factory
       implements Factory<OngoingChatMessageAdapterDelegate> {
  /**
   * Runs after construction, so any field or method injection the delegate declares is applied to
   * the finished object.
   */
  private final MembersInjector<OngoingChatMessageAdapterDelegate> ongoingChatMessageAdapterDelegateMembersInjector;
  private final Provider<ForegroundColorSpanAnimatorFactory> foregroundColorSpanAnimatorFactoryProvider;
  private final Provider<TrackVisualizerStatusMapper> trackVisualizerStatusMapperProvider;
  private final Provider<TrixAmplitudeMapper> trixAmplitudeMapperProvider;

  public OngoingChatMessageAdapterDelegate_Factory(
      MembersInjector<OngoingChatMessageAdapterDelegate> ongoingChatMessageAdapterDelegateMembersInjector,
      Provider<ForegroundColorSpanAnimatorFactory> foregroundColorSpanAnimatorFactoryProvider,
      Provider<TrackVisualizerStatusMapper> trackVisualizerStatusMapperProvider,
      Provider<TrixAmplitudeMapper> trixAmplitudeMapperProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. Otherwise a null
    // argument is stored as-is and fails later with a NullPointerException inside get().
    assert ongoingChatMessageAdapterDelegateMembersInjector != null;
    this.ongoingChatMessageAdapterDelegateMembersInjector = ongoingChatMessageAdapterDelegateMembersInjector;
    assert foregroundColorSpanAnimatorFactoryProvider != null;
    this.foregroundColorSpanAnimatorFactoryProvider = foregroundColorSpanAnimatorFactoryProvider;
    assert trackVisualizerStatusMapperProvider != null;
    this.trackVisualizerStatusMapperProvider = trackVisualizerStatusMapperProvider;
    assert trixAmplitudeMapperProvider != null;
    this.trixAmplitudeMapperProvider = trixAmplitudeMapperProvider;
  }

  @Override
  public OngoingChatMessageAdapterDelegate get() {
    // Every call asks each provider again and constructs a new delegate, so reuse depends entirely
    // on what the providers return.
    return MembersInjectors.injectMembers(
        ongoingChatMessageAdapterDelegateMembersInjector,
        new OngoingChatMessageAdapterDelegate(
            foregroundColorSpanAnimatorFactoryProvider.get(),
            trackVisualizerStatusMapperProvider.get(),
            trixAmplitudeMapperProvider.get()));
  }

  /**
   * Same result as the public constructor, typed as the Factory interface.
   */
  public static Factory<OngoingChatMessageAdapterDelegate> create(
      MembersInjector<OngoingChatMessageAdapterDelegate> ongoingChatMessageAdapterDelegateMembersInjector,
      Provider<ForegroundColorSpanAnimatorFactory> foregroundColorSpanAnimatorFactoryProvider,
      Provider<TrackVisualizerStatusMapper> trackVisualizerStatusMapperProvider,
      Provider<TrixAmplitudeMapper> trixAmplitudeMapperProvider) {
    return new OngoingChatMessageAdapterDelegate_Factory(
        ongoingChatMessageAdapterDelegateMembersInjector,
        foregroundColorSpanAnimatorFactoryProvider,
        trackVisualizerStatusMapperProvider,
        trixAmplitudeMapperProvider);
  }
}
