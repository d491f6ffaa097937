/*
 * Exposes ChatModule.provideItemAnimator to Dagger as a Factory of RecyclerView.ItemAnimator;
 * every get() asks the module afresh, so any reuse is up to the component, and a null from the
 * module raises an exception instead of being injected.
 */
package guru.charlie.android.chat;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideItemAnimatorFactory
    implements Factory<RecyclerView.ItemAnimator> {
  private final ChatModule module;

  public ChatModule_ProvideItemAnimatorFactory(ChatModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecyclerView.ItemAnimator get() {
    return Preconditions.checkNotNull(
        module.provideItemAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.ItemAnimator> create(ChatModule module) {
    return new ChatModule_ProvideItemAnimatorFactory(module);
  }
}
