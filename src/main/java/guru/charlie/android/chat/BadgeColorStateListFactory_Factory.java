/*
 * Supplies BadgeColorStateListFactory, which has no dependencies; the single enum constant is the
 * factory, and each get returns a new object.
 */
package guru.charlie.android.chat;

import dagger.internal.Factory;

public enum BadgeColorStateListFactory_Factory implements Factory<BadgeColorStateListFactory> {
  INSTANCE;

  @Override
  public BadgeColorStateListFactory get() {  
    return new BadgeColorStateListFactory();
  }

  public static Factory<BadgeColorStateListFactory> create() {  
    return INSTANCE;
  }
}
