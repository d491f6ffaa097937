/*
 * Fills the @Inject fields of ChatFragment from Provider objects, one per field, plus one for the
 * lceViewState field declared in the base class. The providers are supplied once, through create
 * or the constructor, and kept for the injector's whole life. Each injectMembers call then asks
 * every provider for an instance, so repeated injection gets whatever each provider returns at
 * that moment. The static inject methods each set a single field from a provider passed to them.
 */
package guru.charlie.android.chat;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.hannesdorfmann.adaptercommands.AdapterCommandProcessor;

import dagger.MembersInjector;

import guru.charlie.android.base.BaseRetainedLceFragment_MembersInjector;
import guru.charlie.android.base.LceViewState;
import guru.charlie.android.common.LoadMoreScrollListener;
import guru.charlie.android.common.MicFabScrollListener;
import guru.charlie.android.common.ScrollToFirstItemAdapterDataObserver;
import guru.charlie.android.util.ContentSharer;

import javax.inject.Provider;

/**
 * Holds nothing but the providers, so a single injector can serve any number of fragment
 * instances.
 */
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  /**
   * Serves the base class field, which is set through that class's own injector rather than
   * assigned here directly.
   */
  private final Provider<LceViewState> lceViewStateProvider;
  private final Provider<ChatAdapter> chatAdapterProvider;
  private final Provider<ChatPresenter> chatPresenterProvider;
  private final Provider<LinearLayoutManager> layoutManagerProvider;
  private final Provider<MicFabScrollListener> fabScrollListenerProvider;
  private final Provider<ChatSpacesDecoration> chatSpacesDecorationProvider;
  private final Provider<AdapterCommandProcessor> adapterCommandProcessorProvider;
  private final Provider<RecyclerView.ItemAnimator> itemAnimatorProvider;
  private final Provider<ScrollToFirstItemAdapterDataObserver> scrollToFirstItemAdapterDataObserverProvider;
  private final Provider<LoadMoreScrollListener> loadMoreScrollListenerProvider;
  private final Provider<SoundVisualizerPresenter> soundVisualizerPresenterProvider;
  private final Provider<ContentSharer> contentSharerProvider;

  /**
   * Stores each provider without calling it; no object is created until injectMembers runs.
   */
  public ChatFragment_MembersInjector(
      Provider<LceViewState> lceViewStateProvider,
      Provider<ChatAdapter> chatAdapterProvider,
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<MicFabScrollListener> fabScrollListenerProvider,
      Provider<ChatSpacesDecoration> chatSpacesDecorationProvider,
      Provider<AdapterCommandProcessor> adapterCommandProcessorProvider,
      Provider<RecyclerView.ItemAnimator> itemAnimatorProvider,
      Provider<ScrollToFirstItemAdapterDataObserver> scrollToFirstItemAdapterDataObserverProvider,
      Provider<LoadMoreScrollListener> loadMoreScrollListenerProvider,
      Provider<SoundVisualizerPresenter> soundVisualizerPresenterProvider,
      Provider<ContentSharer> contentSharerProvider) {
    // Each assert checks a provider for null only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored and fails later with a NullPointerException when get is
    // called on it.
    assert lceViewStateProvider != null;
    this.lceViewStateProvider = lceViewStateProvider;
    assert chatAdapterProvider != null;
    this.chatAdapterProvider = chatAdapterProvider;
    assert chatPresenterProvider != null;
    this.chatPresenterProvider = chatPresenterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert fabScrollListenerProvider != null;
    this.fabScrollListenerProvider = fabScrollListenerProvider;
    assert chatSpacesDecorationProvider != null;
    this.chatSpacesDecorationProvider = chatSpacesDecorationProvider;
    assert adapterCommandProcessorProvider != null;
    this.adapterCommandProcessorProvider = adapterCommandProcessorProvider;
    assert itemAnimatorProvider != null;
    this.itemAnimatorProvider = itemAnimatorProvider;
    assert scrollToFirstItemAdapterDataObserverProvider != null;
    this.scrollToFirstItemAdapterDataObserverProvider =
        scrollToFirstItemAdapterDataObserverProvider;
    assert loadMoreScrollListenerProvider != null;
    this.loadMoreScrollListenerProvider = loadMoreScrollListenerProvider;
    assert soundVisualizerPresenterProvider != null;
    this.soundVisualizerPresenterProvider = soundVisualizerPresenterProvider;
    assert contentSharerProvider != null;
    this.contentSharerProvider = contentSharerProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor and returns the result typed as
   * MembersInjector<ChatFragment>.
   */
  public static MembersInjector<ChatFragment> create(
      Provider<LceViewState> lceViewStateProvider,
      Provider<ChatAdapter> chatAdapterProvider,
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<MicFabScrollListener> fabScrollListenerProvider,
      Provider<ChatSpacesDecoration> chatSpacesDecorationProvider,
      Provider<AdapterCommandProcessor> adapterCommandProcessorProvider,
      Provider<RecyclerView.ItemAnimator> itemAnimatorProvider,
      Provider<ScrollToFirstItemAdapterDataObserver> scrollToFirstItemAdapterDataObserverProvider,
      Provider<LoadMoreScrollListener> loadMoreScrollListenerProvider,
      Provider<SoundVisualizerPresenter> soundVisualizerPresenterProvider,
      Provider<ContentSharer> contentSharerProvider) {
    return new ChatFragment_MembersInjector(
        lceViewStateProvider,
        chatAdapterProvider,
        chatPresenterProvider,
        layoutManagerProvider,
        fabScrollListenerProvider,
        chatSpacesDecorationProvider,
        adapterCommandProcessorProvider,
        itemAnimatorProvider,
        scrollToFirstItemAdapterDataObserverProvider,
        loadMoreScrollListenerProvider,
        soundVisualizerPresenterProvider,
        contentSharerProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Rejects a null fragment before any provider is called, so a null argument never causes an
    // object to be built.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is filled first, then the ChatFragment fields in declaration order;
    // whether each get builds a new object or returns a shared one is up to the provider.
    BaseRetainedLceFragment_MembersInjector.injectLceViewState(
        instance, lceViewStateProvider);
    // Direct assignment works because the fields are package-private and this class is in the same
    // package.
    instance.chatAdapter = chatAdapterProvider.get();
    instance.chatPresenter = chatPresenterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.fabScrollListener = fabScrollListenerProvider.get();
    instance.chatSpacesDecoration = chatSpacesDecorationProvider.get();
    instance.adapterCommandProcessor = adapterCommandProcessorProvider.get();
    instance.itemAnimator = itemAnimatorProvider.get();
    instance.scrollToFirstItemAdapterDataObserver =
        scrollToFirstItemAdapterDataObserverProvider.get();
    instance.loadMoreScrollListener = loadMoreScrollListenerProvider.get();
    instance.soundVisualizerPresenter = soundVisualizerPresenterProvider.get();
    instance.contentSharer = contentSharerProvider.get();
  }

  /**
   * Sets a single field. Unlike injectMembers, these setters do not check instance for null, so a
   * null instance fails with a NullPointerException at the assignment.
   */
  public static void injectChatAdapter(
      ChatFragment instance, Provider<ChatAdapter> chatAdapterProvider) {
    instance.chatAdapter = chatAdapterProvider.get();
  }

  public static void injectChatPresenter(
      ChatFragment instance, Provider<ChatPresenter> chatPresenterProvider) {
    instance.chatPresenter = chatPresenterProvider.get();
  }

  public static void injectLayoutManager(
      ChatFragment instance, Provider<LinearLayoutManager> layoutManagerProvider) {
    instance.layoutManager = layoutManagerProvider.get();
  }

  public static void injectFabScrollListener(
      ChatFragment instance, Provider<MicFabScrollListener> fabScrollListenerProvider) {
    instance.fabScrollListener = fabScrollListenerProvider.get();
  }

  public static void injectChatSpacesDecoration(
      ChatFragment instance, Provider<ChatSpacesDecoration> chatSpacesDecorationProvider) {
    instance.chatSpacesDecoration = chatSpacesDecorationProvider.get();
  }

  public static void injectAdapterCommandProcessor(
      ChatFragment instance,
      Provider<AdapterCommandProcessor> adapterCommandProcessorProvider) {
    instance.adapterCommandProcessor = adapterCommandProcessorProvider.get();
  }

  public static void injectItemAnimator(
      ChatFragment instance, Provider<RecyclerView.ItemAnimator> itemAnimatorProvider) {
    instance.itemAnimator = itemAnimatorProvider.get();
  }

  /**
   * Only sets the field; registering the observer with the adapter still happens in
   * ChatFragment.onViewCreated.
   */
  public static void injectScrollToFirstItemAdapterDataObserver(
      ChatFragment instance,
      Provider<ScrollToFirstItemAdapterDataObserver>
          scrollToFirstItemAdapterDataObserverProvider) {
    instance.scrollToFirstItemAdapterDataObserver =
        scrollToFirstItemAdapterDataObserverProvider.get();
  }

  public static void injectLoadMoreScrollListener(
      ChatFragment instance,
      Provider<LoadMoreScrollListener> loadMoreScrollListenerProvider) {
    instance.loadMoreScrollListener = loadMoreScrollListenerProvider.get();
  }

  public static void injectSoundVisualizerPresenter(
      ChatFragment instance,
      Provider<SoundVisualizerPresenter> soundVisualizerPresenterProvider) {
    instance.soundVisualizerPresenter = soundVisualizerPresenterProvider.get();
  }

  /**
   * The one-field setters together cover every ChatFragment field that injectMembers assigns, but
   * not lceViewState, which only the base injector sets.
   */
  public static void injectContentSharer(
      ChatFragment instance, Provider<ContentSharer> contentSharerProvider) {
    instance.contentSharer = contentSharerProvider.get();
  }
}
