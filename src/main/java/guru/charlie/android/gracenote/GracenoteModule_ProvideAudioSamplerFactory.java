/*
 * Supplies AudioSamplableMicrophone by passing the GnMic from its provider to the module's
 * provideAudioSampler at each get call.
 */
package guru.charlie.android.gracenote;

import com.gracenote.gnsdk.GnMic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GracenoteModule_ProvideAudioSamplerFactory implements Factory<AudioSamplableMicrophone> {
  private final GracenoteModule module;
  private final Provider<GnMic> gnMicProvider;

  public GracenoteModule_ProvideAudioSamplerFactory(
      GracenoteModule module, Provider<GnMic> gnMicProvider) {
    // These checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert gnMicProvider != null;
    this.gnMicProvider = gnMicProvider;
  }

  @Override
  public AudioSamplableMicrophone get() {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message instead of handing null on.
    return Preconditions.checkNotNull(
        module.provideAudioSampler(gnMicProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioSamplableMicrophone> create(
      GracenoteModule module, Provider<GnMic> gnMicProvider) {
    return new GracenoteModule_ProvideAudioSamplerFactory(module, gnMicProvider);
  }
}
