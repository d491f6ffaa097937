/*
 * Dagger factory enum whose single instance constructs a new YouTubeLinkMapper on each get() call.
 */
package guru.charlie.android.data.mapper;

import dagger.internal.Factory;

public enum YouTubeLinkMapper_Factory implements Factory<YouTubeLinkMapper> {
  INSTANCE;

  @Override
  public YouTubeLinkMapper get() {
    return new YouTubeLinkMapper();
  }

  public static Factory<YouTubeLinkMapper> create() {
    return INSTANCE;
  }
}
