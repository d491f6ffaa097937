/*
 * Dagger factory for the detector: create() returns the single enum constant, and each get() call
 * constructs a new detector.
 */
package guru.charlie.android.data.model;

import dagger.internal.Factory;

public enum ListableItemChangeDetector_Factory implements Factory<ListableItemChangeDetector> {
  INSTANCE;
  @Override
  public ListableItemChangeDetector get() {
    return new ListableItemChangeDetector();
  }

  public static Factory<ListableItemChangeDetector> create() {
    return INSTANCE;
  }

}
