/*
 * Gives Dagger the LoadMoreScrollListener made by ChatModule.provideLoadMoreScrollListener; get()
 * asks the module each time it is called, so without component scoping every request yields
 * whatever the module returns then, and a null result is turned into an exception.
 */
package guru.charlie.android.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.common.LoadMoreScrollListener;

public final class ChatModule_ProvideLoadMoreScrollListenerFactory
    implements Factory<LoadMoreScrollListener> {
  private final ChatModule module;

  public ChatModule_ProvideLoadMoreScrollListenerFactory(ChatModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoadMoreScrollListener get() {
    return Preconditions.checkNotNull(
        module.provideLoadMoreScrollListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadMoreScrollListener> create(ChatModule module) {
    return new ChatModule_ProvideLoadMoreScrollListenerFactory(module);
  }
}
