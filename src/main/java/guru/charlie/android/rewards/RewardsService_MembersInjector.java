/*
 * Fills the seven @Inject fields of a RewardsService from seven Providers that are stored at
 * construction. Callers build an injector through create and pass the providers in a fixed order,
 * then call injectMembers, which sets every field in one pass. The static inject methods each set
 * a single field from a provider that is passed in, without needing an injector instance.
 */
package guru.charlie.android.rewards;

import dagger.MembersInjector;

import guru.charlie.android.charlie.Charlie;
import guru.charlie.android.data.datastore.BadgeDataStore;
import guru.charlie.android.data.datastore.ChatMessageDataStore;
import guru.charlie.android.data.datastore.DiscogsDataStore;
import guru.charlie.android.data.datastore.TrackDataStore;
import guru.charlie.android.data.preference.PreferencesHelper;
import guru.charlie.android.util.AppRater;

import javax.inject.Provider;

public final class RewardsService_MembersInjector implements MembersInjector<RewardsService> {
  private final Provider<TrackDataStore> trackDataStoreProvider;
  private final Provider<Charlie> charlieProvider;
  private final Provider<BadgeDataStore> badgeDataStoreProvider;
  private final Provider<AppRater> appRaterProvider;
  private final Provider<ChatMessageDataStore> chatMessageDataStoreProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;
  private final Provider<DiscogsDataStore> discogsDataStoreProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers or a static inject
   * method runs.
   */
  public RewardsService_MembersInjector(
      Provider<TrackDataStore> trackDataStoreProvider,
      Provider<Charlie> charlieProvider,
      Provider<BadgeDataStore> badgeDataStoreProvider,
      Provider<AppRater> appRaterProvider,
      Provider<ChatMessageDataStore> chatMessageDataStoreProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DiscogsDataStore> discogsDataStoreProvider) {
    // Java assert statements run only when assertions are enabled; with them off, a null provider
    // is stored here and fails later, at its get call.
    assert trackDataStoreProvider != null;
    this.trackDataStoreProvider = trackDataStoreProvider;
    assert charlieProvider != null;
    this.charlieProvider = charlieProvider;
    assert badgeDataStoreProvider != null;
    this.badgeDataStoreProvider = badgeDataStoreProvider;
    assert appRaterProvider != null;
    this.appRaterProvider = appRaterProvider;
    assert chatMessageDataStoreProvider != null;
    this.chatMessageDataStoreProvider = chatMessageDataStoreProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert discogsDataStoreProvider != null;
    this.discogsDataStoreProvider = discogsDataStoreProvider;
  }

  /**
   * Argument order matches the constructor. The providers have distinct generic types, so passing
   * them in the wrong order fails to compile instead of mixing up fields.
   */
  public static MembersInjector<RewardsService> create(
      Provider<TrackDataStore> trackDataStoreProvider,
      Provider<Charlie> charlieProvider,
      Provider<BadgeDataStore> badgeDataStoreProvider,
      Provider<AppRater> appRaterProvider,
      Provider<ChatMessageDataStore> chatMessageDataStoreProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DiscogsDataStore> discogsDataStoreProvider) {
    return new RewardsService_MembersInjector(
        trackDataStoreProvider,
        charlieProvider,
        badgeDataStoreProvider,
        appRaterProvider,
        chatMessageDataStoreProvider,
        preferencesHelperProvider,
        discogsDataStoreProvider);
  }

  @Override
  public void injectMembers(RewardsService instance) {
    // Fails fast on a null service, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get call on every injection; whether two services share one object
    // depends on the provider's scope, not on this code.
    instance.trackDataStore = trackDataStoreProvider.get();
    instance.charlie = charlieProvider.get();
    instance.badgeDataStore = badgeDataStoreProvider.get();
    instance.appRater = appRaterProvider.get();
    instance.chatMessageDataStore = chatMessageDataStoreProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.discogsDataStore = discogsDataStoreProvider.get();
  }

  /**
   * The static injectors set one field each and leave the others as they are; they do no null
   * check, so a null instance fails with a NullPointerException at the assignment.
   */
  public static void injectTrackDataStore(
      RewardsService instance, Provider<TrackDataStore> trackDataStoreProvider) {
    instance.trackDataStore = trackDataStoreProvider.get();
  }

  public static void injectCharlie(RewardsService instance, Provider<Charlie> charlieProvider) {
    instance.charlie = charlieProvider.get();
  }

  public static void injectBadgeDataStore(
      RewardsService instance, Provider<BadgeDataStore> badgeDataStoreProvider) {
    instance.badgeDataStore = badgeDataStoreProvider.get();
  }

  public static void injectAppRater(RewardsService instance, Provider<AppRater> appRaterProvider) {
    instance.appRater = appRaterProvider.get();
  }

  public static void injectChatMessageDataStore(
      RewardsService instance, Provider<ChatMessageDataStore> chatMessageDataStoreProvider) {
    instance.chatMessageDataStore = chatMessageDataStoreProvider.get();
  }

  public static void injectPreferencesHelper(
      RewardsService instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectDiscogsDataStore(
      RewardsService instance, Provider<DiscogsDataStore> discogsDataStoreProvider) {
    instance.discogsDataStore = discogsDataStoreProvider.get();
  }
}
