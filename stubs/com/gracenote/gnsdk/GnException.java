/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it. See GnMusicIdStream for what it does.
 */
package com.gracenote.gnsdk;

public class GnException extends Exception {

    private final long errorCode;

    public GnException(long errorCode, String errorDescription) {
        super(errorDescription);
        this.errorCode = errorCode;
    }

    public long errorCode() {
        return errorCode;
    }

    public String errorDescription() {
        return getMessage();
    }
}
