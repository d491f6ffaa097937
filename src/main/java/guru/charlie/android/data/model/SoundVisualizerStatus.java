/*
 * Status strings for a sound visualizer message, with a check for whether the status is still in
 * progress.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;

public class SoundVisualizerStatus {

    public static final String STATUS_RECORDING = "listening";
    public static final String STATUS_ANALYSING = "recognizing";
    public static final String STATUS_RECOGNIZED = "recognized";
    public static final String STATUS_NOT_RECOGNIZED = "not_recognized";

    /**
     * A null status throws NullPointerException.
     */
    public static boolean isOngoing(@NonNull String status) {
        return status.equals(STATUS_RECORDING) || status.equals(STATUS_ANALYSING);
    }

}
