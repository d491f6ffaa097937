/*
 * Lets Dagger obtain a LinearLayoutManager from ChatModule.provideLinearLayoutManager; the factory
 * keeps only the module, and each get() call asks it again and turns a null result into an
 * exception carrying the non-@Nullable message, so callers never receive null.
 */
package guru.charlie.android.chat;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final ChatModule module;

  public ChatModule_ProvideLinearLayoutManagerFactory(ChatModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLinearLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(ChatModule module) {
    return new ChatModule_ProvideLinearLayoutManagerFactory(module);
  }
}
