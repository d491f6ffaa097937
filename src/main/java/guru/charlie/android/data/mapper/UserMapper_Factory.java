/*
 * Dagger factory enum; its one instance returns a newly constructed UserMapper from each get()
 * call.
 */
package guru.charlie.android.data.mapper;

import dagger.internal.Factory;

public enum UserMapper_Factory implements Factory<UserMapper> {
  INSTANCE;

  @Override
  public UserMapper get() {
    return new UserMapper();
  }

  public static Factory<UserMapper> create() {
    return INSTANCE;
  }
}
