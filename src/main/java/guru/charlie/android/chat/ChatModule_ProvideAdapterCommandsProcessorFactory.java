/*
 * A Dagger factory whose get() fetches a ChatAdapter from its provider, passes it to
 * ChatModule.provideAdapterCommandsProcessor and returns the processor, throwing
 * NullPointerException if the module returns null.
 */
package guru.charlie.android.chat;

import com.hannesdorfmann.adaptercommands.AdapterCommandProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideAdapterCommandsProcessorFactory implements Factory<AdapterCommandProcessor> {
  private final ChatModule module;
  private final Provider<ChatAdapter> chatAdapterProvider;

  public ChatModule_ProvideAdapterCommandsProcessorFactory(
      ChatModule module, Provider<ChatAdapter> chatAdapterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments go
    // unchecked here.
    assert module != null;
    this.module = module;
    assert chatAdapterProvider != null;
    this.chatAdapterProvider = chatAdapterProvider;
  }

  @Override
  public AdapterCommandProcessor get() {
    // The adapter provider is asked on every call, so sharing depends on how that provider is
    // scoped.
    return Preconditions.checkNotNull(
        module.provideAdapterCommandsProcessor(chatAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdapterCommandProcessor> create(
      ChatModule module, Provider<ChatAdapter> chatAdapterProvider) {
    return new ChatModule_ProvideAdapterCommandsProcessorFactory(module, chatAdapterProvider);
  }
}
