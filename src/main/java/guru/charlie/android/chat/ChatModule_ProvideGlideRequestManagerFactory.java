/*
 * Hands Dagger the Glide RequestManager that ChatModule.provideGlideRequestManager builds, with no
 * inputs of its own; get() asks the module on every call and throws a NullPointerException with a
 * fixed message if it returns null.
 */
package guru.charlie.android.chat;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideGlideRequestManagerFactory
    implements Factory<RequestManager> {
  private final ChatModule module;

  public ChatModule_ProvideGlideRequestManagerFactory(ChatModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestManager get() {
    return Preconditions.checkNotNull(
        module.provideGlideRequestManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(ChatModule module) {
    return new ChatModule_ProvideGlideRequestManagerFactory(module);
  }
}
