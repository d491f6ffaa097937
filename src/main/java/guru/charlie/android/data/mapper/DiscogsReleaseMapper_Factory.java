/*
 * Supplies DiscogsReleaseMapper through one shared enum constant, since the mapper takes no
 * dependencies; get still builds a new mapper on each call.
 */
package guru.charlie.android.data.mapper;

import dagger.internal.Factory;

public enum DiscogsReleaseMapper_Factory implements Factory<DiscogsReleaseMapper> {
  INSTANCE;

  @Override 
  public DiscogsReleaseMapper get() {  
    return new DiscogsReleaseMapper();
  }

  public static Factory<DiscogsReleaseMapper> create() {  
    return INSTANCE;
  }
}
