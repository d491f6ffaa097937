/*
 * Gives Dagger the LoadItemAdapterDelegate made by ChatModule.provideLoadItemAdapterDelegate; the
 * factory holds nothing but the module, asks it on every get() call, and throws through
 * Preconditions.checkNotNull instead of handing out null, with create() simply calling the
 * constructor.
 */
package guru.charlie.android.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.common.LoadItemAdapterDelegate;

public final class ChatModule_ProvideLoadItemAdapterDelegateFactory
    implements Factory<LoadItemAdapterDelegate> {
  private final ChatModule module;

  public ChatModule_ProvideLoadItemAdapterDelegateFactory(ChatModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoadItemAdapterDelegate get() {
    return Preconditions.checkNotNull(
        module.provideLoadItemAdapterDelegate(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadItemAdapterDelegate> create(ChatModule module) {
    return new ChatModule_ProvideLoadItemAdapterDelegateFactory(module);
  }
}
