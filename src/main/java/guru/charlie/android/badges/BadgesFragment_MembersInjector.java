/*
 * Fills the injected fields of a BadgesFragment from six providers fixed at construction.
 * injectMembers first hands the inherited lceViewState to the base class's injector. It then
 * assigns the fragment's own five fields, each by calling get on the matching provider, so every
 * field receives whatever instance that provider yields. The static inject methods each set a
 * single field from a given provider, for callers that need one field only.
 */
package guru.charlie.android.badges;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.hannesdorfmann.adaptercommands.AdapterCommandProcessor;

import dagger.MembersInjector;

import guru.charlie.android.base.BaseRetainedLceFragment_MembersInjector;
import guru.charlie.android.base.LceViewState;

import javax.inject.Provider;

public final class BadgesFragment_MembersInjector implements MembersInjector<BadgesFragment> {
  /**
   * This provider feeds the superclass's lceViewState field. It is passed on to
   * BaseRetainedLceFragment_MembersInjector rather than assigned here.
   */
  private final Provider<LceViewState> lceViewStateProvider;
  private final Provider<AdapterCommandProcessor> adapterCommandProcessorProvider;

  private final Provider<BadgesAdapter> badgesAdapterProvider;

  private final Provider<BadgesPresenter> badgesPresenterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  private final Provider<RecyclerView.ItemAnimator> itemAnimatorProvider;

  public BadgesFragment_MembersInjector(
      Provider<LceViewState> lceViewStateProvider,
      Provider<AdapterCommandProcessor> adapterCommandProcessorProvider,
      Provider<BadgesAdapter> badgesAdapterProvider,
      Provider<BadgesPresenter> badgesPresenterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> itemAnimatorProvider) {
    // These asserts run only when assertions are enabled. Without them a null provider is stored
    // and fails only when injectMembers calls it.
    assert lceViewStateProvider != null;
    this.lceViewStateProvider = lceViewStateProvider;
    assert adapterCommandProcessorProvider != null;
    this.adapterCommandProcessorProvider = adapterCommandProcessorProvider;
    assert badgesAdapterProvider != null;
    this.badgesAdapterProvider = badgesAdapterProvider;
    assert badgesPresenterProvider != null;
    this.badgesPresenterProvider = badgesPresenterProvider;
    assert gridLayoutManagerProvider != null;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    assert itemAnimatorProvider != null;
    this.itemAnimatorProvider = itemAnimatorProvider;
  }

  /**
   * Static factory that forwards the six providers to the constructor in the same order.
   */
  public static MembersInjector<BadgesFragment> create(
      Provider<LceViewState> lceViewStateProvider,
      Provider<AdapterCommandProcessor> adapterCommandProcessorProvider,
      Provider<BadgesAdapter> badgesAdapterProvider,
      Provider<BadgesPresenter> badgesPresenterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> itemAnimatorProvider) {
    return new BadgesFragment_MembersInjector(
        lceViewStateProvider,
        adapterCommandProcessorProvider,
        badgesAdapterProvider,
        badgesPresenterProvider,
        gridLayoutManagerProvider,
        itemAnimatorProvider);
  }

  @Override
  public void injectMembers(BadgesFragment instance) {
    // A null fragment fails at once with a clear message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is set first, then the subclass fields below.
    BaseRetainedLceFragment_MembersInjector.injectLceViewState(
        instance, lceViewStateProvider);
    // Each get may return a shared or a fresh object, depending on how that provider is scoped,
    // and the fragment keeps whichever it receives.
    instance.adapterCommandProcessor = adapterCommandProcessorProvider.get();
    instance.badgesAdapter = badgesAdapterProvider.get();
    instance.badgesPresenter = badgesPresenterProvider.get();
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
    instance.itemAnimator = itemAnimatorProvider.get();
  }

  /**
   * Each static helper sets one field, with no null check on the instance or the provider.
   */
  public static void injectAdapterCommandProcessor(
      BadgesFragment instance,
      Provider<AdapterCommandProcessor> adapterCommandProcessorProvider) {
    instance.adapterCommandProcessor = adapterCommandProcessorProvider.get();
  }

  public static void injectBadgesAdapter(
      BadgesFragment instance, Provider<BadgesAdapter> badgesAdapterProvider) {
    instance.badgesAdapter = badgesAdapterProvider.get();
  }

  public static void injectBadgesPresenter(
      BadgesFragment instance, Provider<BadgesPresenter> badgesPresenterProvider) {
    instance.badgesPresenter = badgesPresenterProvider.get();
  }

  public static void injectGridLayoutManager(
      BadgesFragment instance, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }

  public static void injectItemAnimator(
      BadgesFragment instance, Provider<RecyclerView.ItemAnimator> itemAnimatorProvider) {
    instance.itemAnimator = itemAnimatorProvider.get();
  }
}
