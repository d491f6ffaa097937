/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it.
 * The microphone: it plays the 16-bit PCM WAV file (mono or stereo) that the system property
 * charlie.mic.wav names, from its start at each sourceInit, and gives silence when none is set or
 * the file has run out.
 */
package com.gracenote.gnsdk;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Unlike the SDK's GnMic, which records from the device microphone, this stub reads the RIFF
 * header of the WAV file set for it in sourceInit, takes channels, sample rate and sample size
 * from the fmt chunk, and stops at the data chunk. getData then copies file bytes, pads the rest
 * with zeros and always reports bufferSize bytes, so a caller never sees the audio end.
 */
public class GnMic implements IGnAudioSource {

    public static final String WAV_FILE_PROPERTY = "charlie.mic.wav";

    private static final long ERROR_UNSUPPORTED_FORMAT = 0x90800010L;

    private InputStream audio;
    private long remaining;
    private int channels = 1;
    private int bitsPerSample = 16;
    private int sampleRate = 44100;

    @Override
    public synchronized long sourceInit() {
        sourceClose();
        channels = 1;
        bitsPerSample = 16;
        sampleRate = 44100;
        final String path = System.getProperty(WAV_FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return 0;
        }
        try {
            DataInputStream in = new DataInputStream(new FileInputStream(path));
            audio = in;
            byte[] id = new byte[4];
            in.readFully(id);
            if (!"RIFF".equals(new String(id, "US-ASCII"))) {
                return ERROR_UNSUPPORTED_FORMAT;
            }
            readLittleEndian(in, 4);
            in.readFully(id);
            if (!"WAVE".equals(new String(id, "US-ASCII"))) {
                return ERROR_UNSUPPORTED_FORMAT;
            }
            while (true) {
                in.readFully(id);
                long size = readLittleEndian(in, 4);
                String chunk = new String(id, "US-ASCII");
                if (chunk.equals("fmt ")) {
                    int format = (int) readLittleEndian(in, 2);
                    channels = (int) readLittleEndian(in, 2);
                    sampleRate = (int) readLittleEndian(in, 4);
                    readLittleEndian(in, 6);
                    bitsPerSample = (int) readLittleEndian(in, 2);
                    in.skipBytes((int) size - 16);
                    if (format != 1 || bitsPerSample != 16 || channels < 1 || channels > 2) {
                        return ERROR_UNSUPPORTED_FORMAT;
                    }
                } else if (chunk.equals("data")) {
                    remaining = size;
                    return 0;
                } else {
                    in.skipBytes((int) (size + (size & 1)));
                }
            }
        } catch (IOException e) {
            sourceClose();
            return ERROR_UNSUPPORTED_FORMAT;
        }
    }

    @Override
    public long numberOfChannels() {
        return channels;
    }

    @Override
    public long sampleSizeInBits() {
        return bitsPerSample;
    }

    @Override
    public long samplesPerSecond() {
        return sampleRate;
    }

    @Override
    public synchronized long getData(ByteBuffer buffer, long bufferSize) {
        final byte[] chunk = new byte[(int) bufferSize];
        int read = 0;
        if (audio != null) {
            try {
                while (read < chunk.length && remaining > 0) {
                    int n = audio.read(chunk, read, (int) Math.min(chunk.length - read, remaining));
                    if (n < 0) {
                        remaining = 0;
                        break;
                    }
                    read += n;
                    remaining -= n;
                }
            } catch (IOException e) {
                remaining = 0;
            }
        }
        Arrays.fill(chunk, read, chunk.length, (byte) 0);
        buffer.clear();
        buffer.put(chunk);
        return bufferSize;
    }

    @Override
    public synchronized void sourceClose() {
        if (audio != null) {
            try {
                audio.close();
            } catch (IOException ignored) {
                // nothing left to read either way
            }
            audio = null;
        }
        remaining = 0;
    }

    private static long readLittleEndian(DataInputStream in, int bytes) throws IOException {
        long value = 0;
        for (int i = 0; i < bytes; i++) {
            int b = in.read();
            if (b < 0) {
                throw new EOFException();
            }
            value |= (long) b << (8 * i);
        }
        return value;
    }
}
