/*
 * Enum-singleton Dagger factory whose get() builds a new CalligraphyInitializer on every call,
 * with no dependencies.
 */
package guru.charlie.android.application;

import dagger.internal.Factory;

public enum CalligraphyInitializer_Factory implements Factory<CalligraphyInitializer> {
  INSTANCE;

  @Override
  public CalligraphyInitializer get() {  
    return new CalligraphyInitializer();
  }

  public static Factory<CalligraphyInitializer> create() {
    return INSTANCE;
  }
}
