/*
 * Dagger factory for the badge grid's layout manager. Each get() call first takes a Context from
 * the provider, then passes it to the module, and fails on a null result.
 */
package guru.charlie.android.badges;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BadgesModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final BadgesModule module;
  private final Provider<Context> contextProvider;

  public BadgesModule_ProvideLayoutManagerFactory(BadgesModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // contextProvider.get() runs before provideLayoutManager, so a failure to supply the context
    // surfaces before the module is called.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridLayoutManager> create(BadgesModule module, Provider<Context> contextProvider) {
    return new BadgesModule_ProvideLayoutManagerFactory(module, contextProvider);
  }
}
