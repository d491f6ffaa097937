/*
 * Dagger module for permission requests: it builds one RxPermissions from the injected Context and
 * exposes the constructor-injected RxPermissionResolver as the PermissionResolver interface, both
 * as singletons.
 */
package guru.charlie.android.permission;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PermissionModule {

  @Provides @Singleton @NonNull
  RxPermissions provideRxPermissions(@NonNull Context context) {
    return RxPermissions.getInstance(context);
  }

  @Provides @Singleton @NonNull
  PermissionResolver providePermissionResolver(RxPermissionResolver rxPermissionResolver) {
    return rxPermissionResolver;
  }
}
