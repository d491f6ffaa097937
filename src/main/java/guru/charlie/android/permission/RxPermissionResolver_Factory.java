/*
 * Creates RxPermissionResolver instances for Dagger from a provider of RxPermissions.
 */
package guru.charlie.android.permission;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxPermissionResolver_Factory implements Factory<RxPermissionResolver> {
  private final Provider<RxPermissions> rxPermissionsProvider;

  public RxPermissionResolver_Factory(Provider<RxPermissions> rxPermissionsProvider) {
    assert rxPermissionsProvider != null;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Builds a new resolver on every call and fetches RxPermissions from the provider each time.
   * Whether one instance is reused depends on whatever wraps this factory.
   */
  @Override
  public RxPermissionResolver get() {
    return new RxPermissionResolver(rxPermissionsProvider.get());
  }

  public static Factory<RxPermissionResolver> create(Provider<RxPermissions> rxPermissionsProvider) {
    return new RxPermissionResolver_Factory(rxPermissionsProvider);
  }
}
