/*
 * Supplies the GnManager by passing the context from its provider to the module's
 * provideGraceNoteManager at each get call.
 */
package guru.charlie.android.gracenote;

import android.content.Context;

import com.gracenote.gnsdk.GnManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GracenoteModule_ProvideGraceNoteManagerFactory implements Factory<GnManager> {
  private final GracenoteModule module;
  private final Provider<Context> contextProvider;

  public GracenoteModule_ProvideGraceNoteManagerFactory(
      GracenoteModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GnManager get() {
    // A license failure comes out of get as the unchecked exception the module rethrows; a null
    // return becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideGraceNoteManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GnManager> create(
      GracenoteModule module, Provider<Context> contextProvider) {
    return new GracenoteModule_ProvideGraceNoteManagerFactory(module, contextProvider);
  }
}
