/*
 * Builds the object graph for MainActivity. The Builder collects a MainActivityModule and an
 * ApplicationComponent, and build() rejects either one if it is missing. The constructor then
 * wires providers from both. Most providers forward to the ApplicationComponent on every get() and
 * fail on a null result; only the pager adapter goes through the module and is cached. inject()
 * hands the activity to a MembersInjector built over these providers, so initialize must finish
 * before inject is called.
 */
package guru.charlie.android.main;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.application.AdManager;
import guru.charlie.android.application.ApplicationComponent;
import guru.charlie.android.application.ServiceStarter;
import guru.charlie.android.charlie.Charlie;
import guru.charlie.android.common.MicFabScrollListener;
import guru.charlie.android.data.datastore.ChatMessageDataStore;
import guru.charlie.android.permission.PermissionResolver;
import guru.charlie.android.util.AppRater;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class DaggerMainActivityComponent implements MainActivityComponent {
  /**
   * Built last in initialize, after every provider it takes; it is null until then.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<MainPagerAdapter> providePagerAdapterProvider;

  private Provider<AppRater> appRaterProvider;

  private Provider<MicFabScrollListener> micFabScrollListenerProvider;

  private Provider<PermissionResolver> permissionResolverProvider;

  private Provider<ServiceStarter> serviceStarterProvider;

  private Provider<ChatMessageDataStore> chatMessageLocalDataStoreProvider;

  private Provider<Charlie> charlieProvider;

  private Provider<AdManager> adManagerProvider;

  /**
   * Only build() calls this, so the builder has already passed its null checks.
   */
  private DaggerMainActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. contextProvider must exist before the pager adapter factory captures it,
   * and all providers must exist before the members injector is created, because each field is
   * captured as it stands at that moment.
   */
  private void initialize(final Builder builder) {

    // Each anonymous Factory copies builder.applicationComponent into its own field when it is
    // created, so later Builder changes do not reach this component.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            // Throws NullPointerException with this message if the application component returns
            // null.
            return Preconditions.checkNotNull(
                applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the adapter. The first get() calls the module, and every later get() on
    // this component returns the same adapter, which matches the per-activity scope. The Context
    // is fetched only on that first call.
    this.providePagerAdapterProvider =
        DoubleCheck.provider(
            MainActivityModule_ProvidePagerAdapterFactory.create(
                builder.mainActivityModule, contextProvider));

    // Unlike the pager adapter, this provider and the ones after it are not wrapped in
    // DoubleCheck. Each get() asks the application component again, and that component decides
    // whether the instance is shared.
    this.appRaterProvider =
        new Factory<AppRater>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppRater get() {
            return Preconditions.checkNotNull(
                applicationComponent.appRater(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.micFabScrollListenerProvider =
        new Factory<MicFabScrollListener>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public MicFabScrollListener get() {
            return Preconditions.checkNotNull(
                applicationComponent.micFabScrollListener(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    this.serviceStarterProvider =
        new Factory<ServiceStarter>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ServiceStarter get() {
            return Preconditions.checkNotNull(
                applicationComponent.serviceStarter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.chatMessageLocalDataStoreProvider =
        new Factory<ChatMessageDataStore>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ChatMessageDataStore get() {
            return Preconditions.checkNotNull(
                applicationComponent.chatMessageLocalDataStore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.charlieProvider =
        new Factory<Charlie>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Charlie get() {
            return Preconditions.checkNotNull(
                applicationComponent.charlie(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.adManagerProvider =
        new Factory<AdManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AdManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.adManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The argument order must match the parameter order of MainActivity_MembersInjector.create.
    // All eight are Providers with distinct type arguments, so a swap fails type checking.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            providePagerAdapterProvider,
            appRaterProvider,
            micFabScrollListenerProvider,
            permissionResolverProvider,
            serviceStarterProvider,
            chatMessageLocalDataStoreProvider,
            charlieProvider,
            adManagerProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Fills every @Inject field of the activity. Calling it again pulls a fresh set from the
    // providers, except the pager adapter, which stays the same cached instance.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Both setters are required. Each rejects null at once, and build() rejects any left unset,
   * naming the missing type in an IllegalStateException.
   */
  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Each call creates a new component, so two builds give two separate cached pager adapters.
     */
    public MainActivityComponent build() {
      if (mainActivityModule == null) {
        throw new IllegalStateException(MainActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // A null argument fails here rather than later in build().
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
