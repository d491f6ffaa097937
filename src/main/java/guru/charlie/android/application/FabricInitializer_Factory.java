/*
 * Enum-singleton Dagger factory whose get() builds a new FabricInitializer on each call through
 * its no-argument constructor.
 */
package guru.charlie.android.application;

import dagger.internal.Factory;

public enum FabricInitializer_Factory implements Factory<FabricInitializer> {
  INSTANCE;

  @Override
  public FabricInitializer get() {  
    return new FabricInitializer();
  }

  public static Factory<FabricInitializer> create() {
    return INSTANCE;
  }
}
