/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it. See GnMusicIdStream for what it does.
 */
package com.gracenote.gnsdk;

import java.nio.ByteBuffer;

/** A source of PCM audio: initialised, read chunk by chunk, then closed. */
public interface IGnAudioSource {
    /** Returns 0 when the source is ready. */
    long sourceInit();

    long numberOfChannels();

    long sampleSizeInBits();

    long samplesPerSecond();

    /** Fills the buffer from its start with up to bufferSize bytes; returns how many it wrote. */
    long getData(ByteBuffer buffer, long bufferSize);

    void sourceClose();
}
