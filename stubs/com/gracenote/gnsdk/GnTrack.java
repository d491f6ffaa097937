/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it. See GnMusicIdStream for what it does.
 */
package com.gracenote.gnsdk;

public class GnTrack {

    private final String title;
    private final String artist;
    private final String gnUId;

    GnTrack(String title, String artist, String gnUId) {
        this.title = title;
        this.artist = artist;
        this.gnUId = gnUId;
    }

    public GnDisplay title() {
        return new GnDisplay(title);
    }

    /** Empty unless the track's artist differs from the album's, as on a compilation. */
    public GnDisplay artist() {
        return new GnDisplay(artist);
    }

    public String gnUId() {
        return gnUId;
    }
}
