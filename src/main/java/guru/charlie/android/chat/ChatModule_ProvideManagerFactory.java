/*
 * Supplies Dagger with an AdapterDelegatesManager over List<Listable>. On every get() it resolves
 * the list of adapter delegates from adapterDelegatesProvider, hands that list to
 * ChatModule.provideManager and rejects a null manager with an exception rather than injecting it.
 */
package guru.charlie.android.chat;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.data.model.Listable;

import java.util.List;

import javax.inject.Provider;

public final class ChatModule_ProvideManagerFactory
    implements Factory<AdapterDelegatesManager<List<Listable>>> {
  private final ChatModule module;

  /**
   * Delivers all delegates as one list value; it is resolved inside get(), not once in the
   * constructor.
   */
  private final Provider<List<AdapterDelegate<List<Listable>>>> adapterDelegatesProvider;

  public ChatModule_ProvideManagerFactory(
      ChatModule module,
      Provider<List<AdapterDelegate<List<Listable>>>> adapterDelegatesProvider) {
    assert module != null;
    this.module = module;
    assert adapterDelegatesProvider != null;
    this.adapterDelegatesProvider = adapterDelegatesProvider;
  }

  @Override
  public AdapterDelegatesManager<List<Listable>> get() {
    // The delegate list is fetched before the module is called, so a failure in that provider
    // surfaces here, not at factory creation.
    return Preconditions.checkNotNull(
        module.provideManager(adapterDelegatesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdapterDelegatesManager<List<Listable>>> create(
      ChatModule module,
      Provider<List<AdapterDelegate<List<Listable>>>> adapterDelegatesProvider) {
    return new ChatModule_ProvideManagerFactory(module, adapterDelegatesProvider);
  }
}
