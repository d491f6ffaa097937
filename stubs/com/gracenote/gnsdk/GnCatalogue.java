/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it.
 * Identification: the dominant frequency of the audio (a tone is enough) is looked up in
 * catalogue.tsv beside this file; the nearest entry within a few percent is the match, as one
 * album. No match, or silence, gives a response with no albums.
 */
package com.gracenote.gnsdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class GnCatalogue {

    private static final double TOLERANCE = 0.03;
    private static final double SILENCE_RMS = 200;

    private GnCatalogue() {
    }

    /** pcm is 16-bit little-endian, channels interleaved. */
    static GnResponseAlbums identify(byte[] pcm, int sampleRate, int channels) {
        final double frequency = dominantFrequency(pcm, sampleRate, channels);
        String[] best = null;
        double bestDistance = TOLERANCE;
        for (String[] entry : entries()) {
            double distance = Math.abs(Double.parseDouble(entry[0]) - frequency) / Double.parseDouble(entry[0]);
            if (distance <= bestDistance) {
                best = entry;
                bestDistance = distance;
            }
        }
        if (best == null) {
            return new GnResponseAlbums(Collections.<GnAlbum>emptyList());
        }
        // frequency, artist (album artist|track artist on a compilation), album, track, year, cover art, id
        final String[] artists = best[1].split("\\|");
        final GnTrack track = new GnTrack(best[3], artists.length > 1 ? artists[1] : "", best[6]);
        final String cover = "-".equals(best[5]) ? null : best[5];
        return new GnResponseAlbums(Collections.singletonList(new GnAlbum(best[2], artists[0], best[4], track,
                new GnContent(GnImageSize.kImageSizeLarge, cover))));
    }

    /** Hz, from the zero crossings of the mono mix; 0 for silence. */
    static double dominantFrequency(byte[] pcm, int sampleRate, int channels) {
        final int frames = pcm.length / 2 / channels;
        final double[] mono = new double[frames];
        double sum = 0;
        for (int i = 0; i < frames; i++) {
            for (int c = 0; c < channels; c++) {
                int at = (i * channels + c) * 2;
                mono[i] += (short) ((pcm[at] & 0xff) | (pcm[at + 1] << 8));
            }
            mono[i] /= channels;
            sum += mono[i];
        }
        final double mean = frames == 0 ? 0 : sum / frames;
        double energy = 0;
        for (int i = 0; i < frames; i++) {
            mono[i] -= mean;
            energy += mono[i] * mono[i];
        }
        final double rms = frames == 0 ? 0 : Math.sqrt(energy / frames);
        if (rms < SILENCE_RMS) {
            return 0;
        }
        // A crossing counts only once the signal has swung past a tenth of its level, so noise
        // around zero does not add crossings.
        final double threshold = rms / 10;
        int crossings = 0;
        int side = 0;
        for (int i = 0; i < frames; i++) {
            int now = mono[i] > threshold ? 1 : mono[i] < -threshold ? -1 : 0;
            if (now != 0 && side != 0 && now != side) {
                crossings++;
            }
            if (now != 0) {
                side = now;
            }
        }
        return crossings / 2.0 / ((double) frames / sampleRate);
    }

    private static List<String[]> entries() {
        final List<String[]> entries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                GnCatalogue.class.getResourceAsStream("catalogue.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    entries.add(line.split("\t"));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("The Gracenote stand-in's catalogue cannot be read", e);
        }
        return entries;
    }
}
