/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it. See GnMusicIdStream for what it does.
 */
package com.gracenote.gnsdk;

import java.util.List;

public class GnResponseAlbums {

    private final List<GnAlbum> albums;

    GnResponseAlbums(List<GnAlbum> albums) {
        this.albums = albums;
    }

    public long resultCount() {
        return albums.size();
    }

    public GnIterable<GnAlbum> albums() {
        return new GnIterable<>(albums);
    }
}
