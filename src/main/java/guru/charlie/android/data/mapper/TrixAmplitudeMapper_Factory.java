/*
 * Dagger factory whose single enum instance builds a new TrixAmplitudeMapper on every get();
 * create() returns that instance.
 */
package guru.charlie.android.data.mapper;

import dagger.internal.Factory;

public enum TrixAmplitudeMapper_Factory implements Factory<TrixAmplitudeMapper> {
  INSTANCE;

  @Override
  public TrixAmplitudeMapper get() {
    return new TrixAmplitudeMapper();
  }

  public static Factory<TrixAmplitudeMapper> create() {
    return INSTANCE;
  }
}
