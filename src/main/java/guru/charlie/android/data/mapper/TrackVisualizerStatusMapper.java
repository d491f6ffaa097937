package guru.charlie.android.data.mapper;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import guru.charlie.android.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrackVisualizerStatusMapper {

  @Inject
  TrackVisualizerStatusMapper() {}

  /**
   * Returns null for any status other than the four listed, so callers have to handle null.
   */
  @Nullable
  public String mapStatusToDisplayMessage(@NonNull Context context, @NonNull String status) {
    String message;

    switch (status) {
      case "listening":
        message = context.getString(R.string.track_status_recording);
        break;
      case "recognizing":
        message = context.getString(R.string.track_status_analysing);
        break;
      case "recognized":
        message = context.getString(R.string.track_status_recognized);
        break;
      case "not_recognized":
        message = context.getString(R.string.track_status_not_recognized);
        break;
      default:
        message = null;
        break;
    }

    return message;
  }

  /**
   * Any unknown status gets the same dark tint as "not_recognized".
   */
  @ColorInt
  public int mapStatusToBackgroundTintColor(@NonNull Context context, @NonNull String status) {
    int backgroundTintColor;

    switch (status) {
      case "listening":
      case "recognizing":
      case "recognized":
        backgroundTintColor = ContextCompat.getColor(context, R.color.colorPrimary);
        break;
      case "not_recognized":
      default:
        backgroundTintColor = ContextCompat.getColor(context, R.color.backgroundDark);
        break;
    }

    return backgroundTintColor;
  }

  /**
   * Only "listening" gets paleWhite. Every other status, listed or not, gets white.
   */
  @ColorInt
  public int mapStatusToTextTintColor(@NonNull Context context, @NonNull String status) {
    int backgroundTintColor;

    switch (status) {
      case "listening":
        backgroundTintColor = ContextCompat.getColor(context, R.color.paleWhite);
        break;
      case "recognized":
      case "recognizing":
      case "not_recognized":
      default:
        backgroundTintColor = ContextCompat.getColor(context, android.R.color.white);
        break;
    }

    return backgroundTintColor;
  }
}
