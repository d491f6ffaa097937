/*
 * Supplies BadgeItemChangeDetector through one shared enum factory because the detector has no
 * dependencies; each get builds a new detector.
 */
package guru.charlie.android.badges;

import dagger.internal.Factory;

public enum BadgeItemChangeDetector_Factory implements Factory<BadgeItemChangeDetector> {
  INSTANCE;

  @Override
  public BadgeItemChangeDetector get() {
    return new BadgeItemChangeDetector();
  }

  public static Factory<BadgeItemChangeDetector> create() {
    return INSTANCE;
  }
}
