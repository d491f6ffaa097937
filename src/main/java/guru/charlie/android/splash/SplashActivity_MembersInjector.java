/*
 * Sets SplashActivity's permissionResolver field from a provider, either through an injector
 * instance or through the static helper.
 */
package guru.charlie.android.splash;

import dagger.MembersInjector;

import guru.charlie.android.permission.PermissionResolver;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector
    implements MembersInjector<SplashActivity> {
  /**
   * Queried once per injectMembers call; whether repeated calls share one resolver depends on the
   * provider passed in.
   */
  private final Provider<PermissionResolver> permissionResolverProvider;

  public SplashActivity_MembersInjector(
      Provider<PermissionResolver> permissionResolverProvider) {
    assert permissionResolverProvider != null;
    this.permissionResolverProvider = permissionResolverProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity gets an explicit message instead of a bare NullPointerException from the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.permissionResolver = permissionResolverProvider.get();
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PermissionResolver> permissionResolverProvider) {
    return new SplashActivity_MembersInjector(permissionResolverProvider);
  }

  /**
   * Performs the same field write without the null check, for callers that hold only a provider.
   */
  public static void injectPermissionResolver(
      SplashActivity instance, Provider<PermissionResolver> permissionResolverProvider) {
    instance.permissionResolver = permissionResolverProvider.get();
  }
}
