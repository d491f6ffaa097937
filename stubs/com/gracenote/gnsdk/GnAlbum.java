/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it. See GnMusicIdStream for what it does.
 */
package com.gracenote.gnsdk;

public class GnAlbum {

    private final String title;
    private final String artist;
    private final String year;
    private final GnTrack trackMatched;
    private final GnContent coverArt;

    GnAlbum(String title, String artist, String year, GnTrack trackMatched, GnContent coverArt) {
        this.title = title;
        this.artist = artist;
        this.year = year;
        this.trackMatched = trackMatched;
        this.coverArt = coverArt;
    }

    public GnDisplay title() {
        return new GnDisplay(title);
    }

    public GnDisplay artist() {
        return new GnDisplay(artist);
    }

    public String year() {
        return year;
    }

    public GnTrack trackMatched() {
        return trackMatched;
    }

    public GnContent coverArt() {
        return coverArt;
    }
}
