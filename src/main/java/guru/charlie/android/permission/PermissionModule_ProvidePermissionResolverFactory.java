/*
 * Factory that Dagger calls to get the PermissionResolver binding: it pulls an
 * RxPermissionResolver from its provider and passes it to
 * PermissionModule.providePermissionResolver, which returns it unchanged.
 */
package guru.charlie.android.permission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionModule_ProvidePermissionResolverFactory
    implements Factory<PermissionResolver> {
  private final PermissionModule module;

  private final Provider<RxPermissionResolver> rxPermissionResolverProvider;

  public PermissionModule_ProvidePermissionResolverFactory(
      PermissionModule module, Provider<RxPermissionResolver> rxPermissionResolverProvider) {
    assert module != null;
    this.module = module;
    assert rxPermissionResolverProvider != null;
    this.rxPermissionResolverProvider = rxPermissionResolverProvider;
  }

  /**
   * If the module returns null, this throws a NullPointerException with the message below, because
   * the binding is declared non-null.
   */
  @Override
  public PermissionResolver get() {
    return Preconditions.checkNotNull(
        module.providePermissionResolver(rxPermissionResolverProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionResolver> create(
      PermissionModule module, Provider<RxPermissionResolver> rxPermissionResolverProvider) {
    return new PermissionModule_ProvidePermissionResolverFactory(
        module, rxPermissionResolverProvider);
  }
}
