/*
 * Supplies the DiffCommandsCalculator for tracks that TracksPresenter uses to turn each new track
 * list into adapter change commands. It passes a TrackItemChangedDetector from its provider into
 * the module, which builds the calculator, and a null result is rejected.
 */
package guru.charlie.android.tracks;

import com.hannesdorfmann.adaptercommands.command.DiffCommandsCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guru.charlie.android.data.model.Track;

import javax.inject.Provider;

public final class TracksModule_ProvideDiffCommandsCalculatorFactory implements Factory<DiffCommandsCalculator<Track>> {
  private final TracksModule module;

  private final Provider<TrackItemChangedDetector> trackItemChangedDetectorProvider;

  public TracksModule_ProvideDiffCommandsCalculatorFactory(
      TracksModule module,
      Provider<TrackItemChangedDetector> trackItemChangedDetectorProvider) {
    assert module != null;
    this.module = module;
    assert trackItemChangedDetectorProvider != null;
    this.trackItemChangedDetectorProvider = trackItemChangedDetectorProvider;
  }

  @Override
  public DiffCommandsCalculator<Track> get() {
    // The detector is fetched from its provider on every call. That means each calculator produced
    // here is given whatever detector instance that provider returns.
    return Preconditions.checkNotNull(
        module.provideDiffCommandsCalculator(trackItemChangedDetectorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiffCommandsCalculator<Track>> create(
      TracksModule module,
      Provider<TrackItemChangedDetector> trackItemChangedDetectorProvider) {
    return new TracksModule_ProvideDiffCommandsCalculatorFactory(module, trackItemChangedDetectorProvider);
  }
}
