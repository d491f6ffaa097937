/*
 * Builds a BadgeDataStore for Dagger by taking a BadgeMapper from the given provider on every get
 * call, so each call returns a new store. The factory itself keeps no store.
 */
package guru.charlie.android.data.datastore;

import dagger.internal.Factory;

import guru.charlie.android.data.mapper.BadgeMapper;

import javax.inject.Provider;

public final class BadgeDataStore_Factory implements Factory<BadgeDataStore> {
  private final Provider<BadgeMapper> badgeMapperProvider;

  public BadgeDataStore_Factory(Provider<BadgeMapper> badgeMapperProvider) {
    assert badgeMapperProvider != null;
    this.badgeMapperProvider = badgeMapperProvider;
  }

  @Override
  public BadgeDataStore get() {
    return new BadgeDataStore(badgeMapperProvider.get());
  }

  public static Factory<BadgeDataStore> create(Provider<BadgeMapper> badgeMapperProvider) {
    return new BadgeDataStore_Factory(badgeMapperProvider);
  }
}
