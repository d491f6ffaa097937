/*
 * A Dagger factory that collects the chat message delegates and the loading-item delegate from
 * eight providers and passes them to ChatModule.provideDelegates, which returns them as one list.
 * Each get() asks every provider once, in the module method's parameter order, and throws
 * NullPointerException if the module returns null. The static create method and the constructor
 * take the same arguments and only store them.
 */
package guru.charlie.android.chat;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.common.LoadItemAdapterDelegate;
import guru.charlie.android.data.model.Listable;

import java.util.List;

import javax.inject.Provider;

public final class ChatModule_ProvideDelegatesFactory implements Factory<List<AdapterDelegate<List<Listable>>>> {
  private final ChatModule module;
  /**
   * One provider per delegate type, each asked once on every call to get().
   */
  private final Provider<TrackChatMessageAdapterDelegate> trackChatMessageAdapterDelegateProvider;
  private final Provider<TextChatMessageAdapterDelegate> textChatMessageAdapterDelegateProvider;
  private final Provider<SoundVisualizerChatMessageAdapterDelegate> soundVisualizerChatMessageAdapterDelegateProvider;
  private final Provider<BadgeChatMessageAdapterDelegate> badgeChatMessageAdapterDelegateProvider;
  private final Provider<OngoingChatMessageAdapterDelegate> ongoingChatMessageAdapterDelegateProvider;
  private final Provider<DiscogsArtistChatMessageAdapterDelegate> discogsArtistChatMessageAdapterDelegateProvider;
  private final Provider<DiscogsReleaseChatMessageAdapterDelegate> discogsReleaseChatMessageAdapterDelegateProvider;
  /**
   * The loading-item delegate, which ChatModule places fourth in the list although it is the last
   * argument.
   */
  private final Provider<LoadItemAdapterDelegate> loadItemAdapterDelegateProvider;

  public ChatModule_ProvideDelegatesFactory(
      ChatModule module,
      Provider<TrackChatMessageAdapterDelegate> trackChatMessageAdapterDelegateProvider,
      Provider<TextChatMessageAdapterDelegate> textChatMessageAdapterDelegateProvider,
      Provider<SoundVisualizerChatMessageAdapterDelegate> soundVisualizerChatMessageAdapterDelegateProvider,
      Provider<BadgeChatMessageAdapterDelegate> badgeChatMessageAdapterDelegateProvider,
      Provider<OngoingChatMessageAdapterDelegate> ongoingChatMessageAdapterDelegateProvider,
      Provider<DiscogsArtistChatMessageAdapterDelegate> discogsArtistChatMessageAdapterDelegateProvider,
      Provider<DiscogsReleaseChatMessageAdapterDelegate> discogsReleaseChatMessageAdapterDelegateProvider,
      Provider<LoadItemAdapterDelegate> loadItemAdapterDelegateProvider) {
    // Checked only when assertions are enabled; without them a null provider fails later, in
    // get().
    assert module != null;
    this.module = module;
    assert trackChatMessageAdapterDelegateProvider != null;
    this.trackChatMessageAdapterDelegateProvider = trackChatMessageAdapterDelegateProvider;
    assert textChatMessageAdapterDelegateProvider != null;
    this.textChatMessageAdapterDelegateProvider = textChatMessageAdapterDelegateProvider;
    assert soundVisualizerChatMessageAdapterDelegateProvider != null;
    this.soundVisualizerChatMessageAdapterDelegateProvider = soundVisualizerChatMessageAdapterDelegateProvider;
    assert badgeChatMessageAdapterDelegateProvider != null;
    this.badgeChatMessageAdapterDelegateProvider = badgeChatMessageAdapterDelegateProvider;
    assert ongoingChatMessageAdapterDelegateProvider != null;
    this.ongoingChatMessageAdapterDelegateProvider = ongoingChatMessageAdapterDelegateProvider;
    assert discogsArtistChatMessageAdapterDelegateProvider != null;
    this.discogsArtistChatMessageAdapterDelegateProvider = discogsArtistChatMessageAdapterDelegateProvider;
    assert discogsReleaseChatMessageAdapterDelegateProvider != null;
    this.discogsReleaseChatMessageAdapterDelegateProvider = discogsReleaseChatMessageAdapterDelegateProvider;
    assert loadItemAdapterDelegateProvider != null;
    this.loadItemAdapterDelegateProvider = loadItemAdapterDelegateProvider;
  }

  @Override
  public List<AdapterDelegate<List<Listable>>> get() {
    // Arguments follow provideDelegates' parameter order, badge before ongoing, not the order in
    // which the module adds them to the list.
    return Preconditions.checkNotNull(
        module.provideDelegates(
            trackChatMessageAdapterDelegateProvider.get(),
            textChatMessageAdapterDelegateProvider.get(),
            soundVisualizerChatMessageAdapterDelegateProvider.get(),
            badgeChatMessageAdapterDelegateProvider.get(),
            ongoingChatMessageAdapterDelegateProvider.get(),
            discogsArtistChatMessageAdapterDelegateProvider.get(),
            discogsReleaseChatMessageAdapterDelegateProvider.get(),
            loadItemAdapterDelegateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static Factory<List<AdapterDelegate<List<Listable>>>> create(
      ChatModule module,
      Provider<TrackChatMessageAdapterDelegate> trackChatMessageAdapterDelegateProvider,
      Provider<TextChatMessageAdapterDelegate> textChatMessageAdapterDelegateProvider,
      Provider<SoundVisualizerChatMessageAdapterDelegate> soundVisualizerChatMessageAdapterDelegateProvider,
      Provider<BadgeChatMessageAdapterDelegate> badgeChatMessageAdapterDelegateProvider,
      Provider<OngoingChatMessageAdapterDelegate> ongoingChatMessageAdapterDelegateProvider,
      Provider<DiscogsArtistChatMessageAdapterDelegate> discogsArtistChatMessageAdapterDelegateProvider,
      Provider<DiscogsReleaseChatMessageAdapterDelegate> discogsReleaseChatMessageAdapterDelegateProvider,
      Provider<LoadItemAdapterDelegate> loadItemAdapterDelegateProvider) {
    return new ChatModule_ProvideDelegatesFactory(module, trackChatMessageAdapterDelegateProvider, textChatMessageAdapterDelegateProvider, soundVisualizerChatMessageAdapterDelegateProvider, badgeChatMessageAdapterDelegateProvider, ongoingChatMessageAdapterDelegateProvider, discogsArtistChatMessageAdapterDelegateProvider, discogsReleaseChatMessageAdapterDelegateProvider, loadItemAdapterDelegateProvider);
  }
}
