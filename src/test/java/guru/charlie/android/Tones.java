/*
 * Builds a sine-tone WAV file in memory and writes it to a temporary file. It can also point the
 * app's microphone property at such a file so later recordings read it. The 44-byte RIFF header
 * and the samples go into one little-endian buffer sized exactly for them, which is written out in
 * a single call.
 */
package guru.charlie.android;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Writes 16-bit PCM WAV files of a sine tone, and points the Gracenote stand-in's mic at one. */
public final class Tones {

    /**
     * Frames per second, used both in the header and for the sine's phase step.
     */
    private static final int RATE = 44100;

    private Tones() {
    }

    public static File tone(double hertz, double seconds, int channels) {
        try {
            File file = File.createTempFile("tone-" + (int) hertz, ".wav");
            file.deleteOnExit();
            // One second gives 44100 frames. In stereo each frame is 2 channels × 2 bytes, so the
            // data chunk is 176400 bytes and the buffer 176444.
            int frames = (int) (RATE * seconds);
            ByteBuffer data = ByteBuffer.allocate(44 + frames * channels * 2).order(ByteOrder.LITTLE_ENDIAN);
            // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the
            // data, so 176436 for the stereo second above.
            data.put("RIFF".getBytes("US-ASCII")).putInt(36 + frames * channels * 2).put("WAVE".getBytes("US-ASCII"));
            // The 16-byte format chunk holds code 1 for PCM, the channel count, the rate, the byte
            // rate (rate × channels × 2), the block align (channels × 2), then 16 bits per sample.
            data.put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) channels)
                    .putInt(RATE).putInt(RATE * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
            data.put("data".getBytes("US-ASCII")).putInt(frames * channels * 2);
            for (int i = 0; i < frames; i++) {
                // A peak of 12000 keeps every value inside the signed 16-bit range, so the cast
                // never wraps. The same sample goes to every channel.
                short sample = (short) (12000 * Math.sin(2 * Math.PI * hertz * i / RATE));
                for (int c = 0; c < channels; c++) {
                    data.putShort(sample);
                }
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(data.array());
            }
            return file;
        } catch (IOException e) {
            // I/O failures surface as an AssertionError, so calling tests need no checked
            // exceptions.
            throw new AssertionError(e);
        }
    }

    /** The microphone plays this file from the next recording on. */
    public static void playOnMic(File wav) {
        // This is the same property Start reads to decide whether to tap the mic.
        System.setProperty("charlie.mic.wav", wav.getAbsolutePath());
    }
}
