/*
 * Unchecked exception that carries one of four Cause values, set at construction and read back
 * through getExceptionCause.
 */
package guru.charlie.android.exception;

import android.support.annotation.NonNull;

public class ResponseParsingException extends RuntimeException {
    public enum Cause {
        CANNOT_ACCESS_ALBUMS, TRACK_NOT_IDENTIFIED, ARTIST_NOT_IDENTIFIED, ALBUM_NOT_IDENTIFIED
    }

    private Cause cause;

    public ResponseParsingException(@NonNull Cause cause) {
        this.cause = cause;
    }

    /**
     * Throwable already has a getCause method that returns a Throwable, so this accessor uses a
     * different name.
     */
    public Cause getExceptionCause() {
        return cause;
    }
}
