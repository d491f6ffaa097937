/*
 * A single enum constant serves as the factory; create() returns it, while each get() builds a new
 * TrackVisualizerStatusMapper.
 */
package guru.charlie.android.data.mapper;

import dagger.internal.Factory;

public enum TrackVisualizerStatusMapper_Factory implements Factory<TrackVisualizerStatusMapper> {
  INSTANCE;

  @Override
  public TrackVisualizerStatusMapper get() {
    return new TrackVisualizerStatusMapper();
  }

  public static Factory<TrackVisualizerStatusMapper> create() {
    return INSTANCE;
  }
}
