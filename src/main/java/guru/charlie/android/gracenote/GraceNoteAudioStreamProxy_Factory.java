/*
 * Builds a GraceNoteAudioStreamProxy from two providers, fetching the stream and the microphone
 * wrapper at each get call; create only forwards to the constructor.
 */
package guru.charlie.android.gracenote;

import com.gracenote.gnsdk.GnMusicIdStream;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraceNoteAudioStreamProxy_Factory implements Factory<GraceNoteAudioStreamProxy> {
  private final Provider<GnMusicIdStream> gnMusicIdStreamProvider;

  private final Provider<AudioSamplableMicrophone> audioSamplableMicrophoneProvider;

  public GraceNoteAudioStreamProxy_Factory(
      Provider<GnMusicIdStream> gnMusicIdStreamProvider,
      Provider<AudioSamplableMicrophone> audioSamplableMicrophoneProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException in get.
    assert gnMusicIdStreamProvider != null;
    this.gnMusicIdStreamProvider = gnMusicIdStreamProvider;
    assert audioSamplableMicrophoneProvider != null;
    this.audioSamplableMicrophoneProvider = audioSamplableMicrophoneProvider;
  }

  @Override
  public GraceNoteAudioStreamProxy get() {
    // A new proxy is constructed on every call; nothing here caches it.
    return new GraceNoteAudioStreamProxy(
        gnMusicIdStreamProvider.get(), audioSamplableMicrophoneProvider.get());
  }

  public static Factory<GraceNoteAudioStreamProxy> create(
      Provider<GnMusicIdStream> gnMusicIdStreamProvider,
      Provider<AudioSamplableMicrophone> audioSamplableMicrophoneProvider) {
    return new GraceNoteAudioStreamProxy_Factory(
        gnMusicIdStreamProvider, audioSamplableMicrophoneProvider);
  }
}
