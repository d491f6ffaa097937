/*
 * Wraps MainActivityModule.providePagerAdapter as a Factory. Each get() asks contextProvider for a
 * Context, calls the module, and throws NullPointerException if the result is null. It caches
 * nothing itself; the component wraps it in DoubleCheck for that.
 */
package guru.charlie.android.main;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidePagerAdapterFactory implements Factory<MainPagerAdapter> {
  private final MainActivityModule module;

  private final Provider<Context> contextProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise null arguments pass and fail
   * later in get().
   */
  public MainActivityModule_ProvidePagerAdapterFactory(MainActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainPagerAdapter get() {
    return Preconditions.checkNotNull(
        module.providePagerAdapter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainPagerAdapter> create(MainActivityModule module, Provider<Context> contextProvider) {
    return new MainActivityModule_ProvidePagerAdapterFactory(module, contextProvider);
  }
}
