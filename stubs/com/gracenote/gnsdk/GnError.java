/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it. See GnMusicIdStream for what it does.
 */
package com.gracenote.gnsdk;

public class GnError {

    private final long errorCode;
    private final String errorDescription;

    public GnError(long errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public long errorCode() {
        return errorCode;
    }

    public String errorDescription() {
        return errorDescription;
    }
}
