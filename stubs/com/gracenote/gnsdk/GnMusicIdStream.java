/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it.
 * The stream: audioProcessStart pulls audio from its source at about real-time pace until
 * audioProcessStop; identifyAlbumAsync identifies, on a thread of its own, the audio taken in so
 * far (GnCatalogue) and tells the event handler the result, or an error when there is no audio.
 */
package com.gracenote.gnsdk;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

/**
 * Unlike the SDK, which sends captured audio to the Gracenote service, this stub keeps roughly the
 * first 20 seconds of PCM in memory and identifies it locally through GnCatalogue. It never calls
 * the processing, identifying or statusEvent callbacks.
 */
public class GnMusicIdStream {

    private static final long ERROR_NO_AUDIO = 0x90800012L;
    private static final int CHUNKS_PER_SECOND = 10;
    private static final int MAX_SECONDS = 20;

    private final IGnMusicIdStreamEvents events;
    private final GnMusicIdStreamOptions options = new GnMusicIdStreamOptions();
    private final Object lock = new Object();
    private final ByteArrayOutputStream audioTakenIn = new ByteArrayOutputStream();
    private int session;
    private boolean processing;
    private int sampleRate;
    private int channels;
    private volatile boolean cancelled;

    /**
     * Ignores user and preset, which the SDK's stream uses for its user credentials and capture
     * settings.
     */
    public GnMusicIdStream(GnUser user, GnMusicIdStreamPreset preset, IGnMusicIdStreamEvents events) throws GnException {
        this.events = events;
    }

    public GnMusicIdStreamOptions options() {
        return options;
    }

    public IGnMusicIdStreamEvents eventHandler() {
        return events;
    }

    /** Blocks, pulling audio from the source, until audioProcessStop; then closes the source. */
    public void audioProcessStart(IGnAudioSource source) throws GnException {
        if (source.sourceInit() != 0 || source.sampleSizeInBits() != 16) {
            throw new GnException("The audio source could not be opened as 16-bit PCM");
        }
        final int mySession;
        final int chunkBytes;
        synchronized (lock) {
            mySession = ++session;
            processing = true;
            audioTakenIn.reset();
            sampleRate = (int) source.samplesPerSecond();
            channels = (int) source.numberOfChannels();
            chunkBytes = sampleRate / CHUNKS_PER_SECOND * channels * 2;
        }
        final ByteBuffer buffer = ByteBuffer.allocate(chunkBytes);
        final long chunkNanos = TimeUnit.SECONDS.toNanos(1) / CHUNKS_PER_SECOND;
        long due = System.nanoTime();
        try {
            while (true) {
                synchronized (lock) {
                    if (session != mySession || !processing) {
                        break;
                    }
                }
                buffer.clear();
                final int read = (int) source.getData(buffer, chunkBytes);
                synchronized (lock) {
                    if (session == mySession && audioTakenIn.size() < MAX_SECONDS * sampleRate * channels * 2) {
                        audioTakenIn.write(buffer.array(), 0, read);
                    }
                }
                due += chunkNanos;
                final long wait = due - System.nanoTime();
                if (wait > 0) {
                    TimeUnit.NANOSECONDS.sleep(wait);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            source.sourceClose();
        }
    }

    public void audioProcessStop() throws GnException {
        synchronized (lock) {
            processing = false;
        }
    }

    public void identifyAlbumAsync() throws GnException {
        final byte[] audio;
        final int rate;
        final int channelCount;
        synchronized (lock) {
            audio = audioTakenIn.toByteArray();
            rate = sampleRate;
            channelCount = channels;
        }
        cancelled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (audio.length == 0) {
                    events.musicIdStreamIdentifyCompletedWithError(
                            new GnError(ERROR_NO_AUDIO, "No audio was taken in to identify"));
                    return;
                }
                final GnResponseAlbums response = GnCatalogue.identify(audio, rate, channelCount);
                if (!cancelled) {
                    events.musicIdStreamAlbumResult(response, new IGnCancellable() {
                        @Override
                        public void setCancel(boolean cancel) {
                            cancelled = cancel;
                        }
                    });
                }
            }
        }, "GnMusicIdStream identify").start();
    }

    public void identifyCancel() throws GnException {
        cancelled = true;
    }
}
