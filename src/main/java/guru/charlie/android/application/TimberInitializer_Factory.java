/*
 * Enum-singleton Dagger factory whose get() builds a new TimberInitializer on each call, with no
 * dependencies.
 */
package guru.charlie.android.application;

import dagger.internal.Factory;

public enum TimberInitializer_Factory implements Factory<TimberInitializer> {
  INSTANCE;

  @Override
  public TimberInitializer get() {  
    return new TimberInitializer();
  }

  public static Factory<TimberInitializer> create() {
    return INSTANCE;
  }
}
