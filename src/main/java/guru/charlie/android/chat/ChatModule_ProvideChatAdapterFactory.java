/*
 * A Dagger factory whose get() builds a ChatAdapter through ChatModule.provideChatAdapter from a
 * delegates manager and a Lazy loading item. A null result makes get() throw NullPointerException.
 */
package guru.charlie.android.chat;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.LoadItem;

import java.util.List;

import javax.inject.Provider;

public final class ChatModule_ProvideChatAdapterFactory implements Factory<ChatAdapter> {
  private final ChatModule module;
  /**
   * Asked once per get() for the manager the adapter dispatches to.
   */
  private final Provider<AdapterDelegatesManager<List<Listable>>> adapterDelegatesManagerProvider;
  /**
   * Not asked during get(); it is only wrapped into the Lazy handed to the adapter.
   */
  private final Provider<LoadItem> loadItemProvider;

  public ChatModule_ProvideChatAdapterFactory(
      ChatModule module,
      Provider<AdapterDelegatesManager<List<Listable>>> adapterDelegatesManagerProvider,
      Provider<LoadItem> loadItemProvider) {
    assert module != null;
    this.module = module;
    assert adapterDelegatesManagerProvider != null;
    this.adapterDelegatesManagerProvider = adapterDelegatesManagerProvider;
    assert loadItemProvider != null;
    this.loadItemProvider = loadItemProvider;
  }

  @Override
  public ChatAdapter get() {
    return Preconditions.checkNotNull(
        module.provideChatAdapter(
            adapterDelegatesManagerProvider.get(), DoubleCheck.lazy(loadItemProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatAdapter> create(
      ChatModule module,
      Provider<AdapterDelegatesManager<List<Listable>>> adapterDelegatesManagerProvider,
      Provider<LoadItem> loadItemProvider) {
    return new ChatModule_ProvideChatAdapterFactory(module, adapterDelegatesManagerProvider, loadItemProvider);
  }
}
