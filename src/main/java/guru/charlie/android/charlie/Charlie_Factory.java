/*
 * Dagger Factory for Charlie: it holds one Provider per constructor dependency and, on each get,
 * asks every provider for a value and passes them to the Charlie constructor in its parameter
 * order. create is a static shortcut around the constructor. The factory keeps no instance, so
 * each get yields a new Charlie; any single-instance behaviour for Charlie lies outside this
 * class.
 */
package guru.charlie.android.charlie;

import dagger.internal.Factory;

import guru.charlie.android.data.mapper.GracenoteAlbumMapper;
import guru.charlie.android.gracenote.GraceNoteAudioStreamProxy;

import javax.inject.Provider;

public final class Charlie_Factory implements Factory<Charlie> {
  /**
   * Field order mirrors the Charlie constructor parameters; adding a dependency to Charlie means
   * adding a provider here, in both this constructor and create, and in the get call at the same
   * position.
   */
  private final Provider<GraceNoteAudioStreamProxy> graceNoteAudioStreamProxyProvider;
  private final Provider<GracenoteAlbumMapper> identifiedTrackMapperProvider;
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  private final Provider<IntroductoryMessageFactory> introductoryMessageFactoryProvider;
  private final Provider<FactsMessageFactory> factsMessageFactoryProvider;
  private final Provider<BadgeMessageFactory> badgeMessageFactoryProvider;
  private final Provider<ArtistProfileMessageFactory> artistProfileMessageFactoryProvider;
  private final Provider<ArtistLatestReleaseMessageFactory> artistLatestReleaseMessageFactoryProvider;

  public Charlie_Factory(Provider<GraceNoteAudioStreamProxy> graceNoteAudioStreamProxyProvider, Provider<GracenoteAlbumMapper> identifiedTrackMapperProvider, Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<IntroductoryMessageFactory> introductoryMessageFactoryProvider, Provider<FactsMessageFactory> factsMessageFactoryProvider, Provider<BadgeMessageFactory> badgeMessageFactoryProvider, Provider<ArtistProfileMessageFactory> artistProfileMessageFactoryProvider, Provider<ArtistLatestReleaseMessageFactory> artistLatestReleaseMessageFactoryProvider) {  
    // Each assert rejects a null provider only when assertions are enabled; with them off, a null
    // provider surfaces as a NullPointerException on the first get.
    assert graceNoteAudioStreamProxyProvider != null;
    this.graceNoteAudioStreamProxyProvider = graceNoteAudioStreamProxyProvider;
    assert identifiedTrackMapperProvider != null;
    this.identifiedTrackMapperProvider = identifiedTrackMapperProvider;
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert introductoryMessageFactoryProvider != null;
    this.introductoryMessageFactoryProvider = introductoryMessageFactoryProvider;
    assert factsMessageFactoryProvider != null;
    this.factsMessageFactoryProvider = factsMessageFactoryProvider;
    assert badgeMessageFactoryProvider != null;
    this.badgeMessageFactoryProvider = badgeMessageFactoryProvider;
    assert artistProfileMessageFactoryProvider != null;
    this.artistProfileMessageFactoryProvider = artistProfileMessageFactoryProvider;
    assert artistLatestReleaseMessageFactoryProvider != null;
    this.artistLatestReleaseMessageFactoryProvider = artistLatestReleaseMessageFactoryProvider;
  }

  @Override
  public Charlie get() {  
    // Arguments must follow Charlie's constructor order; all eight are distinct types, so a swap
    // fails to compile. Every provider is asked again on each call, so a new Charlie gets fresh
    // dependencies unless a provider itself reuses instances.
    return new Charlie(graceNoteAudioStreamProxyProvider.get(), identifiedTrackMapperProvider.get(), errorMessageFactoryProvider.get(), introductoryMessageFactoryProvider.get(), factsMessageFactoryProvider.get(), badgeMessageFactoryProvider.get(), artistProfileMessageFactoryProvider.get(), artistLatestReleaseMessageFactoryProvider.get());
  }

  /**
   * Same as calling the constructor, but typed as the Factory interface so callers do not depend
   * on this concrete class.
   */
  public static Factory<Charlie> create(Provider<GraceNoteAudioStreamProxy> graceNoteAudioStreamProxyProvider, Provider<GracenoteAlbumMapper> identifiedTrackMapperProvider, Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<IntroductoryMessageFactory> introductoryMessageFactoryProvider, Provider<FactsMessageFactory> factsMessageFactoryProvider, Provider<BadgeMessageFactory> badgeMessageFactoryProvider, Provider<ArtistProfileMessageFactory> artistProfileMessageFactoryProvider, Provider<ArtistLatestReleaseMessageFactory> artistLatestReleaseMessageFactoryProvider) {  
    return new Charlie_Factory(graceNoteAudioStreamProxyProvider, identifiedTrackMapperProvider, errorMessageFactoryProvider, introductoryMessageFactoryProvider, factsMessageFactoryProvider, badgeMessageFactoryProvider, artistProfileMessageFactoryProvider, artistLatestReleaseMessageFactoryProvider);
  }
}
