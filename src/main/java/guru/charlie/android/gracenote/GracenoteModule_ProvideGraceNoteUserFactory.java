/*
 * Supplies the GnUser by fetching the context and the manager from their providers and passing
 * both to the module's provideGraceNoteUser.
 */
package guru.charlie.android.gracenote;

import android.content.Context;

import com.gracenote.gnsdk.GnManager;
import com.gracenote.gnsdk.GnUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GracenoteModule_ProvideGraceNoteUserFactory implements Factory<GnUser> {
  private final GracenoteModule module;
  private final Provider<Context> contextProvider;
  private final Provider<GnManager> gnManagerProvider;

  public GracenoteModule_ProvideGraceNoteUserFactory(
      GracenoteModule module,
      Provider<Context> contextProvider,
      Provider<GnManager> gnManagerProvider) {
    // These null checks run only with JVM assertions enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gnManagerProvider != null;
    this.gnManagerProvider = gnManagerProvider;
  }

  @Override
  public GnUser get() {
    // The context is fetched first and then the manager, so a manager that fails to build stops
    // user creation before the user store is made.
    return Preconditions.checkNotNull(
        module.provideGraceNoteUser(contextProvider.get(), gnManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GnUser> create(
      GracenoteModule module,
      Provider<Context> contextProvider,
      Provider<GnManager> gnManagerProvider) {
    return new GracenoteModule_ProvideGraceNoteUserFactory(module, contextProvider, gnManagerProvider);
  }
}
