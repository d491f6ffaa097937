/*
 * A Dagger factory whose get() returns the data observer from
 * ChatModule.provideAdapterDataObserver, throwing NullPointerException if the module returns null.
 */
package guru.charlie.android.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.common.ScrollToFirstItemAdapterDataObserver;

public final class ChatModule_ProvideAdapterDataObserverFactory implements Factory<ScrollToFirstItemAdapterDataObserver> {
  private final ChatModule module;

  public ChatModule_ProvideAdapterDataObserverFactory(ChatModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ScrollToFirstItemAdapterDataObserver get() {
    // Each call invokes the module method again; this factory keeps no instance.
    return Preconditions.checkNotNull(
        module.provideAdapterDataObserver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScrollToFirstItemAdapterDataObserver> create(ChatModule module) {
    return new ChatModule_ProvideAdapterDataObserverFactory(module);
  }
}
