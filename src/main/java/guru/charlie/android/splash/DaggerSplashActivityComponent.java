/*
 * Wires SplashActivity's injected members from an ApplicationComponent. The builder must receive
 * that component before build(); initialize() then sets up a provider that asks the application
 * component for its PermissionResolver, and inject() hands the activity to a members injector
 * built on that provider. The resolver is requested anew on each provider call, so its lifetime
 * follows the application component.
 */
package guru.charlie.android.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.application.ApplicationComponent;
import guru.charlie.android.permission.PermissionResolver;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class DaggerSplashActivityComponent implements SplashActivityComponent {
  private Provider<PermissionResolver> permissionResolverProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The ApplicationComponent is captured once here, so later changes to the builder do not reach
    // this provider.
    this.permissionResolverProvider =
        new Factory<PermissionResolver>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PermissionResolver get() {
            return Preconditions.checkNotNull(
                applicationComponent.permissionResolver(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(permissionResolverProvider);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SplashActivityComponent build() {
      // build() fails with IllegalStateException when applicationComponent(...) was never called;
      // passing null to that setter already throws in checkNotNull.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashActivityComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
