/*
 * Supplies the GnMic by calling the module's provideGraceNoteMic, which needs no other dependency,
 * at each get call.
 */
package guru.charlie.android.gracenote;

import com.gracenote.gnsdk.GnMic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GracenoteModule_ProvideGraceNoteMicFactory implements Factory<GnMic> {
  private final GracenoteModule module;

  public GracenoteModule_ProvideGraceNoteMicFactory(GracenoteModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GnMic get() {  
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGraceNoteMic(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GnMic> create(GracenoteModule module) {  
    return new GracenoteModule_ProvideGraceNoteMicFactory(module);
  }
}
