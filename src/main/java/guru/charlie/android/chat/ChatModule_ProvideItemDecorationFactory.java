/*
 * Wraps ChatModule.provideItemDecoration as a Dagger Factory for RecyclerView.ItemDecoration;
 * get() asks the module on each call and passes the result through Preconditions.checkNotNull, so
 * a null decoration stops injection with an exception, while create() just builds a new factory
 * around the module.
 */
package guru.charlie.android.chat;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideItemDecorationFactory
    implements Factory<RecyclerView.ItemDecoration> {
  private final ChatModule module;

  public ChatModule_ProvideItemDecorationFactory(ChatModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return Preconditions.checkNotNull(
        module.provideItemDecoration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.ItemDecoration> create(ChatModule module) {
    return new ChatModule_ProvideItemDecorationFactory(module);
  }
}
