/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it. See GnMusicIdStream for what it does.
 */
package com.gracenote.gnsdk;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

/** Cover art: an asset for each image size that exists. */
public class GnContent {

    private final Map<GnImageSize, GnAsset> assets = new EnumMap<>(GnImageSize.class);

    GnContent(GnImageSize size, String url) {
        if (url != null) {
            assets.put(size, new GnAsset(url));
        }
    }

    public GnAsset asset(GnImageSize size) {
        GnAsset asset = assets.get(size);
        return asset != null ? asset : new GnAsset(null);
    }

    public GnIterable<GnAsset> assets() {
        return new GnIterable<>(new ArrayList<>(assets.values()));
    }
}
