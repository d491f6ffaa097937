/*
 * Supplies the GnMusicIdStream by fetching a user and an ExceptionMapper from their providers and
 * handing both to the module's provideGnMusicIdStream; create is the static route to the
 * constructor.
 */
package guru.charlie.android.gracenote;

import com.gracenote.gnsdk.GnMusicIdStream;
import com.gracenote.gnsdk.GnUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.data.mapper.ExceptionMapper;

import javax.inject.Provider;

public final class GracenoteModule_ProvideGnMusicIdStreamFactory implements Factory<GnMusicIdStream> {
  private final GracenoteModule module;
  private final Provider<GnUser> gnUserProvider;
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public GracenoteModule_ProvideGnMusicIdStreamFactory(
      GracenoteModule module, 
      Provider<GnUser> gnUserProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {  
    assert module != null;
    this.module = module;
    assert gnUserProvider != null;
    this.gnUserProvider = gnUserProvider;
    assert exceptionMapperProvider != null;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public GnMusicIdStream get() {  
    // Arguments are evaluated left to right, so the user, and through it the manager, is obtained
    // before the mapper. A GnException inside the module method surfaces here as an unchecked
    // exception, and a null result becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGnMusicIdStream(gnUserProvider.get(), exceptionMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GnMusicIdStream> create(
      GracenoteModule module, 
      Provider<GnUser> gnUserProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {  
    return new GracenoteModule_ProvideGnMusicIdStreamFactory(module, gnUserProvider, exceptionMapperProvider);
  }
}
