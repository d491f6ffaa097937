/*
 * Wraps BadgesModule.provideAnimator as a Factory whose only dependency is the module. get calls
 * the module method each time and rejects a null result.
 */
package guru.charlie.android.badges;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BadgesModule_ProvideAnimatorFactory implements Factory<RecyclerView.ItemAnimator> {
  private final BadgesModule module;

  public BadgesModule_ProvideAnimatorFactory(BadgesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecyclerView.ItemAnimator get() {
    return Preconditions.checkNotNull(
        module.provideAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.ItemAnimator> create(BadgesModule module) {
    return new BadgesModule_ProvideAnimatorFactory(module);
  }
}
