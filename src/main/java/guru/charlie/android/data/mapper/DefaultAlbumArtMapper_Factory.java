/*
 * Dagger factory that creates a new DefaultAlbumArtMapper on each get(), using the Context its
 * provider returns at that moment.
 */
package guru.charlie.android.data.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAlbumArtMapper_Factory implements Factory<DefaultAlbumArtMapper> {
  private final Provider<Context> contextProvider;

  public DefaultAlbumArtMapper_Factory(Provider<Context> contextProvider) {
    // This null check applies only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAlbumArtMapper get() {
    return new DefaultAlbumArtMapper(contextProvider.get());
  }

  public static Factory<DefaultAlbumArtMapper> create(Provider<Context> contextProvider) {
    return new DefaultAlbumArtMapper_Factory(contextProvider);
  }
}
