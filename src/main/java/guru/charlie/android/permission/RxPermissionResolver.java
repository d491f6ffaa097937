/*
 * Implements PermissionResolver by passing each request straight to the RxPermissions instance
 * supplied through constructor injection. The returned Observable is the library's own, so its
 * emissions and threading come from RxPermissions.
 */
package guru.charlie.android.permission;

import android.support.annotation.NonNull;

import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
class RxPermissionResolver implements PermissionResolver {

  @NonNull private final RxPermissions rxPermissions;

  @Inject
  RxPermissionResolver(@NonNull RxPermissions rxPermissions) {
    this.rxPermissions = rxPermissions;
  }

  @NonNull
  @Override public Observable<Boolean> requestPermission(@NonNull String permission) {
    return rxPermissions.request(permission);
  }
}
