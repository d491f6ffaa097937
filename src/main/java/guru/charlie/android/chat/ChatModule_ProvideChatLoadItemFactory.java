/*
 * A Dagger factory whose get() returns the loading item from ChatModule.provideChatLoadItem,
 * throwing NullPointerException if the module returns null.
 */
package guru.charlie.android.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.data.model.LoadItem;

public final class ChatModule_ProvideChatLoadItemFactory implements Factory<LoadItem> {
  private final ChatModule module;

  public ChatModule_ProvideChatLoadItemFactory(ChatModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoadItem get() {
    // The module reads a string resource from the fragment here, so this runs only when something
    // asks for the item.
    return Preconditions.checkNotNull(
        module.provideChatLoadItem(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadItem> create(ChatModule module) {
    return new ChatModule_ProvideChatLoadItemFactory(module);
  }
}
