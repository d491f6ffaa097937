/*
 * Produces an RxPermissions on every get() by passing the Context its provider returns to the
 * module's provideRxPermissions; a null from the module becomes a NullPointerException with the
 * message below.
 */
package guru.charlie.android.permission;

import android.content.Context;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final PermissionModule module;
  private final Provider<Context> contextProvider;

  public PermissionModule_ProvideRxPermissionsFactory(PermissionModule module, Provider<Context> contextProvider) {
    // Active only with assertions enabled; otherwise a null module or provider fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(PermissionModule module, Provider<Context> contextProvider) {
    return new PermissionModule_ProvideRxPermissionsFactory(module, contextProvider);
  }
}
