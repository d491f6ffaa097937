/*
 * Wraps another IGnAudioSource, passing initialisation, sample rate, reads and close through to
 * it, and turns each read into a loudness value sent to one RxJava subscriber. sourceInit caches
 * the inner source's sample size and channel count. numberOfChannels, sampleSizeInBits and the RMS
 * routines use those cached values, which stay 0 until an init returns 0. getData, setObserver and
 * completeSampling share observerLock, so the subscriber is not swapped or completed during an
 * emission. With a null inner source, init returns 1 and the rate and reads return 0.
 */
package guru.charlie.android.gracenote;

import com.gracenote.gnsdk.IGnAudioSource;

import guru.charlie.android.util.RxUtils;

import java.nio.ByteBuffer;

import rx.Subscriber;

import timber.log.Timber;

class AudioSamplableMicrophone implements IGnAudioSource {
    private final Object observerLock = new Object();
    private final IGnAudioSource audioSource;
    private Subscriber<? super Integer> displayObserver;
    private int numBitsPerSample;
    private int numChannels;

    AudioSamplableMicrophone(IGnAudioSource audioSource) {
        this.audioSource = audioSource;
    }

    @Override
    public long sourceInit() {
        long retVal;
        if (this.audioSource == null)
            retVal = 1L;
        else {
            retVal = audioSource.sourceInit();
            if (retVal == 0L) {
                this.numBitsPerSample = (int) this.audioSource.sampleSizeInBits();
                this.numChannels = (int) this.audioSource.numberOfChannels();
            }
        }
        return retVal;
    }

    @Override
    public long numberOfChannels() {
        Timber.d("numberOfChannels: %d", this.numChannels);
        return this.numChannels;
    }

    @Override
    public long sampleSizeInBits() {
        return this.numBitsPerSample;
    }

    @Override
    public long samplesPerSecond() {
        long rate;
        if (this.audioSource == null) {
            rate = 0L;
        } else {
            Timber.d("samplesPerSecond: %d", this.audioSource.samplesPerSecond());
            rate = audioSource.samplesPerSecond();
        }
        return rate;
    }

    @Override
    public long getData(ByteBuffer buffer, long bufferSize) {
        long numBytes;
        if (this.audioSource == null)
            numBytes = 0L;
        else {
            numBytes = this.audioSource.getData(buffer, bufferSize);
            synchronized (observerLock) {
                // The level is computed only for non-empty reads with a live subscriber, over the
                // bytes this read delivered. This runs under the lock so completeSampling cannot
                // clear the observer mid-emission. The value sent is the raw RMS truncated to int,
                // not a percentage.
                if (numBytes != 0L && RxUtils.isSubscribed(displayObserver)) {
                    int rawRms = (int) rawRms(buffer, numBytes, this.numBitsPerSample, this.numChannels);
                    displayObserver.onNext(rawRms);
                }
            }
        }
        return numBytes;
    }

    /**
     * The level stream is completed first, so its subscriber gets onCompleted before the inner
     * source closes.
     */
    @Override
    public void sourceClose() {
        completeSampling();
        if (this.audioSource != null)
            this.audioSource.sourceClose();
    }

    /**
     * Scales the RMS to a percentage of 63 for 8-bit audio, or of 16383 for any other size. For
     * example, a 16-bit RMS of 4096 gives 4096 * 100 / 16383 = 25.0, which is truncated to 25.
     */
    private int rmsPercentOfMax(ByteBuffer buffer, long bufferSize, int numBitsPerSample, int numChannels) {
        Timber.d("numBitsPerSample: %d", numBitsPerSample);
        double rms;
        int percentage;
        if (numBitsPerSample == 8) {
            rms = rms8(buffer, bufferSize, numChannels);
            Timber.d("rmsPercentOfMax: sampler Raw 8-bit rms: %s", String.valueOf(rms));
            percentage = (int) ((rms * 100) / 63);
        } else {
            rms = rms16(buffer, bufferSize, numChannels);
            percentage = (int) ((rms * 100) / 16383);
            Timber.d("rmsPercentOfMax: sampler Raw 16-bit rms: %s with percentage: %d", String.valueOf(rms), percentage);
        }
        return percentage;
    }

    private double rawRms(ByteBuffer buffer, long bufferSize, int numBitsPerSample, int numChannels) {
        return numBitsPerSample == 8 ? rms8(buffer, bufferSize, numChannels) : rms16(buffer, bufferSize, numChannels);
    }

    private double rms8(ByteBuffer buffer, long bufferSize, int numChannels) {
        long sum = 0;
        // Each iteration handles one frame: 1024 bytes of stereo give 512 iterations of two bytes
        // each. Bytes are signed, so samples run from -128 to 127. Zero channels, or fewer bytes
        // than one frame, makes a long division here or below throw ArithmeticException.
        long numSamplesPerChannel = bufferSize / numChannels;
        // As in rms16: from the start of the buffer, the first channel's samples only.
        buffer.rewind();
        for (int i = 0; i < numSamplesPerChannel; i++) {
            byte sample = buffer.get();
            sum += sample * sample;
            if (numChannels == 2) buffer.get();
        }
        // Long division truncates the mean of squares before the root: a sum of 10 over 4 samples
        // gives 2, then about 1.414.
        return Math.sqrt(sum / numSamplesPerChannel);
    }

    private double rms16(ByteBuffer buffer, long bufferSize, int numChannels) {
        long sum = 0;
        long sample;
        // Each sample is two bytes: 4096 bytes of stereo give 4096 / 2 / 2 = 1024 frames.
        long numSamplesPerChannel = bufferSize / 2 / numChannels;
        buffer.rewind();
        for (int i = 0; i < numSamplesPerChannel; i++) {
            // getShort uses the buffer's byte order, which is big-endian unless changed, and
            // reverseBytes swaps it. With that default order, the samples are read as
            // little-endian.
            sample = Short.reverseBytes(buffer.getShort());
            sum += (sample * sample);
            // Skip the second channel's sample for stereo input
            if (numChannels == 2) buffer.getShort();
        }
        return Math.sqrt(sum / numSamplesPerChannel);
    }

    /**
     * Replaces any earlier subscriber without completing it.
     */
    void setObserver(Subscriber<? super Integer> subscriber) {
        synchronized (observerLock) {
            this.displayObserver = subscriber;
        }
    }

    /**
     * Does nothing when the observer is absent or no longer subscribed. Otherwise it completes,
     * unsubscribes and clears the observer, so later reads stop emitting.
     */
    void completeSampling() {
        synchronized (observerLock) {
            if (RxUtils.isSubscribed(displayObserver)) {
                displayObserver.onCompleted();
                RxUtils.unSubscribe(displayObserver);
                this.displayObserver = null;
            }
        }
    }
}
