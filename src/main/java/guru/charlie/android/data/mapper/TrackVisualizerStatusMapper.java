/*
 * Maps a sound-visualizer status string to what the status display shows: a message, a background
 * tint and a text tint. Each method switches on the status constants from SoundVisualizerStatus
 * and resolves resources through the given Context. Colors therefore come back as resolved color
 * ints, not resource ids.
 */
package guru.charlie.android.data.mapper;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import guru.charlie.android.R;
import guru.charlie.android.data.model.SoundVisualizerStatus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrackVisualizerStatusMapper {

  @Inject
  TrackVisualizerStatusMapper() {}

  @Nullable
  public String mapStatusToDisplayMessage(@NonNull Context context, @NonNull String status) {
    String message;

    switch (status) {
      case SoundVisualizerStatus.STATUS_RECORDING:
        message = context.getString(R.string.track_status_recording);
        break;
      case SoundVisualizerStatus.STATUS_ANALYSING:
        message = context.getString(R.string.track_status_analysing);
        break;
      case SoundVisualizerStatus.STATUS_RECOGNIZED:
        message = context.getString(R.string.track_status_recognized);
        break;
      case SoundVisualizerStatus.STATUS_NOT_RECOGNIZED:
        message = context.getString(R.string.track_status_not_recognized);
        break;
      default:
        message = null;
        break;
    }

    return message;
  }

  @ColorInt
  public int mapStatusToBackgroundTintColor(@NonNull Context context, @NonNull String status) {
    int backgroundTintColor;

    switch (status) {
      case SoundVisualizerStatus.STATUS_RECORDING:
      case SoundVisualizerStatus.STATUS_ANALYSING:
      case SoundVisualizerStatus.STATUS_RECOGNIZED:
        backgroundTintColor = ContextCompat.getColor(context, R.color.colorPrimary);
        break;
      case SoundVisualizerStatus.STATUS_NOT_RECOGNIZED:
      default:
        backgroundTintColor = ContextCompat.getColor(context, R.color.backgroundDark);
        break;
    }

    return backgroundTintColor;
  }

  @ColorInt
  public int mapStatusToTextTintColor(@NonNull Context context, @NonNull String status) {
    int textTintColor;

    switch (status) {
      case SoundVisualizerStatus.STATUS_RECORDING:
        textTintColor = ContextCompat.getColor(context, R.color.paleWhite);
        break;
      case SoundVisualizerStatus.STATUS_RECOGNIZED:
      case SoundVisualizerStatus.STATUS_ANALYSING:
      case SoundVisualizerStatus.STATUS_NOT_RECOGNIZED:
      default:
        textTintColor = ContextCompat.getColor(context, android.R.color.white);
        break;
    }

    return textTintColor;
  }
}
