/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it. See GnMusicIdStream for what it does.
 */
package com.gracenote.gnsdk;

/** A title or a name, as shown to a person. */
public class GnDisplay {

    private final String display;

    GnDisplay(String display) {
        this.display = display;
    }

    public String display() {
        return display;
    }

    public GnDisplay name() {
        return this;
    }
}
