/*
 * Fills MainActivity's eight @Inject fields from providers handed in at construction.
 * injectMembers pulls one value from each provider in a fixed order and assigns it. The static
 * inject methods do the same for a single field, taking the provider as an argument instead of a
 * stored one. The component creates one of these through create and calls injectMembers from its
 * inject method.
 */
package guru.charlie.android.main;

import dagger.MembersInjector;

import guru.charlie.android.application.AdManager;
import guru.charlie.android.application.ServiceStarter;
import guru.charlie.android.charlie.Charlie;
import guru.charlie.android.common.MicFabScrollListener;
import guru.charlie.android.data.datastore.ChatMessageDataStore;
import guru.charlie.android.permission.PermissionResolver;
import guru.charlie.android.util.AppRater;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider field is final and set once in the constructor. Whether get() returns a new or a
   * cached instance depends on the provider passed in; for example, the component's pager adapter
   * provider is cached.
   */
  private final Provider<MainPagerAdapter> pagerAdapterProvider;

  private final Provider<AppRater> appRaterProvider;

  private final Provider<MicFabScrollListener> micFabScrollListenerProvider;

  private final Provider<PermissionResolver> permissionResolverProvider;

  private final Provider<ServiceStarter> serviceStarterProvider;

  private final Provider<ChatMessageDataStore> chatMessageDataStoreProvider;

  private final Provider<Charlie> charlieProvider;

  private final Provider<AdManager> adManagerProvider;

  /**
   * This parameter order is the one that create and its callers must follow. The asserts run only
   * with Java assertions enabled, so without them a null provider is stored and fails on its first
   * get().
   */
  public MainActivity_MembersInjector(
      Provider<MainPagerAdapter> pagerAdapterProvider,
      Provider<AppRater> appRaterProvider,
      Provider<MicFabScrollListener> micFabScrollListenerProvider,
      Provider<PermissionResolver> permissionResolverProvider,
      Provider<ServiceStarter> serviceStarterProvider,
      Provider<ChatMessageDataStore> chatMessageDataStoreProvider,
      Provider<Charlie> charlieProvider,
      Provider<AdManager> adManagerProvider) {
    assert pagerAdapterProvider != null;
    this.pagerAdapterProvider = pagerAdapterProvider;
    assert appRaterProvider != null;
    this.appRaterProvider = appRaterProvider;
    assert micFabScrollListenerProvider != null;
    this.micFabScrollListenerProvider = micFabScrollListenerProvider;
    assert permissionResolverProvider != null;
    this.permissionResolverProvider = permissionResolverProvider;
    assert serviceStarterProvider != null;
    this.serviceStarterProvider = serviceStarterProvider;
    assert chatMessageDataStoreProvider != null;
    this.chatMessageDataStoreProvider = chatMessageDataStoreProvider;
    assert charlieProvider != null;
    this.charlieProvider = charlieProvider;
    assert adManagerProvider != null;
    this.adManagerProvider = adManagerProvider;
  }

  /**
   * Takes the same arguments as the constructor and is the entry point the component uses.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainPagerAdapter> pagerAdapterProvider,
      Provider<AppRater> appRaterProvider,
      Provider<MicFabScrollListener> micFabScrollListenerProvider,
      Provider<PermissionResolver> permissionResolverProvider,
      Provider<ServiceStarter> serviceStarterProvider,
      Provider<ChatMessageDataStore> chatMessageDataStoreProvider,
      Provider<Charlie> charlieProvider,
      Provider<AdManager> adManagerProvider) {
    return new MainActivity_MembersInjector(
        pagerAdapterProvider,
        appRaterProvider,
        micFabScrollListenerProvider,
        permissionResolverProvider,
        serviceStarterProvider,
        chatMessageDataStoreProvider,
        charlieProvider,
        adManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fails fast with NullPointerException before any provider is called, so a null instance
    // triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow the field list in order. A provider that throws leaves the earlier fields
    // set and the later ones untouched.
    instance.pagerAdapter = pagerAdapterProvider.get();
    instance.appRater = appRaterProvider.get();
    instance.micFabScrollListener = micFabScrollListenerProvider.get();
    instance.permissionResolver = permissionResolverProvider.get();
    instance.serviceStarter = serviceStarterProvider.get();
    instance.chatMessageDataStore = chatMessageDataStoreProvider.get();
    instance.charlie = charlieProvider.get();
    instance.adManager = adManagerProvider.get();
  }

  /**
   * Each static single-field injector calls the provider's get() once and assigns the result, with
   * no null check on instance; injectMembers does not call them.
   */
  public static void injectPagerAdapter(
      MainActivity instance, Provider<MainPagerAdapter> pagerAdapterProvider) {
    instance.pagerAdapter = pagerAdapterProvider.get();
  }

  public static void injectAppRater(MainActivity instance, Provider<AppRater> appRaterProvider) {
    instance.appRater = appRaterProvider.get();
  }

  public static void injectMicFabScrollListener(
      MainActivity instance, Provider<MicFabScrollListener> micFabScrollListenerProvider) {
    instance.micFabScrollListener = micFabScrollListenerProvider.get();
  }

  public static void injectPermissionResolver(
      MainActivity instance, Provider<PermissionResolver> permissionResolverProvider) {
    instance.permissionResolver = permissionResolverProvider.get();
  }

  public static void injectServiceStarter(
      MainActivity instance, Provider<ServiceStarter> serviceStarterProvider) {
    instance.serviceStarter = serviceStarterProvider.get();
  }

  public static void injectChatMessageDataStore(
      MainActivity instance, Provider<ChatMessageDataStore> chatMessageDataStoreProvider) {
    instance.chatMessageDataStore = chatMessageDataStoreProvider.get();
  }

  public static void injectCharlie(MainActivity instance, Provider<Charlie> charlieProvider) {
    instance.charlie = charlieProvider.get();
  }

  public static void injectAdManager(MainActivity instance, Provider<AdManager> adManagerProvider) {
    instance.adManager = adManagerProvider.get();
  }
}
