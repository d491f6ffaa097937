/*
 * Stateless enum singleton; each get builds a fresh detector, and DoubleCheck in the component
 * caches one.
 */
package guru.charlie.android.tracks;

import dagger.internal.Factory;

public enum TrackItemChangedDetector_Factory implements Factory<TrackItemChangedDetector> {
  INSTANCE;

  @Override
  public TrackItemChangedDetector get() {
    return new TrackItemChangedDetector();
  }

  public static Factory<TrackItemChangedDetector> create() {
    return INSTANCE;
  }
}
