/*
 * Abstraction over asking for one runtime permission, answered through a Boolean Observable.
 */
package guru.charlie.android.permission;

import android.support.annotation.NonNull;

import rx.Observable;

public interface PermissionResolver {
  @NonNull Observable<Boolean> requestPermission(@NonNull String permission);
}
