/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it. See GnMusicIdStream for what it does.
 */
package com.gracenote.gnsdk;

import java.util.EnumMap;
import java.util.Map;

/** Options of the stream; the stand-in keeps them and always answers with at most one album. */
public class GnMusicIdStreamOptions {

    private final Map<GnLookupData, Boolean> lookupData = new EnumMap<>(GnLookupData.class);
    private boolean resultSingle;
    private boolean preferResultCoverart;

    public void lookupData(GnLookupData data, boolean enable) throws GnException {
        lookupData.put(data, enable);
    }

    public void resultSingle(boolean enable) throws GnException {
        resultSingle = enable;
    }

    public void preferResultCoverart(boolean enable) throws GnException {
        preferResultCoverart = enable;
    }
}
