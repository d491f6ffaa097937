/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it. See GnMusicIdStream for what it does.
 */
package com.gracenote.gnsdk;

public interface IGnMusicIdStreamEvents {
    void musicIdStreamProcessingStatusEvent(GnMusicIdStreamProcessingStatus status, IGnCancellable canceller);

    void musicIdStreamIdentifyingStatusEvent(GnMusicIdStreamIdentifyingStatus status, IGnCancellable canceller);

    void musicIdStreamAlbumResult(GnResponseAlbums result, IGnCancellable canceller);

    void musicIdStreamIdentifyCompletedWithError(GnError error);

    void statusEvent(GnStatus status, long percentComplete, long bytesTotalSent, long bytesTotalReceived,
                     IGnCancellable canceller);
}
