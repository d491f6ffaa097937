/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it. See GnMusicIdStream for what it does.
 */
package com.gracenote.gnsdk;

public class GnException extends Exception {

    public GnException(String errorDescription) {
        super(errorDescription);
    }

    public String errorDescription() {
        return getMessage();
    }
}
